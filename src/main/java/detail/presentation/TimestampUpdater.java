package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimestampUpdater extends Lambda implements Function1 {
    public final wv.c_2 $timer;

    public TimestampUpdater(wv.c_2 proc) {
        super(1);
        this.$timer = proc;
    }

    @Override
    public final Object invoke(Object obj) {
        j7.c_2.b_2.d_2 state = (j7.c_2.b_2.d_2) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        long size = state.a.h();
        wv.c_2 timer = this.$timer;
        // The field must be set before b() is called so that the call sees the value from
        // state.a.h().
        timer.b = size;
        timer.b();
        return Unit.INSTANCE;
    }
}
