/*
 * Holds the suspended state of the delete-error snackbar routine, including the dismiss callback,
 * so the routine can resume after suspending.
 */
package searchalert.presentation.alert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.alert.SearchAlertScreenKt", f = "SearchAlertScreen.kt", l = 314, m = "handleDisplayDeleteErrorSnackbar")
public final class DeleteErrorSnackbarContinuation extends ContinuationImpl {
    public Object result;
    public Function0 onDismiss;
    public int label;

    protected DeleteErrorSnackbarContinuation(Continuation<?> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before showGenericErrorSnackbar is re-entered with null
        // arguments and this object, so the resumed call can read its inputs only from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return SearchAlertScreenKt.showGenericErrorSnackbar(null, null, null, this);
    }
}
