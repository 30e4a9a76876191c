/*
 * Handles a failed translation of one batch item by counting that item as finished. It decrements
 * the counter shared with TranslationCollector and, once the count reaches zero, resumes the
 * waiting coroutine with the values collected so far, so a failed item is simply missing from the
 * list.
 */
package app.detail.domain;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class CountdownFailureHandler implements OnFailureListener {
    public final CancellableContinuation<List<Object>> $continuation;
    public final IntRef $counter;
    public final List<Object> $values;

    public CountdownFailureHandler(IntRef $counter, CancellableContinuation<? super List<Object>> $continuation, List<Object> $values) {
        this.$counter = $counter;
        this.$continuation = (CancellableContinuation<List<Object>>) (CancellableContinuation) $continuation;
        this.$values = $values;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        // Decrement comes first, so the failure that accounts for the last pending item is the one
        // that resumes; e.g. 3 items with 2 successes and 1 failure: 3→2→1→0, resuming with 2
        // values.
        if (--this.$counter.element == 0) {
            this.$continuation.resumeWith(this.$values);
        }
    }
}
