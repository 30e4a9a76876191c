/*
 * Turns completion of a Play services Task into resuming a suspended caller. The caller receives
 * only a String or null, so the cause of a failed task is not passed on.
 */
package app.searchalert;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeOnCompleteListener<TResult> implements OnCompleteListener {
    public final Continuation<String> continuation;

    /**
     * The continuation is a SafeContinuation, which accepts a single resumption.
     */
    public ResumeOnCompleteListener(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    // Resumes with the task's result, or with null when the task failed.
    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        boolean isSuccessful = task.isSuccessful();
        Continuation<String> continuation = this.continuation;
        if (isSuccessful) {
            continuation.resumeWith(task.getResult());
        } else {
            continuation.resumeWith(null);
        }
    }
}
