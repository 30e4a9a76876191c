package app.ui.banner;

import cx.Function1;

import dx.k_2;
import dx.m_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

import app.state.k0_2;

/**
 * Effect body that starts a CountdownTimer which calls onDismiss after timeoutSeconds.
 */
public final class AutoDismissEffect extends m_2 implements Function1 {
    public final Function0<a0_2> $onDismiss;
    public final long $timeoutSeconds;

    public AutoDismissEffect(long timeoutSeconds, Function0<a0_2> onDismiss) {
        super(1);
        this.$timeoutSeconds = timeoutSeconds;
        this.$onDismiss = onDismiss;
    }

    @Override // cx.Function1
    public final Object invoke(Object disposableEffectScope) {
        k_2.h((k0_2) disposableEffectScope, "$this$DisposableEffect");
        // Seconds to milliseconds, e.g. 5 becomes 5000. A new timer is started each time this
        // runs.
        CountdownTimer countdownTimer = new CountdownTimer(this.$timeoutSeconds * 1000, this.$onDismiss);
        countdownTimer.start();
        // The returned CountdownTimerDisposable wraps this timer.
        return new CountdownTimerDisposable(countdownTimer);
    }
}
