/*
 * Runs onTick repeatedly on a Handler's thread, rescheduling itself after each tick until stopped.
 */
package com.tappx.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

public abstract class RepeatingTask implements Runnable {

    @NonNull
    protected final Handler handler;
    private volatile long intervalMillis;
    private volatile boolean running;

    public RepeatingTask(@NonNull Handler handler) {
        this.handler = handler;
    }

    public void start(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        // A second start while running only changes the interval, which takes effect from the next
        // reschedule, and does not post a duplicate.
        if (running) {
            return;
        }
        running = true;
        handler.post(this);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        // Guards against a run already dequeued when stop was called.
        if (!running) {
            return;
        }
        onTick();
        handler.postDelayed(this, intervalMillis);
    }

    public abstract void onTick();
}
