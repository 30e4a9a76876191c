/*
 * Supplies the DisposableEffect body for an auto-dismissing banner: each run builds and starts a
 * CountdownTimer with the stored timeout and callback, and returns a disposable that wraps that
 * timer.
 */
package app.ui.banner;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.DisposableEffectScope;

public final class AutoDismissEffect extends Lambda implements Function1 {
    public final Function0<Unit> $onDismiss;
    public final long $timeoutSeconds;

    public AutoDismissEffect(long timeoutSeconds, Function0<Unit> onDismiss) {
        super(1);
        this.$timeoutSeconds = timeoutSeconds;
        this.$onDismiss = onDismiss;
    }

    @Override // cx.Function1
    public final Object invoke(Object disposableEffectScope) {
        k_2.h((DisposableEffectScope) disposableEffectScope, "$this$DisposableEffect");
        // Seconds become milliseconds here, so a timeout of 5 gives 5000. Both fields are fixed at
        // construction, so a different timeout needs a new instance.
        CountdownTimer countdownTimer = new CountdownTimer(this.$timeoutSeconds * 1000, this.$onDismiss);
        countdownTimer.start();
        return new CountdownTimerDisposable(countdownTimer);
    }
}
