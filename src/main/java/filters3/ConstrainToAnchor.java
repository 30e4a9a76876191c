/*
 * Constraint block for one layout child. It passes the child's top with the parent's top, and the
 * child's bottom with the top of the given anchor reference, to p0_2.d. It then sets the child's
 * height to fill the space between its constraints.
 */
package filters3;

import bg.p0_2;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainToAnchor extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public ConstrainToAnchor(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object p0) {
        ConstrainScope constrainAs = (ConstrainScope) p0;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintLayoutBaseScope.HorizontalAnchor parentAnchor = constrainAs.getParent().getTop();
        // 0 and 6 are the remaining arguments on both calls; only the anchors differ.
        p0_2.d(constrainAs.getTop(), parentAnchor, 0.0f, 6);
        ConstraintLayoutBaseScope.HorizontalAnchor otherAnchor = this.anchor.getTop();
        p0_2.d(constrainAs.getBottom(), otherAnchor, 0.0f, 6);
        // The height comes from the vertical constraints set above, not from the content, so both
        // constraints must be in place first.
        Dimension constraint = Dimension.Companion.getFillToConstraints();
        constrainAs.setHeight(constraint);
        return Unit.INSTANCE;
    }
}
