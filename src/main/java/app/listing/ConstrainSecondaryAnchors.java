/*
 * Builds the modifier for the TODAY and YESTERDAY price label in CardContentLambda. From the
 * element's ConstrainScope it reads the parent reference and passes top with parent top and start
 * with parent start, each with a SmgDimens.getDimen16() margin. These are the same inputs
 * ConstrainPrimaryAnchors uses, so editing only one of them makes the two labels differ.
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

public final class ConstrainSecondaryAnchors extends Lambda implements Function1 {
    public static final ConstrainSecondaryAnchors INSTANCE = new ConstrainSecondaryAnchors();

    public ConstrainSecondaryAnchors() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        // A null receiver makes checkNotNullParameter throw before any anchor is read.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference anchors = constrainAs.getParent();
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = anchors.getTop();
        float topMargin = SmgDimens.getDimen16();
        p0_2.d(constrainAs.getTop(), parentTop, topMargin, 4);
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = anchors.getStart();
        float startMargin = SmgDimens.getDimen16();
        z0_2.j(constrainAs.getStart(), parentStart, startMargin, 4);
        return Unit.INSTANCE;
    }
}
