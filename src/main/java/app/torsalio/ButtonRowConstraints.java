/*
 * Constraint block applied through constrainAs. It passes the element's end anchor, the parent's
 * end anchor and the icon padding to z0_2.j. It then links the element's top to the parent's top
 * with that same icon padding. The single stateless INSTANCE is reused by every caller.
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

public final class ButtonRowConstraints extends Lambda implements Function1 {
    public static final ButtonRowConstraints INSTANCE = new ButtonRowConstraints();

    public ButtonRowConstraints() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");

        ConstrainedLayoutReference reference = constrainScope.getParent();

        ConstraintLayoutBaseScope.VerticalAnchor anchor = reference.getEnd();
        // Icon padding is used here, whereas the top and bottom bar blocks use content padding, so
        // this element's inset differs from the badges' inset.
        float margin = Dimens.getIconPadding();
        z0_2.j(constrainScope.getEnd(), anchor, margin, 4);

        ConstraintLayoutBaseScope.HorizontalAnchor anchor2 = reference.getTop();
        float margin2 = Dimens.getIconPadding();
        HorizontalConstraints.linkHorizontal(constrainScope.getTop(), anchor2, margin2, 4);

        return Unit.INSTANCE;
    }
}
