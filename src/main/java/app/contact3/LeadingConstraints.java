package app.contact3;

import app.theme.AppTheme;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import cx.Function1;

import dx.Intrinsics;
import dx.Lambda;

import ow.Unit;

import x3.e_2;
import x3.f_2;

/**
 * Constraints for the column reference. Both calls use the Dimen16 spacing. It holds no state, so
 * one INSTANCE serves every card.
 */
public final class LeadingConstraints extends Lambda implements Function1 {

    public static final LeadingConstraints INSTANCE;
    static {
        LeadingConstraints leadingConstraints = new LeadingConstraints();
        INSTANCE = leadingConstraints;
    }

    public LeadingConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((e_2) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        f_2 parent = $this$constrainAs.c;
        // Pairs the receiver's e with the parent's c. Change both constraint classes together if
        // the spacing changes.
        p0_2.d($this$constrainAs.e, parent.c, AppTheme.getDimen16(), 4);
        z0_2.j($this$constrainAs.d, parent.b, AppTheme.getDimen16(), 4);
    }
}
