/*
 * Guards a state machine's state collection so that only one collector runs at a time. The
 * coroutine body increments the store's shared collectCount and throws IllegalStateException when
 * the new count is above one. CollectGuardRelease decrements the same counter when a collection
 * ends. Two overlapping collections therefore fail when the second one starts: 0 becomes 1 and
 * passes, then 1 becomes 2 and throws.
 */
package app.jalvavo;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "group.swissmarketplace.jalvavo.JalvaVoStateMachine$initStore$4", f = "JalvaVoStateMachine.kt", l = {}, m = "invokeSuspend")
public final class CollectGuard extends SuspendLambda implements Function2<Object, Object, Object> {
    // Machine whose collectCount this guard increments; CollectGuardRelease works on the same
    // counter.
    public final JalvaVoStateMachine<Object, Object, Object> store;

    public CollectGuard(JalvaVoStateMachine<Object, Object, Object> store, kotlin.coroutines.Continuation<? super CollectGuard> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.store = store;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each create builds a fresh instance bound to the same store, so the shared counter, not
        // state held per instance, carries the guard.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CollectGuard(store, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the collector argument only for create, then runs the body at once with Unit as
        // the resume value.
        return ((CollectGuard) (Object) create((kotlinx.coroutines.flow.FlowCollector) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the counter is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // Only one collector of the state may be active at a time.
        AtomicInteger atomicInteger = store.collectCount;
        if (atomicInteger.incrementAndGet() > 1) {
            throw new IllegalStateException("Can not collect state more than once at the same time. Make sure the"
                    + "previous collection is cancelled before starting a new one. "
                    + "Collecting state in parallel would lead to subtle bugs.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
