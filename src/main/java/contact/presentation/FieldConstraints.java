package contact.presentation;

import com.criteo.publisher.z0_2;

import constraint.ConstrainScope;
import constraint.ConstrainedRef;
import constraint.links.VerticalLinks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constrains the form to the parent. Top and bottom are linked through VerticalLinks with margin
 * 0. Start and end are passed to z0_2.j together with the parent's start and end, also with 0.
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
        ConstrainedRef parent = constrainAs.parent;
        VerticalLinks.linkTo(constrainAs.top, parent.top, 0.0f, 6);
        z0_2.j(constrainAs.start, parent.start, 0.0f, 6);
        z0_2.j(constrainAs.end, parent.end, 0.0f, 6);
        VerticalLinks.linkTo(constrainAs.bottom, parent.bottom, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
