/*
 * Constraint block that pins a ConstraintLayout child's top edge to the parent's top edge with a
 * zero margin; it keeps no state, so one shared INSTANCE serves every use, and GalleryScreen
 * applies it to the back button.
 */
package detail.presentation;

import anchors.HorizontalAnchorLinks;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ButtonConstraints INSTANCE = new ButtonConstraints();

    public ButtonConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        ConstrainScope scope = constrainScope;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Only the 0.0f margin is chosen here; the trailing 6 is handed to linkTo unchanged.
        HorizontalAnchorLinks.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0f, 6);
        return Unit.INSTANCE;
    }
}
