/*
 * Coroutine body that copies the map interactor carried by a MapOpen event into the reducer's
 * viewport field.
 */
package map.redux;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Serves as a template: each invoke clones it through create, so every event gets its own instance
 * while all of them share one reducer.
 */
@DebugMetadata(c = "group.swissmarketplace.map.presentation.redux.MapStateMachine$mapOpenSideEffect$1$1", f = "MapStateMachine.kt", l = {}, m = "invokeSuspend")
public final class MapOpenSideEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to MapEvent.MapOpen and fails with a
    // ClassCastException for any other type.
    public Object event;
    public final MapReducer reducer;

    public MapOpenSideEffectHandler(MapReducer mapReducer, Continuation<? super MapOpenSideEffectHandler> continuation2) {
        super(2, (Continuation) continuation2);
        this.reducer = mapReducer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        MapOpenSideEffectHandler mapOpenSideEffectHandler = new MapOpenSideEffectHandler(this.reducer, (Continuation) continuation2);
        mapOpenSideEffectHandler.event = obj;
        return (Continuation) mapOpenSideEffectHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object mapOpen, Object continuation2) {
        // Runs the body directly with Unit instead of resuming through the continuation; this
        // works because the body never suspends.
        return ((MapOpenSideEffectHandler) (Object) create((MapEvent.MapOpen) mapOpen, (Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Each MapOpen overwrites the viewport, so the most recent event wins.
        this.reducer.viewport = ((MapEvent.MapOpen) this.event).mapInteractor;
        return kotlin.Unit.INSTANCE;
    }
}
