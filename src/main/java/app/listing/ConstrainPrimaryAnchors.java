package app.listing;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import app.theme.SmgDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the CONTACTED badge, linking top and start to the parent anchors with a 16 margin each.
 * It uses the same links as ConstrainSecondaryAnchors.
 */
public final class ConstrainPrimaryAnchors extends Lambda implements Function1 {
    public static final ConstrainPrimaryAnchors INSTANCE = new ConstrainPrimaryAnchors();

    public ConstrainPrimaryAnchors() {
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
