/*
 * Adapts a one-argument function into a failure listener by handing each exception to it. Its
 * constructor takes a FailureResumer, so a failure ends up resuming that resumer's coroutine with
 * an empty list.
 */
package app.detail.domain;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder implements OnFailureListener {
    public final Function1 $error;

    public ErrorForwarder(FailureResumer failureResumer) {
        this.$error = failureResumer;
    }

    @Override
    public final void onFailure(Exception exc) {
        Function1 function1 = this.$error;
        Intrinsics.checkNotNullParameter(function1, "$error");
        Intrinsics.checkNotNullParameter(exc, "it");
        function1.invoke(exc);
    }
}
