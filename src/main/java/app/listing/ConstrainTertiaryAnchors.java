/*
 * Builds the modifier for the favourite icon in CardContentLambda. From the element's
 * ConstrainScope it reads the parent reference. It passes the element's end with the parent's end
 * first, then the element's top with the parent's top, both with a SmgDimens.getDimen12() margin.
 * It has no state, so the single INSTANCE is shared.
 */
package app.listing;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import app.theme.SmgDimens;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainTertiaryAnchors extends Lambda implements Function1 {
    public static final ConstrainTertiaryAnchors INSTANCE = new ConstrainTertiaryAnchors();

    public ConstrainTertiaryAnchors() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        // A null receiver makes checkNotNullParameter throw before either anchor is read.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference anchors = constrainAs.getParent();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = anchors.getEnd();
        float endMargin = SmgDimens.getDimen12();
        z0_2.j(constrainAs.getEnd(), parentEnd, endMargin, 4);
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = anchors.getTop();
        float topMargin = SmgDimens.getDimen12();
        p0_2.d(constrainAs.getTop(), parentTop, topMargin, 4);
        return Unit.INSTANCE;
    }
}
