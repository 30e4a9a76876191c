package favourites;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import v0.a0_2;
import v0.q0_2;
import v0.z_2;

// Fades a dot from 0.1 up to full alpha and back within a 2400 ms cycle, shifted by the delay.
public final class DelayKeyframes extends Lambda implements Function1 {
    public final int $delay;

    public DelayKeyframes(int delay) {
        super(1);
        this.$delay = delay;
    }

    @Override
    public final Object invoke(Object obj) {
        q0_2.b_2 config = (q0_2.b_2) obj;
        Intrinsics.checkNotNullParameter(config, "$this$keyframes");
        config.a = 2400;
        Float lowAlpha = 0.1F;
        int delay = this.$delay;
        // The first keyframe's easing is reused for the middle one. The last keyframe gets no
        // easing here.
        z_2 easing = (z_2) (config.a(delay, lowAlpha).b = a0_2.d);
        config.a(delay + 600, 1.0F).b = easing;
        // With delay 1200 this keyframe lands at 2400, exactly the cycle length.
        config.a(delay + 1200, lowAlpha);
        return Unit.INSTANCE;
    }
}
