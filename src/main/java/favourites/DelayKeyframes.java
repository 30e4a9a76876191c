/*
 * Configures a keyframes animation spec for one dot's alpha. rememberDotAlpha stores one instance
 * per delay and hands it to ButtonBridge.keyframeAlpha.
 */
package favourites;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;

// Fades a dot from 0.1 up to full alpha and back within a 2400 ms cycle, shifted by the delay.
public final class DelayKeyframes extends Lambda implements Function1 {
    public final int $delay;

    public DelayKeyframes(int delay) {
        super(1);
        this.$delay = delay;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) obj;
        Intrinsics.checkNotNullParameter(config, "$this$keyframes");
        config.setDurationMillis(2400);
        Float lowAlpha = 0.1F;
        int delay = this.$delay;
        Easing easing = EasingKt.getLinearEasing();
        // With delay 600, the keyframes land at 600 (0.1), 1200 (1.0) and 1800 (0.1). Linear
        // easing is attached to the first two, so the rise and the fall are straight; the last
        // keyframe sets no easing.
        config.with(config.at(lowAlpha, delay), easing);
        config.with(config.at(1.0F, delay + 600), easing);
        config.at(lowAlpha, delay + 1200);
        return Unit.INSTANCE;
    }
}
