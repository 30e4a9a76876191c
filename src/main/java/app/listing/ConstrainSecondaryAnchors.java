package app.listing;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import app.theme.SmgDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used for TODAY and YESTERDAY badges. Its links and 16 margins match ConstrainPrimaryAnchors, so
 * the badge sits at the same spot for every badge type.
 */
public final class ConstrainSecondaryAnchors extends Lambda implements Function1 {
    public static final ConstrainSecondaryAnchors INSTANCE = new ConstrainSecondaryAnchors();

    public ConstrainSecondaryAnchors() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        x3.e_2 constrainAs = (x3.e_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        x3.f_2 anchors = constrainAs.c;
        x3.h_2.a_2 parentTop = anchors.c;
        float topMargin = SmgDimens.getDimen16();
        p0_2.d(constrainAs.e, parentTop, topMargin, 4);
        x3.h_2.b_2 parentStart = anchors.b;
        float startMargin = SmgDimens.getDimen16();
        z0_2.j(constrainAs.d, parentStart, startMargin, 4);
        return Unit.INSTANCE;
    }
}
