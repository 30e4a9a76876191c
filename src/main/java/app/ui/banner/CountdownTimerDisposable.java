package app.ui.banner;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Cancels the banner's countdown when its effect leaves the composition, so no dismiss follows.
 */
public final class CountdownTimerDisposable implements DisposableEffectResult {
    private final CountdownTimer timer;

    public CountdownTimerDisposable(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void dispose() {
        timer.cancel();
    }
}
