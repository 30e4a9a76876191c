/*
 * Saves the state of the fetch-error snackbar routine between suspensions: the resumed result, the
 * label and two callbacks, one for dismiss and one for retry.
 */
package searchalert.presentation.alert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.alert.SearchAlertScreenKt", f = "SearchAlertScreen.kt", l = 331, m = "handleDisplayFetchAlertErrorSnackbar")
public final class FetchAlertErrorSnackbarContinuation extends ContinuationImpl {
    public Object result;
    public Function0 onDismiss;
    public Function0 onRetry;
    public int label;

    protected FetchAlertErrorSnackbarContinuation(Continuation<?> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before the call below; label and result are then the only
        // progress information the resumed function receives.
        this.label |= Integer.MIN_VALUE;
        // The continuation, the last argument, carries both the saved onDismiss and onRetry, and
        // the rest are null.
        return SearchAlertScreenKt.showFetchErrorSnackbar(null, null, null, null, this);
    }
}
