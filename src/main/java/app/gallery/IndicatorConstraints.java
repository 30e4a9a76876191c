package app.gallery;

import app.theme.Dimens;

import bg.AnchorLinks;

import com.criteo.publisher.z0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import x3.ConstrainScope;
import x3.ConstrainedLayoutReference;
import x3.ConstraintAnchors;

/**
 * Positions the page counter. Two of its anchors are linked to the parent's horizontal and
 * vertical anchors, each offset by the default margin.
 */
public final class IndicatorConstraints extends Lambda implements Function1 {
    public static final IndicatorConstraints instance = new IndicatorConstraints();

    public IndicatorConstraints() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference constrainedLayoutReference = constrainAs.parent;
        ConstraintAnchors.HorizontalAnchor horizontalAnchor = constrainedLayoutReference.e;
        // The margin is read from Dimens on every call, not cached.
        float dimen = Dimens.getDefaultMargin();
        AnchorLinks.linkTo(constrainAs.g, horizontalAnchor, dimen, 4);
        ConstraintAnchors.VerticalAnchor verticalAnchor = constrainedLayoutReference.d;
        float dimen2 = Dimens.getDefaultMargin();
        z0_2.j(constrainAs.f, verticalAnchor, dimen2, 4);
        return Unit.INSTANCE;
    }
}
