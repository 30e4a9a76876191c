package app.contact3;

import c3.b0_2;

import cx.Function1;

import dx.Intrinsics;
import dx.Lambda;

import ow.Unit;

import x3.u_2;
import x3.w_2;

/**
 * Passes the captured u_2 to w_2.a. CardContent hands it the same measurer it keeps across passes.
 */
public final class SemanticsBlock extends Lambda implements Function1 {

    public final u_2 $state;

    public SemanticsBlock(u_2 $state) {
        super(1);
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((b0_2) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(b0_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        w_2.a($this$semantics, this.$state);
    }
}
