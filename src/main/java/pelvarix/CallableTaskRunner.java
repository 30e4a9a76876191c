/*
 * Runnable that executes one Callable for a task and delivers the outcome to a
 * TaskCompletionSource, checking a CancellationToken at each step. Before the first call it runs
 * the task's initialize once, guarded by the task's initialized flag. Once cancellation is seen,
 * it cancels the CancellationTokenSource and sets neither a result nor an exception.
 */
package pelvarix;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallableTaskRunner implements Runnable {
    public final Callable callable;
    public final CancellationTokenSource cancelSource;
    public final TaskCompletionSource completionSource;
    public final TaskInitializer task;
    public final CancellationToken token;

    public CallableTaskRunner(TaskInitializer task, CancellationToken token, CancellationTokenSource source, Callable callable, TaskCompletionSource completionSource) {
        this.task = task;
        this.token = token;
        this.cancelSource = source;
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        TaskInitializer task = this.task;
        CancellationToken cancellationToken = this.token;
        boolean isCancellationRequested = cancellationToken.isCancellationRequested();
        CancellationTokenSource cancellationTokenSource = this.cancelSource;
        // Checked first, so a task cancelled while waiting never triggers initialization.
        if (isCancellationRequested) {
            cancellationTokenSource.cancel();
            return;
        }
        AtomicBoolean atomicBoolean = task.initialized;
        try {
            Object result;
            try {
                // initialize once before the first task runs
                if (!atomicBoolean.get()) {
                    task.initialize();
                    // The flag is set only after initialize returns, so a failed initialize is
                    // tried again on the next task.
                    atomicBoolean.set(true);
                }
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                    return;
                }
                result = callable.call();
            } catch (RuntimeException e) {
                // A RuntimeException from initialize or call is rethrown as gg.a_2 with the
                // original as its cause; checked exceptions go straight to the outer catch.
                throw new gg.a_2("Internal error has occurred when executing ML Kit tasks", e);
            }
            // Cancellation after the call has finished still wins over its result.
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setResult(result);
            }
        } catch (Exception exception) {
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setException(exception);
            }
        }
    }
}
