/*
 * A coroutine body for the detail view model that calls reload when the current state's
 * isFavourite flag is set, and does nothing otherwise. create builds a fresh instance bound to the
 * same view model for each start. invoke runs that instance's invokeSuspend at once. The body has
 * no suspension point, so it completes in a single pass.
 */
package detail.presentation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "group.swissmarketplace.detail.presentation.DetailViewModel$observeNetworkChanged$1$2$emit$2", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveNetworkChangedEmitter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DetailViewModel $viewModel;

    public ObserveNetworkChangedEmitter(DetailViewModel detailViewModel, Continuation<? super ObserveNetworkChangedEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = detailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveNetworkChangedEmitter(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ObserveNetworkChangedEmitter) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        DetailViewModel detailViewModel = this.$viewModel;
        // Reads the state flow's value once, so a change made after this read does not alter the
        // decision.
        if (detailViewModel.state.getValue().isFavourite) {
            detailViewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
