/*
 * Failure listener for the translation model download: instead of passing the exception on, it
 * resumes the batch's coroutine with an empty list, so the caller gets no translations rather than
 * an error.
 */
package app.detail.domain;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class EmptyListOnFailure implements OnFailureListener {
    public final CancellableContinuation<List<Object>> $continuation;

    public EmptyListOnFailure(CancellableContinuation<? super List<Object>> continuation) {
        this.$continuation = (CancellableContinuation<List<Object>>) continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        this.$continuation.resumeWith(EmptyList.INSTANCE);
    }
}
