package detail.presentation;

import app.ui2.DetailScope;
import kotlin.jvm.functions.Function2;
import listing.detail.items.DetailState;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import lang.Unit;
import lang.ResultKt;

/**
 * Runs after the error snackbar is dismissed and has no suspension point, so one invokeSuspend
 * call completes it.
 */
@DebugMetadata(c = "group.swissmarketplace.detail.presentation.DetailViewModel$onErrorSnackbarDismissed$1", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ErrorSnackbarDismissedCoroutine extends SuspendLambda implements Function2 {
    public final DetailState uiState;
    public final DetailViewModel viewModel;

    public ErrorSnackbarDismissedCoroutine(DetailState detailState, DetailViewModel detailViewModel, Continuation2<? super ErrorSnackbarDismissedCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.uiState = detailState;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ErrorSnackbarDismissedCoroutine(this.uiState, this.viewModel, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorSnackbarDismissedCoroutine) (Object) create((DetailScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Copies the state captured at creation, not the store's current value, so later changes
        // are replaced.
        DetailState state = this.uiState;
        if (state.loading) {
            // 7935 = 0x1EFF has every bit but bit 8 set, so only the ninth argument (null)
            // replaces a field.
            this.viewModel.uiState.setValue(DetailState.copy(state, false, false, false, null, null, null, null, null, null, null, null, null, false, 7935));
        }
        return Unit.INSTANCE;
    }
}
