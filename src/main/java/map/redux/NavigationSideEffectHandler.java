package map.redux;

import group.swissmarketplace.core.model.navigation.DetailBundle;

import ow.a0_2;
import ow.n_2;

import kotlin.coroutines.Continuation;

import uw.a_2;

import vw.e_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Maps each event to an optional navigation. PreviewCardClicked opens the detail screen, and every
 * other event yields null, meaning no navigation. Arity 3 matches k(state, event, continuation).
 */
@e_2(c = "group.swissmarketplace.map.presentation.redux.MapStateMachine$navigationSideEffect$1", f = "MapStateMachine.kt", l = {}, m = "invokeSuspend")
public final class NavigationSideEffectHandler extends SuspendLambda implements kotlin.jvm.functions.Function3 {
    public MapEvent event;
    public final MapReducer reducer;

    public NavigationSideEffectHandler(MapReducer mapReducer, Continuation<? super NavigationSideEffectHandler> continuation2) {
        super(3, (Continuation) continuation2);
        this.reducer = mapReducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MapNavigation openDetail;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        n_2.b(obj);
        MapEvent mapEvent = this.event;
        if (mapEvent instanceof MapEvent.PreviewCardClicked) {
            MapEvent.PreviewCardClicked previewCardClicked = (MapEvent.PreviewCardClicked) mapEvent;
            // The detail bundle takes the clicked listing and the selected index from the event
            // and resources from the reducer.
            DetailBundle create = DetailBundle.DetailBundleFactory.create(previewCardClicked.originalListing, previewCardClicked.selectedIndex, this.reducer.resourceProvider, null, null, 56);
            openDetail = new MapNavigation.OpenDetail(create);
            return openDetail;
        }
        openDetail = null;
        return openDetail;
    }

    @Override
    public final Object k(Object state, Object mapEvent, Object continuation2) {
        MapState mapState = (MapState) state;
        MapEvent event = (MapEvent) mapEvent;
        Continuation continuation = (Continuation) continuation2;
        // The state argument is accepted but never read. A new instance per call keeps events from
        // different calls apart.
        NavigationSideEffectHandler navigationSideEffectHandler = new NavigationSideEffectHandler(this.reducer, continuation);
        navigationSideEffectHandler.event = event;
        return navigationSideEffectHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
