package contact.presentation;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import constraint.links.VerticalLinks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constrains the form to the parent. Top and bottom are linked through VerticalLinks with margin
 * 0. Start and end are linked the same way to the parent's start and end, also with 0.
 */
public final class FieldConstraints extends Lambda implements Function1 {
    public static final FieldConstraints instance = new FieldConstraints();

    public FieldConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        ConstrainScope constrainAs = (ConstrainScope) scope;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference parent = constrainAs.getParent();
        VerticalLinks.linkTo(constrainAs.getTop(), parent.getTop(), 0.0f, 6);
        VerticalLinks.linkTo(constrainAs.getStart(), parent.getStart(), 0.0f, 6);
        VerticalLinks.linkTo(constrainAs.getEnd(), parent.getEnd(), 0.0f, 6);
        VerticalLinks.linkTo(constrainAs.getBottom(), parent.getBottom(), 0.0f, 6);
        return Unit.INSTANCE;
    }
}
