package app.torsalio;

import app.constraints.HorizontalConstraints;
import app.theme.Dimens;

import com.criteo.publisher.z0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import x3.ConstrainScope;
import x3.ConstrainedLayoutReference;
import x3.ConstraintLayoutBaseScope;

/**
 * Places its child at the parent's top-end corner, inset by the icon padding on both the end and
 * the top edges.
 */
public final class ButtonRowConstraints extends Lambda implements Function1 {
    public static final ButtonRowConstraints INSTANCE = new ButtonRowConstraints();

    public ButtonRowConstraints() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        // A null receiver fails here, before the anchors are linked.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");

        ConstrainedLayoutReference reference = constrainScope.parent;

        ConstraintLayoutBaseScope.VerticalAnchor anchor = reference.end;
        float margin = Dimens.getIconPadding();
        // Uses the icon padding rather than the content padding, so it is not aligned with the top
        // badge inset.
        z0_2.j(constrainScope.end, anchor, margin, 4);

        ConstraintLayoutBaseScope.HorizontalAnchor anchor2 = reference.top;
        float margin2 = Dimens.getIconPadding();
        HorizontalConstraints.linkHorizontal(constrainScope.top, anchor2, margin2, 4);

        return Unit.INSTANCE;
    }
}
