/*
 * Observable holder for timer progress, starting at Progress(0, 0). Progress pairs an elapsed
 * count with its total, both stored as given.
 */
package com.zalnenor.android.min;

public final class TimerState extends ObservableValue<TimerState.Progress> {
    public static final class Progress {
        /**
         * PeriodicTimer fills this in milliseconds and caps it at total.
         */
        public final int elapsed;

        public final int total;

        public Progress(final int elapsed, final int total) {
            this.elapsed = elapsed;
            this.total = total;
        }

        public final int getElapsed() {
            return elapsed;
        }
    }

    public TimerState() {
        super(new Progress(0, 0));
    }
}
