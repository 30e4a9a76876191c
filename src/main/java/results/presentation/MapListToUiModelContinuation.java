/*
 * Continuation frame for the view model's suspending mapListToUiModel. Between suspensions it
 * keeps the spilled locals (the view model, a search response and a set) and the state label. On
 * resume it stores the result and calls mapListToUiModel again with itself, so the function can
 * continue from its label.
 */
package results.presentation;

import ho.SearchResponse;
import java.util.Set;
import coroutines.Continuation;
import vw.ContinuationImpl;
import vw.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.results.presentation.ResultListViewModel", f = "ResultListViewModel.kt", l = {283, 283, 284}, m = "mapListToUiModel")
public final class MapListToUiModelContinuation extends ContinuationImpl {
    public ResultListViewModel L$0;
    public SearchResponse L$1;
    public Set L$2;
    public Object result;
    public int label;
    public final ResultListViewModel viewModel;

    public MapListToUiModelContinuation(ResultListViewModel $receiver, Continuation<? super MapListToUiModelContinuation> $completion) {
        super((Continuation) $completion);
        this.viewModel = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed
        this.label |= 0x80000000;
        return ResultListViewModel.mapListToUiModel(this.viewModel, null, this);
    }
}
