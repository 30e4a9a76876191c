/*
 * Keeps the resume state of showDeleteSuccessSnackbar: the last result, the saved onDismiss
 * callback and the label.
 */
package searchalert.presentation.alert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.alert.SearchAlertScreenKt", f = "SearchAlertScreen.kt", l = 296, m = "handleDisplayDeleteSuccessSnackbar")
public final class DeleteSuccessSnackbarContinuation extends ContinuationImpl {
    public Object result;
    public Function0 onDismiss;
    public int label;

    protected DeleteSuccessSnackbarContinuation(Continuation<?> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored, label gets its sign bit, and showDeleteSuccessSnackbar is
        // called again with only this continuation non-null, so every input must come from the
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return SearchAlertScreenKt.showDeleteSuccessSnackbar(null, null, null, this);
    }
}
