/*
 * Coroutine body that runs when a network change is emitted. It reads the store's current state.
 * It reloads top offers when the empty state is shown, loads more when the loading-more state is
 * shown, and otherwise does nothing. create binds a fresh copy to a new completion, and invoke
 * runs it immediately; the body never suspends.
 */
package results.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "group.swissmarketplace.results.presentation.ResultListViewModel$observeNetworkChanged$1$2$emit$2", f = "ResultListViewModel.kt", l = {}, m = "invokeSuspend")
public final class NetworkChangedEmitHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListViewModel $viewModel;

    public NetworkChangedEmitHandler(ResultListViewModel $receiver, Continuation<? super NetworkChangedEmitHandler> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new NetworkChangedEmitHandler(this.$viewModel, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NetworkChangedEmitHandler) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ResultListViewModel viewModel = this.$viewModel;
        // Unlike the snackbar-dismiss bodies, this reads the store when it runs rather than using
        // a state captured at creation.
        ResultListState state = viewModel.stateStore.getState();
        // The empty state takes priority: if both flags are set, only loadTopOffers runs.
        if (state.showEmptyState) {
            viewModel.loadTopOffers();
        } else if (state.showLoadingMoreState) {
            viewModel.loadMore();
        }
        return Unit.INSTANCE;
    }
}
