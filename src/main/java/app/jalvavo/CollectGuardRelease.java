/*
 * Releases the single-collector slot that CollectGuard takes, by decrementing the store's
 * collectCount when a collection completes. The completion cause is never inspected, so a normal
 * end, a cancellation and a failure all free the slot in the same way.
 */
package app.jalvavo;

import kotlin.jvm.functions.Function3;

import java.util.concurrent.atomic.AtomicInteger;


import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "group.swissmarketplace.jalvavo.JalvaVoStateMachine$initStore$5", f = "JalvaVoStateMachine.kt", l = {}, m = "invokeSuspend")
public final class CollectGuardRelease extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Must be the same machine instance whose counter CollectGuard increments, or the increments
    // and decrements do not balance.
    public final JalvaVoStateMachine<Object, Object, Object> store;

    public CollectGuardRelease(JalvaVoStateMachine<Object, Object, Object> store, kotlin.coroutines.Continuation<? super CollectGuardRelease> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        (store.collectCount).decrementAndGet();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) p1;
        Throwable cause = (Throwable) p2;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p3;
        // The collector and cause are read but not used; a new instance runs the decrement right
        // away.
        return new CollectGuardRelease(store, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
