/*
 * Coroutine body run after the error snackbar is dismissed. It writes a copy of a DetailState,
 * captured at creation, back into the view model's uiState flow, but only when that captured state
 * is not loading. create builds a fresh instance holding the same state and view model. invoke
 * runs create and then invokeSuspend.
 */
package detail.presentation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import listing.detail.items.DetailState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "group.swissmarketplace.detail.presentation.DetailViewModel$onErrorSnackbarDismissed$1", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ErrorSnackbarDismissedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailState uiState;
    public final DetailViewModel viewModel;

    public ErrorSnackbarDismissedCoroutine(DetailState detailState, DetailViewModel detailViewModel, Continuation<? super ErrorSnackbarDismissedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uiState = detailState;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ErrorSnackbarDismissedCoroutine(this.uiState, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorSnackbarDismissedCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        DetailState state = this.uiState;
        // The check and the copy both use the state captured at construction, not the flow's
        // current value.
        if (!state.loading) {
            // The mask argument decides which of the passed values replace fields of the captured
            // state.
            this.viewModel.uiState.setValue(DetailState.copy(state, false, false, false, null, null, null, null, null, null, null, null, null, false, 7935));
        }
        return Unit.INSTANCE;
    }
}
