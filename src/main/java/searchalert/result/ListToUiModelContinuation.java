/*
 * Continuation object for SearchAlertResultListViewModel.mapListToUiModel. Besides the resume
 * value and label, it keeps a view model, an item list and a set of shown state ids across
 * suspensions. invokeSuspend re-enters the static mapListToUiModel with the captured view model,
 * null for the list and itself as the continuation.
 */
package searchalert.result;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.result.SearchAlertResultListViewModel", f = "SearchAlertResultListViewModel.kt", l = {195, 195, 196}, m = "mapListToUiModel")
public final class ListToUiModelContinuation extends ContinuationImpl {
    // Only result and label are set in this class; these three fields are never touched here.
    public SearchAlertResultListViewModel savedViewModel;
    public List items;
    public Set shownStateIds;
    public Object result;
    public int label;
    public final SearchAlertResultListViewModel viewModel;

    public ListToUiModelContinuation(SearchAlertResultListViewModel searchAlertResultListViewModel, Continuation<? super ListToUiModelContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SearchAlertResultListViewModel.mapListToUiModel(this.viewModel, null, this);
    }
}
