/*
 * Counts wall-clock time toward intervalMillis on a private single-thread scheduler that ticks
 * every tickIntervalMillis from construction. Ticks only advance while stopped is false, and the
 * constructor sets it true, so the flag must be cleared from outside before any progress is made.
 * Each running tick stores a new Progress and reports it to the optional listener. When elapsed
 * reaches the interval, tickAction runs once on the scheduler thread and the timer stops for good.
 */
package com.zalnenor.android.min;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PeriodicTimer {
    public final int intervalMillis;
    public final Runnable tickAction;
    public final BiValueCallback<Integer, Integer> listener;
    public final ScheduledExecutorService scheduler;
    /**
     * Null until the first running tick; currentState substitutes Progress(0, 0) in the meantime.
     */
    public final AtomicReference<TimerState.Progress> state;
    /**
     * Updated at the end of every tick, even while stopped. When ticking resumes, time spent
     * stopped is not added beyond the gap since the last tick.
     */
    public long lastTickMillis;
    public volatile boolean stopped;

    public PeriodicTimer(final int intervalMillis, final int tickIntervalMillis, final Runnable tickAction) {
        this(intervalMillis, tickIntervalMillis, tickAction, null);
    }

    public PeriodicTimer(final int intervalMillis, final int tickIntervalMillis, final Runnable tickAction, final BiValueCallback<Integer, Integer> listener) {
        this.intervalMillis = intervalMillis;
        this.tickAction = tickAction;
        this.listener = listener;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.state = new AtomicReference<>();
        this.stopped = true;
        // The initial delay is 0, so the first tick runs at once but does nothing while stopped is
        // true.
        scheduler.scheduleWithFixedDelay(this::tick, 0, tickIntervalMillis, TimeUnit.MILLISECONDS);
    }

    public final TimerState.Progress currentState() {
        TimerState.Progress dynamic = state.get();
        TimerState.Progress staticFallback = new TimerState.Progress(0, 0);
        return dynamic == null ? staticFallback : dynamic;
    }

    public final void tick() {
        if (!stopped) {
            TimerState.Progress progress = state == null ? null : state.get();

            if (progress == null) {
                // First running tick: progress starts at zero, and the reset clock makes
                // elapsedSinceLastTick about 0.
                progress = new TimerState.Progress(0, intervalMillis);
                lastTickMillis = System.currentTimeMillis();
            }

            // advance by the wall-clock time since the previous tick, capped at the interval
            final int elapsedSinceLastTick = (int) (System.currentTimeMillis() - lastTickMillis);
            // Example: with interval 5000, elapsed 4800 and 300 ms since the last tick, min(5000,
            // 5100) gives 5000, which fires tickAction below.
            final int newElapsed = Math.min(intervalMillis, progress.elapsed + elapsedSinceLastTick);
            state.set(new TimerState.Progress(newElapsed, intervalMillis));

            if (listener != null) {
                listener.accept(newElapsed, intervalMillis);
            }

            // Exact equality is enough because newElapsed is capped at intervalMillis.
            if (newElapsed == intervalMillis) {
                tickAction.run();
                stop();
            }
        }

        lastTickMillis = System.currentTimeMillis();
    }

    public final void stop() {
        this.stopped = true;
        // shutdownNow cancels the repeating task. The constructor makes the only schedule, so a
        // stopped timer cannot tick again.
        this.scheduler.shutdownNow();
    }
}
