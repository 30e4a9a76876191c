/*
 * Suspend lambda run in a CoroutineScope. When the captured state's isErrorShown is true, it sets
 * stateLiveData to a copy of that state made by SearchAlertResultListViewState.copy; otherwise it
 * does nothing. create ignores its scope argument and builds a new handler over the same view
 * model and state, which invoke then runs.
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

@DebugMetadata(c = "group.swissmarketplace.searchalert.presentation.result.SearchAlertResultListViewModel$onErrorSnackbarDismissed$1", f = "SearchAlertResultListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ErrorSnackbarDismissedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchAlertResultListViewState state;
    public final SearchAlertResultListViewModel viewModel;

    public ErrorSnackbarDismissedHandler(SearchAlertResultListViewModel searchAlertResultListViewModel, SearchAlertResultListViewState searchAlertResultListViewState, Continuation continuation) {
        super(2, continuation);
        this.state = searchAlertResultListViewState;
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchAlertResultListViewState searchAlertResultListViewState = this.state;
        return (Continuation<Unit>) (Continuation) new ErrorSnackbarDismissedHandler(this.viewModel, searchAlertResultListViewState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorSnackbarDismissedHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchAlertResultListViewState searchAlertResultListViewState = this.state;
        // Both the check and the copy use the state captured at construction, not stateLiveData's
        // current value. So an update made to the live data in between is replaced, and an error
        // flag set there later is not seen.
        if (searchAlertResultListViewState.isErrorShown) {
            this.viewModel.stateLiveData.setValue(SearchAlertResultListViewState.copy(searchAlertResultListViewState, null, null, 0, false, false, false, 0, 125));
        }
        return Unit.INSTANCE;
    }
}
