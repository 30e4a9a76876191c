package app.listing;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import app.theme.SmgDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the favourite icon, linking end and top to the parent with a 12 margin each. This is
 * tighter than the 16 used for the badges.
 */
public final class ConstrainTertiaryAnchors extends Lambda implements Function1 {
    public static final ConstrainTertiaryAnchors INSTANCE = new ConstrainTertiaryAnchors();

    public ConstrainTertiaryAnchors() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        x3.e_2 constrainAs = (x3.e_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        x3.f_2 anchors = constrainAs.c;
        x3.h_2.b_2 parentEnd = anchors.d;
        float endMargin = SmgDimens.getDimen12();
        z0_2.j(constrainAs.f, parentEnd, endMargin, 4);
        x3.h_2.a_2 parentTop = anchors.c;
        float topMargin = SmgDimens.getDimen12();
        p0_2.d(constrainAs.e, parentTop, topMargin, 4);
        return Unit.INSTANCE;
    }
}
