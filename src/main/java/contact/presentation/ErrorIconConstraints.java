/*
 * Constraint block that ContactForm applies to the error banner's reference. It links the banner's
 * top to the parent's top with a Dimens.fieldSpacing() margin, and one shared instance is reused
 * for every composition.
 */
package contact.presentation;

import androidx.constraintlayout.compose.ConstrainScope;
import constraint.links.VerticalLinks;

import kotlin.Unit;

import app.theme.Dimens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIconConstraints extends Lambda implements Function1 {
    public static final ErrorIconConstraints instance = new ErrorIconConstraints();

    public ErrorIconConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        ConstrainScope constrainAs = (ConstrainScope) scope;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The 4 passed last goes to VerticalLinks.linkTo unchanged; no other edge of the banner is
        // linked here.
        VerticalLinks.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), Dimens.fieldSpacing(), 4);
        return Unit.INSTANCE;
    }
}
