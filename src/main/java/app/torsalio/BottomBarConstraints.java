/*
 * Constraint block applied through constrainAs. It links the element's top to the parent's top
 * with the content padding as margin. It then passes the element's start anchor, the parent's
 * start anchor and the same padding to z0_2.j. The single stateless INSTANCE is shared by every
 * caller.
 */
package app.torsalio;

import app.constraints.HorizontalConstraints;
import app.theme.Dimens;

import com.criteo.publisher.z0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class BottomBarConstraints extends Lambda implements Function1 {
    public static final BottomBarConstraints INSTANCE = new BottomBarConstraints();

    public BottomBarConstraints() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");

        // Both anchors are taken from the parent reference, so placement is relative to the
        // enclosing ConstraintLayout and not to sibling elements.
        ConstrainedLayoutReference reference = constrainScope.getParent();

        ConstraintLayoutBaseScope.HorizontalAnchor anchor = reference.getTop();
        float margin = Dimens.getContentPadding();
        HorizontalConstraints.linkHorizontal(constrainScope.getTop(), anchor, margin, 4);

        ConstraintLayoutBaseScope.VerticalAnchor anchor2 = reference.getStart();
        float margin2 = Dimens.getContentPadding();
        // The steps match TopBarConstraints exactly, so an edit made in one block does not carry
        // over to the other.
        z0_2.j(constrainScope.getStart(), anchor2, margin2, 4);

        return Unit.INSTANCE;
    }
}
