package ui.listingcard.lambdas;

import anchoring.AnchorLinker;

import com.criteo.publisher.z0_2;

import constraint.Anchors;
import constraint.ConstrainBlockScope;
import constraint.LayoutReference;

import core.Unit;

import cx.Function1;

import internal.Intrinsics;
import internal.Lambda;

import theme.Dimens;

/**
 * Holds no state, so one shared instance is reused for every constrainAs call.
 */
public final class ConstrainAsBlock extends Lambda implements Function1 {
    public static final ConstrainAsBlock instance = new ConstrainAsBlock();

    public ConstrainAsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainBlockScope scope = (ConstrainBlockScope) obj;
        Intrinsics.h(scope, "$this$constrainAs");
        LayoutReference parent = scope.parent;
        Anchors.HorizontalAnchor horizontalAnchor = parent.horizontalAnchor;
        // Both links to the parent use the same icon margin, one horizontal and one vertical.
        float horizontalMargin = Dimens.iconMargin();
        // The horizontal and vertical links go through different helpers but receive the same
        // margin and the same trailing argument.
        z0_2.j(scope.horizontalLink, horizontalAnchor, horizontalMargin, 4);
        Anchors.VerticalAnchor verticalAnchor = parent.verticalAnchor;
        float verticalMargin = Dimens.iconMargin();
        AnchorLinker.link(scope.verticalLink, verticalAnchor, verticalMargin, 4);
        return Unit.INSTANCE;
    }
}
