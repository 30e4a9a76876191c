/*
 * Coroutine body that runs when the error snackbar is dismissed. It holds the view model and the
 * state captured when it was built. create makes a fresh copy bound to a new completion, and
 * invoke runs that copy at once. invokeSuspend writes a copied state to the store only when the
 * captured state shows the error. The body never suspends, so it finishes in one step.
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

@DebugMetadata(c = "group.swissmarketplace.results.presentation.ResultListViewModel$onErrorSnackbarDismissed$1", f = "ResultListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DismissErrorSnackbarContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListState $state;
    public final ResultListViewModel this$0;

    public DismissErrorSnackbarContinuation(ResultListViewModel $receiver, ResultListState $state, Continuation $completion) {
        super(2, $completion);
        this.$state = $state;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ResultListState state = this.$state;
        return (Continuation<Unit>) (Continuation) new DismissErrorSnackbarContinuation(this.this$0, state, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissErrorSnackbarContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any state is touched.
        ResultKt.throwOnFailure($result);
        ResultListState state = this.$state;
        // Both the check and the copy use the state captured at construction, not the store's
        // current value.
        if (state.showErrorState) {
            // The copy$default mask decides which of the passed arguments replace fields; every
            // other field keeps the captured value.
            this.this$0.stateStore.setState(ResultListState.copy$default(state, null, null, null, false, 0, false, null, false, false, false, false, 2045));
        }
        return Unit.INSTANCE;
    }
}
