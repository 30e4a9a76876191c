package app.contact3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
        invoke((SemanticsPropertyReceiver) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        w_2.a($this$semantics, this.$state);
    }
}
