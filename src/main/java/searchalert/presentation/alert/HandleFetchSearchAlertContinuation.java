/*
 * Carries the suspended state of the view model's alert fetch: the resumed result, the label, a
 * saved view model and flags, plus the view model it belongs to.
 */
package searchalert.presentation.alert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.alert.SearchAlertViewModel", f = "SearchAlertViewModel.kt", l = {139, 139, 141}, m = "handleFetchSearchAlert")
public final class HandleFetchSearchAlertContinuation extends ContinuationImpl {
    public Object result;
    public SearchAlertViewModel savedViewModel;
    public int savedFlags;
    public final SearchAlertViewModel viewModel;
    public int label;

    public HandleFetchSearchAlertContinuation(SearchAlertViewModel searchAlertViewModel, Continuation<? super HandleFetchSearchAlertContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = searchAlertViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, the value is stored, label gets its sign bit, and refreshAlerts is re-entered
        // with the view model and this object, from which it can restore its saved fields.
        return SearchAlertViewModel.refreshAlerts(this.viewModel, this);
    }
}
