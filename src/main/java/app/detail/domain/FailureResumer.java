/*
 * Turns a failure into an empty result: invoked with an exception, it resumes the list
 * continuation with the empty list and returns Unit. super(1) records that the lambda takes one
 * argument.
 */
package app.detail.domain;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;

public final class FailureResumer extends Lambda implements Function1 {
    public final CancellableContinuation<List<Object>> $continuation;

    public FailureResumer(CancellableContinuation continuation) {
        super(1);
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Exception before the null check, so anything else passed here
        // throws ClassCastException.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        CancellableContinuation<List<Object>> resultContinuation = this.$continuation;
        EmptyList emptyList = EmptyList.INSTANCE;
        resultContinuation.resumeWith(emptyList);
        return Unit.INSTANCE;
    }
}
