/*
 * Runs a task while recording the current thread in its ThreadGuard, and requires that no other
 * run is in progress. When the task returns or throws, it clears the record and calls runNext.
 */
package pelvarix;

import com.google.android.gms.common.internal.Preconditions;

public final class GuardedRunnable implements Runnable {
    public final ThreadGuard guard;
    public final Runnable task;

    public GuardedRunnable(ThreadGuard threadGuard, Runnable runnable) {
        this.guard = threadGuard;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadGuard threadGuard = this.guard;
        boolean z = false;
        // getAndSet claims the slot. A non-null previous thread means another run is active, and
        // checkState then throws IllegalStateException.
        if (((Thread) threadGuard.runningThread.getAndSet(Thread.currentThread())) == null) {
            z = true;
        }
        Preconditions.checkState(z);
        Runnable callable = this.task;
        try {
            callable.run();
        } catch (Throwable th) {
            try {
                // Cleared before runNext, so a run started from there passes the check.
                threadGuard.runningThread.set(null);
                threadGuard.runNext();
            } catch (Throwable suppressed) {
                // attach the cleanup failure to the original error
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, suppressed);
                } catch (Exception unused) {
                }
            }
            throw th;
        }
        threadGuard.runningThread.set(null);
        threadGuard.runNext();
    }
}
