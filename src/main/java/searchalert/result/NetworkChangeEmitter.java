/*
 * Suspend lambda that reads the view model's current state and starts a load again when it holds
 * an error. With an error and no items, it dispatches on the int m.e_2.c returns for loadMode: 0
 * calls loadNewMatches, 1 calls loadAllMatches and any other value does nothing. With an error
 * alongside items, it calls loadMoreIfPossible; with neither flag, nothing happens. create
 * discards its scope argument and builds a new emitter over the same view model.
 */
package searchalert.result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import searchalert2.SearchAlertResultListViewState;

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.result.SearchAlertResultListViewModel$observeNetworkChanged$1$2$emit$2", f = "SearchAlertResultListViewModel.kt", l = {}, m = "invokeSuspend")
public final class NetworkChangeEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchAlertResultListViewModel viewModel;

    public NetworkChangeEmitter(SearchAlertResultListViewModel searchAlertResultListViewModel, Continuation<? super NetworkChangeEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NetworkChangeEmitter(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkChangeEmitter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchAlertResultListViewModel searchAlertResultListViewModel = this.viewModel;
        // getValue() is dereferenced without a check, so the state must already be set.
        SearchAlertResultListViewState searchAlertResultListViewState = searchAlertResultListViewModel.stateLiveData.getValue();
        // hasErrorWithoutItems is tested first, so when both flags are set only the loadMode
        // dispatch runs and loadMoreIfPossible is skipped.
        if (searchAlertResultListViewState.hasErrorWithoutItems) {
            // Same 0 and 1 mapping as StateRenderAction, which gets its int from IntHashes.ordinal
            // instead.
            int ordinalOf = m.e_2.c(searchAlertResultListViewState.loadMode);
            if (ordinalOf != 0) {
                if (ordinalOf == 1) {
                    searchAlertResultListViewModel.loadAllMatches();
                }
            } else {
                searchAlertResultListViewModel.loadNewMatches();
            }
        } else if (searchAlertResultListViewState.hasErrorWithItems) {
            searchAlertResultListViewModel.loadMoreIfPossible();
        }
        return Unit.INSTANCE;
    }
}
