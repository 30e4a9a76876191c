/*
 * Coroutine body that runs when the sort-error snackbar is dismissed. It keeps the view model and
 * the state captured at creation. create rebinds a copy to a new completion, and invoke runs it
 * straight away. invokeSuspend stores a copied state only when the captured state carries a sort
 * error. It never suspends and finishes in one step.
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

@DebugMetadata(c = "group.swissmarketplace.results.presentation.ResultListViewModel$onSortErrorSnackbarDismissed$1", f = "ResultListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SortErrorSnackbarDismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListState $state;
    public final ResultListViewModel this$0;

    public SortErrorSnackbarDismissContinuation(ResultListViewModel $receiver, ResultListState $state, Continuation $completion) {
        super(2, $completion);
        this.$state = $state;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ResultListState state = this.$state;
        return (Continuation<Unit>) (Continuation) new SortErrorSnackbarDismissContinuation(this.this$0, state, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SortErrorSnackbarDismissContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the state is read.
        ResultKt.throwOnFailure($result);
        // The check and the copy both use the captured state, not a fresh read from the store.
        ResultListState state = this.$state;
        if (state.sortError != null) {
            // The copy$default mask differs from the error-dismiss body, so a different passed
            // argument replaces a field while the rest keep their captured values.
            this.this$0.stateStore.setState(ResultListState.copy$default(state, null, null, null, false, 0, false, null, false, false, false, false, 2043));
        }
        return Unit.INSTANCE;
    }
}
