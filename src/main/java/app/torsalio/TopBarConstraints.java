/*
 * Constraint block applied through constrainAs. It links the element's top to the parent's top
 * with the content padding as margin. It then passes the element's start anchor, the parent's
 * start anchor and that padding to z0_2.j. The single stateless INSTANCE is shared by every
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

public final class TopBarConstraints extends Lambda implements Function1 {
    public static final TopBarConstraints INSTANCE = new TopBarConstraints();

    public TopBarConstraints() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");

        // Placement is relative to the parent reference only, so this element does not depend on
        // where its siblings end up.
        ConstrainedLayoutReference reference = constrainScope.getParent();

        ConstraintLayoutBaseScope.HorizontalAnchor anchor = reference.getTop();
        float margin = Dimens.getContentPadding();
        HorizontalConstraints.linkHorizontal(constrainScope.getTop(), anchor, margin, 4);

        ConstraintLayoutBaseScope.VerticalAnchor anchor2 = reference.getStart();
        float margin2 = Dimens.getContentPadding();
        z0_2.j(constrainScope.getStart(), anchor2, margin2, 4);

        return Unit.INSTANCE;
    }
}
