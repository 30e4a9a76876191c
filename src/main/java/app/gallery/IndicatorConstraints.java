/*
 * Holds the constraint block that GalleryPanel passes to constrainAs for the page counter. It
 * links the counter's bottom to the parent's bottom with the default margin through
 * HorizontalAnchorLinks.linkTo. It passes the counter's end anchor, the parent's end anchor and
 * the same margin to a second helper. Because it keeps no state, its single instance is reused on
 * every recomposition.
 */
package app.gallery;

import app.theme.Dimens;

import anchors.HorizontalAnchorLinks;

import com.criteo.publisher.z0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class IndicatorConstraints extends Lambda implements Function1 {
    public static final IndicatorConstraints instance = new IndicatorConstraints();

    public IndicatorConstraints() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // getParent() refers to the enclosing layout, so both anchors come from the layout itself
        // rather than from a sibling.
        ConstrainedLayoutReference constrainedLayoutReference = constrainAs.getParent();
        ConstraintLayoutBaseScope.HorizontalAnchor horizontalAnchor = constrainedLayoutReference.getBottom();
        float dimen = Dimens.getDefaultMargin();
        HorizontalAnchorLinks.linkTo(constrainAs.getBottom(), horizontalAnchor, dimen, 4);
        ConstraintLayoutBaseScope.VerticalAnchor verticalAnchor = constrainedLayoutReference.getEnd();
        float dimen2 = Dimens.getDefaultMargin();
        z0_2.j(constrainAs.getEnd(), verticalAnchor, dimen2, 4);
        return Unit.INSTANCE;
    }
}
