/*
 * Constraint block that keeps a child at the bottom of its parent and centres it horizontally,
 * with the Dimens spacing as the margin on each link; GalleryScreen applies it to the page counter
 * box.
 */
package detail.presentation;

import anchors.HorizontalAnchorLinks;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import app.theme.Dimens;

import anchors.VerticalAnchorLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CounterConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final CounterConstraints INSTANCE = new CounterConstraints();

    public CounterConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        ConstrainScope scope = constrainScope;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.getParent();
        ConstraintLayoutBaseScope.HorizontalAnchor bottomAnchor = parent.getBottom();
        // The bottom edge is tied to the parent's bottom with the spacing margin, so the child
        // sits one spacing unit above the lower edge.
        HorizontalAnchorLinks.linkTo(scope.getBottom(), bottomAnchor, Dimens.getSpacing(), 4);
        VerticalAnchorLinks.linkTo(scope.getEnd(), parent.getEnd(), Dimens.getSpacing(), 4);
        // With start and end linked to both parent edges using equal margins, the child ends up
        // centred between them.
        VerticalAnchorLinks.linkTo(scope.getStart(), parent.getStart(), Dimens.getSpacing(), 4);
        return Unit.INSTANCE;
    }
}
