/*
 * Stateless constraint block for constrainAs. It reads the parent's end and top anchors and the
 * icon margin from Dimens. It then passes the element's end with the parent's end, and its top
 * with the parent's top, each with that margin and the value 4, to a linking call.
 */
package ui.listingcard.lambdas;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.Dimens;

public final class ConstrainAsBlock extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final ConstrainAsBlock instance = new ConstrainAsBlock();

    public ConstrainAsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.getParent();
        // parent.getEnd() gives a VerticalAnchor, the kind used for start and end edges, despite
        // the local's name.
        ConstraintLayoutBaseScope.VerticalAnchor horizontalAnchor = parent.getEnd();
        float horizontalMargin = Dimens.iconMargin();
        z0_2.j(scope.getEnd(), horizontalAnchor, horizontalMargin, 4);
        ConstraintLayoutBaseScope.HorizontalAnchor verticalAnchor = parent.getTop();
        float verticalMargin = Dimens.iconMargin();
        p0_2.d(scope.getTop(), verticalAnchor, verticalMargin, 4);
        return Unit.INSTANCE;
    }
}
