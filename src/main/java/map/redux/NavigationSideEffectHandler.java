/*
 * Maps a map event to a navigation command: a clicked preview card becomes an OpenDetail carrying
 * a DetailBundle, and any other event yields null.
 */
package map.redux;

import group.swissmarketplace.core.model.navigation.DetailBundle;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Called as a three-argument function of state, event and continuation; only the event decides the
 * result.
 */
@DebugMetadata(c = "group.swissmarketplace.map.presentation.redux.MapStateMachine$navigationSideEffect$1", f = "MapStateMachine.kt", l = {}, m = "invokeSuspend")
public final class NavigationSideEffectHandler extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Assigned by invoke just before the body runs; because each call gets a fresh instance,
    // concurrent events never share this field.
    public MapEvent event;
    public final MapReducer reducer;

    public NavigationSideEffectHandler(MapReducer mapReducer, Continuation<? super NavigationSideEffectHandler> continuation2) {
        super(3, (Continuation) continuation2);
        this.reducer = mapReducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MapNavigation openDetail;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MapEvent mapEvent = this.event;
        if (mapEvent instanceof MapEvent.PreviewCardClicked) {
            MapEvent.PreviewCardClicked previewCardClicked = (MapEvent.PreviewCardClicked) mapEvent;
            // The listing and selected index come from the click and the reducer supplies the
            // resource provider; the two nulls and true are passed to
            // DetailBundle.Companion.create as they stand.
            DetailBundle create = DetailBundle.Companion.create(previewCardClicked.originalListing, previewCardClicked.selectedIndex, this.reducer.resourceProvider, null, null, true);
            openDetail = new MapNavigation.OpenDetail(create);
            return openDetail;
        }
        // Every other MapEvent, including null, which fails the instanceof test, ends here with a
        // null result.
        openDetail = null;
        return openDetail;
    }

    @Override
    public final Object invoke(Object state, Object mapEvent, Object continuation2) {
        MapState mapState = (MapState) state;
        MapEvent event = (MapEvent) mapEvent;
        Continuation continuation = (Continuation) continuation2;
        // Each call builds a new handler with the same reducer and runs the body at once with
        // Unit, which works because the body never suspends.
        NavigationSideEffectHandler navigationSideEffectHandler = new NavigationSideEffectHandler(this.reducer, continuation);
        navigationSideEffectHandler.event = event;
        return navigationSideEffectHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
