/*
 * Runs a passed Runnable only when the gate supplier returns true, checking the gate and running
 * the Runnable under the instance lock.
 */
package com.zalnenor.android.min;

import java.util.concurrent.atomic.AtomicInteger;

public final class RunOnceGate implements ValueCallback2 {
    public final ValueSupplier<Boolean> gate;

    public static RunOnceGate create() {
        AtomicInteger counter = new AtomicInteger(1);
        // The counter starts at 1. The first call decrements it to 0 and passes, while later calls
        // go negative and fail, so only the first Runnable ever runs.
        return new RunOnceGate(() -> counter.decrementAndGet() >= 0);
    }

    public RunOnceGate(final ValueSupplier<Boolean> gate) {
        this.gate = gate;
    }

    @Override
    public final void accept(final Object runnable) {
        final Runnable r = (Runnable) runnable;
        synchronized (RunOnceGate.this) {
            if (gate.get()) {
                r.run();
            }
        }
    }
}
