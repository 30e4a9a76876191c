/*
 * Holds the suspended state of MapScreenKt.handleErrorSnackbar: the retry and dismiss callbacks,
 * the last result and an int label. When resumed, invokeSuspend stores the result and calls
 * handleErrorSnackbar again with this object as the continuation and nulls for every other
 * argument.
 */
package app.map.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "group.swissmarketplace.map.presentation.MapScreenKt", f = "MapScreen.kt", l = {377}, m = "handleErrorSnackbar")
public final class HandleErrorSnackbarContinuation extends ContinuationImpl {
    public Function0 onRetry;
    public Function0 onDismiss;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return MapScreenKt.handleErrorSnackbar(null, null, this, null, null);
    }

    protected HandleErrorSnackbarContinuation(Continuation<?> completion) {
        super((Continuation) completion);
    }
}
