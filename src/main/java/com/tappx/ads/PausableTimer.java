package com.tappx.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot main-thread timer that can pause and resume with the remaining time. Delays are clamped
 * to [minDelay, maxDelay].
 */
public class PausableTimer {
    private final long maxDelay;
    private final long defaultDelay;
    private final Handler handler;
    private final long minDelay;

    private long delay;

    private long elapsedTime;

    private long startedAt;

    private boolean enabled = true;

    private TimerCallback callback;

    public interface TimerCallback {
        void onFinished();
    }

    public PausableTimer(long minDelay, long maxDelay, long defaultDelay) {
        this(new Handler(Looper.getMainLooper()), minDelay, maxDelay, defaultDelay);
    }

    public PausableTimer(Handler handler, long minDelay, long maxDelay, long defaultDelay) {
        this.handler = handler;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.defaultDelay = defaultDelay;
        setDelay(defaultDelay);
    }

    public void setCallback(TimerCallback callback) {
        this.callback = callback;
    }

    /**
     * With min 1000 and max 5000, 200 becomes 1000 and 9000 becomes 5000. The max check runs last,
     * so it wins if min exceeds max.
     */
    public void setDelay(long delay) {
        if (delay < minDelay) {
            delay = minDelay;
        }
        if (delay > maxDelay) {
            delay = maxDelay;
        }
        this.delay = delay;
    }

    public void reset() {
        setDelay(defaultDelay);
    }

    public void pause() {
        cancelPending();
        // Elapsed time adds up across pauses until stop, restart or a finished tick clears it.
        if (startedAt != 0) {
            elapsedTime += now() - startedAt;
            startedAt = 0;
        }
    }

    public void stop() {
        pause();
        elapsedTime = 0;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling also stops the timer; schedule and restart do nothing while disabled.
        if (!enabled) {
            stop();
        }
    }

    public void schedule() {
        if (!enabled) {
            return;
        }

        long delay = this.delay;
        // Resumes with the remainder, e.g. delay 5000 and elapsed 2000 posts 3000. An elapsed time
        // at or past the delay posts the full delay.
        if (elapsedTime > 0 && elapsedTime < delay) {
            delay -= elapsedTime;
        }

        // Cancelled first, so at most one tick is ever pending.
        cancelPending();
        handler.postDelayed(tick, delay);
        startedAt = now();
    }

    public void restart() {
        if (!enabled) {
            return;
        }

        this.elapsedTime = 0;
        schedule();
    }

    private void cancelPending() {
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {

        @Override
        public void run() {
            // Cleared so the next schedule waits the full delay.
            PausableTimer.this.elapsedTime = 0;
            if (callback != null) {
                callback.onFinished();
            }
        }

    };

    private long now() {
        // Wall-clock time, so a clock change during a pause shifts the remaining time.
        return System.currentTimeMillis();
    }
}
