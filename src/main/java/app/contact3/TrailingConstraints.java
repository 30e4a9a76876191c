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
 * Constraints for the favourite button reference. Both calls use Dimen12, unlike the Dimen16 used
 * by LeadingConstraints. It holds no state, so one INSTANCE is shared.
 */
public final class TrailingConstraints extends Lambda implements Function1 {

    public static final TrailingConstraints INSTANCE;
    static {
        TrailingConstraints trailingConstraints = new TrailingConstraints();
        INSTANCE = trailingConstraints;
    }

    public TrailingConstraints() {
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
        // Pairs the receiver's f with the parent's d, and e with c.
        z0_2.j($this$constrainAs.f, parent.d, AppTheme.getDimen12(), 4);
        p0_2.d($this$constrainAs.e, parent.c, AppTheme.getDimen12(), 4);
    }
}
