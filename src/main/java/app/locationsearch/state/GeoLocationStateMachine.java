/*
 * Drives the location-search screen as a redux-style store. A reducer turns each
 * LocationSearchEvent into the next GeoLocationState, and six side effects turn the event stream,
 * along with a supplier of the current state, into further events. The overridden hooks supply the
 * initial empty state, the default event OnPopularLocationClick, the reducer and the effect list.
 * Selection rules live in selectLocation: at most eight picks and no duplicates. A picked location
 * is hidden from the popular, recent and suggestion lists until its chip is dismissed. Two of the
 * effects move their upstream work onto the IO dispatcher.
 */
package app.locationsearch.state;

import com.criteo.publisher.FlowOperators;

import app.jalvavo.JalvaVoStateMachine;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.nav.ActionHolder;
import app.nav.GeoLocationSearch;
import app.nav.NavigatorHolder;
import network.monitor.GeoNetworkStatus;
import network.monitor.NetworkStatusTracker;
import app.location.LocationRepository;
import services.GeoService;

public final class GeoLocationStateMachine extends JalvaVoStateMachine {
    /**
     * These collaborators are reached by the effect lambdas through the outer instance. The
     * reducer reads none of them.
     */
    public final LocationRepository permissionChecker;
    public final GeoLocationSearch locationRepository;
    public final GeoService geoService;
    public final ActionHolder actionHolder;
    public final NavigatorHolder currentLocationSource;
    public final NetworkStatusTracker networkStatusTracker;
    /**
     * A single instance built once and returned by every initialState() call.
     */
    public final GeoLocationState initialState = new GeoLocationState(0);
    /**
     * Returned by defaultAction(). The reducer has no branch for this event, so reducing it
     * returns the state unchanged.
     */
    public final LocationSearchEvent initialAction = LocationSearchEvent.OnPopularLocationClick.INSTANCE;
    public final ActionsEffect actionEffect;
    public final ActionFlowEffect searchEffect;
    public final StateFlowEffect locationEffect;
    public final SuggestionFlowEffect suggestionEffect;
    public final CurrentLocationEffect currentLocationEffect;
    public final RecentSearchEffect recentSearchEffect;

    /**
     * Ignores the state supplier. It wraps the actions in NetworkActionFlow and then
     * OpenScreenFlow, and passes them with NetworkStatusFlatMapLambda, which is given the outer
     * machine, to FlowOperators.buildFlow. The resulting flow is this effect's output events.
     */
    public final class ActionFlowEffect extends kotlin.jvm.internal.Lambda implements Function2 {
        public ActionFlowEffect() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
            Function0 function0 = (Function0) obj2;
            dx.k_2.h(flow, "actions");
            dx.k_2.h(function0, "<anonymous parameter 1>");
            NetworkActionFlow actionFlow = new NetworkActionFlow(flow);
            return FlowOperators.buildFlow(new OpenScreenFlow(actionFlow), new NetworkStatusFlatMapLambda(GeoLocationStateMachine.this));
        }
    }

    /**
     * Static, so it receives the store and the navigation lambda explicitly rather than through an
     * outer instance. It forwards both, plus the getState supplier, to NavigationSideEffectHandler
     * over the actions wrapped in NavigationSideEffectFlow.
     */
    public static final class ActionsEffect extends kotlin.jvm.internal.Lambda implements Function2 {
        public final kotlin.jvm.functions.Function3 navigationSideEffectFlow;
        public final JalvaVoStateMachine store;

        public ActionsEffect(NavigationSideEffect navigationSideEffect, JalvaVoStateMachine store) {
            super(2);
            this.navigationSideEffectFlow = navigationSideEffect;
            this.store = store;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
            Function0 function0 = (Function0) obj2;
            dx.k_2.h(flow, "actions");
            dx.k_2.h(function0, "getState");
            NavigationSideEffectFlow sideEffectFlow = new NavigationSideEffectFlow(flow);
            return FlowOperators.buildFlow(sideEffectFlow, new NavigationSideEffectHandler(this.store, this.navigationSideEffectFlow, function0));
        }
    }

    /**
     * flowOn(Dispatchers.IO) moves everything upstream of it, including the work
     * InitialLocationsFlatMap does for each action, onto the IO dispatcher. Emitted events still
     * reach the collector in the collector's own context.
     */
    public final class CurrentLocationEffect extends kotlin.jvm.internal.Lambda implements Function2 {
        public CurrentLocationEffect() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
            Function0 function0 = (Function0) obj2;
            dx.k_2.h(flow, "actions");
            dx.k_2.h(function0, "getState");
            LoadInitialActionFlow networkActionFlow = new LoadInitialActionFlow(flow);
            return kotlinx.coroutines.flow.FlowKt.flowOn(FlowOperators.buildFlow(new LoadInitialDataFlow(networkActionFlow), new InitialLocationsFlatMap(GeoLocationStateMachine.this)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * Suspend lambda taking state, event and continuation. It never suspends: it maps
     * OnCurrentLocationPermissionDenied to LocationSearchResult.Ready and every other event to
     * null.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "group.swissmarketplace.geo.presentation.redux.GeoLocationStateMachine$navigationSideEffect$1", f = "GeoLocationStateMachine.kt", l = {}, m = "invokeSuspend")
    public static final class NavigationSideEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        public LocationSearchEvent action;

        public NavigationSideEffect(kotlin.coroutines.Continuation<? super NavigationSideEffect> continuation) {
            super(3, (kotlin.coroutines.Continuation) continuation);
        }

        // Each call builds a fresh instance bound to the given continuation and stores the event
        // in it before running invokeSuspend. This lets the instance created in the machine's
        // constructor with a null continuation act only as a template.
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            GeoLocationState state = (GeoLocationState) obj;
            LocationSearchEvent event = (LocationSearchEvent) obj2;
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
            NavigationSideEffect navigationSideEffect = new NavigationSideEffect(continuation);
            navigationSideEffect.action = event;
            return navigationSideEffect.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the value carries a failure. From invoke above it is always Unit.
            kotlin.ResultKt.throwOnFailure(obj);
            return this.action instanceof LocationSearchEvent.OnCurrentLocationPermissionDenied ? LocationSearchResult.Ready.INSTANCE : null;
        }
    }

    /**
     * Function reference bound to the machine; its invoke is the reducer. Each matched event
     * yields a new state through copy or selectLocation. An event with no branch returns the
     * incoming state object itself.
     */
    public static final class Reducer extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
        public Reducer(Object obj) {
            super(2, obj, GeoLocationStateMachine.class, "reducerImpl",
                    "reducerImpl(Lgroup/swissmarketplace/geo/presentation/redux/GeoLocationState;Lgroup/swissmarketplace/geo/presentation/redux/GeoLocationAction;)Lgroup/swissmarketplace/geo/presentation/redux/GeoLocationState;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            GeoLocationState state = (GeoLocationState) obj;
            LocationSearchEvent action = (LocationSearchEvent) obj2;
            dx.k_2.h(state, "p0");
            dx.k_2.h(action, "p1");
            ((GeoLocationStateMachine) this.receiver).getClass();
            // Mask 510 changes only the keyword. Suggestions stay as they are until a
            // GeoLocationResultResponse, SuggestionsFailed or SuggestionsEmpty event replaces
            // them.
            if (action instanceof LocationSearchEvent.OnSearchTextInputChange) {
                state = GeoLocationState.copy(state, ((LocationSearchEvent.OnSearchTextInputChange) action).keyword, null, null, null, null, null, null, false, false, 510);
            } else {
                boolean isKeywordCleared = action instanceof LocationSearchEvent.OnSearchClear;
                List emptyList = kotlin.collections.EmptyList.INSTANCE;
                // Mask 445 replaces suggestions with the empty list and error with null. The
                // keyword itself is kept.
                if (isKeywordCleared) {
                    state = GeoLocationState.copy(state, null, emptyList, null, null, null, null, null, false, false, 445);
                } else {
                    boolean isSelectFirstSuggestion = action instanceof LocationSearchEvent.SelectFirstSuggestion;
                    Object firstVisible = null;
                    List<GeoLocationVisibility> suggestions = state.locationSearchSuggestionList;
                    // Picks the first entry with visibility true, which skips suggestions already
                    // selected because selectLocation hid them. With none visible, the state is
                    // returned unchanged. Example: [A hidden, B visible, C visible] selects B.
                    if (isSelectFirstSuggestion) {
                        for (Object item : suggestions) {
                            if (((GeoLocationVisibility) item).visibility) {
                                firstVisible = item;
                                break;
                            }
                        }
                        GeoLocationVisibility visibleSuggestion = (GeoLocationVisibility) firstVisible;
                        if (visibleSuggestion != null) {
                            state = GeoLocationStateMachine.selectLocation(state, visibleSuggestion.geoLocation);
                        }
                        return state;
                    }
                    if (action instanceof LocationSearchEvent.OnLocationClick) {
                        state = GeoLocationStateMachine.selectLocation(state, ((LocationSearchEvent.OnLocationClick) action).geoLocation);
                    } else if (action instanceof LocationSearchEvent.ErrorDismissed) {
                        state = GeoLocationState.copy(state, null, null, null, null, null, null, null, false, false, 447);
                    } else if (action instanceof LocationSearchEvent.OnChipDismissClick) {
                        LocationSearchEvent.OnChipDismissClick removed = (LocationSearchEvent.OnChipDismissClick) action;
                        GeoLocation currentLocation = state.currentLocation;
                        GeoLocation location = removed.geoLocation;
                        GeoLocation newCurrentLocation = dx.k_2.c(currentLocation, location) ? null : currentLocation;
                        // minus drops only the first equal element. selectLocation never adds a
                        // duplicate, so that is the only copy.
                        List selectedList = kotlin.collections.CollectionsKt.minus((Iterable) state.selectedLocationList, location);
                        Iterable<GeoLocationVisibility> popular = (Iterable) state.popularLocationList;
                        // collectionSizeOrDefault presizes the new list from the source size, or
                        // uses 10 when the Iterable is not a Collection.
                        ArrayList popularList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(popular, 10));
                        for (GeoLocationVisibility item : popular) {
                            if (dx.k_2.c(item.geoLocation, location)) {
                                item = new GeoLocationVisibility(location, true);
                            }
                            popularList.add(item);
                        }
                        Iterable<GeoLocationVisibility> recent = (Iterable) state.recentSearchList;
                        ArrayList recentList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recent, 10));
                        for (GeoLocationVisibility item : recent) {
                            if (dx.k_2.c(item.geoLocation, location)) {
                                item = new GeoLocationVisibility(location, true);
                            }
                            recentList.add(item);
                        }
                        Iterable<GeoLocationVisibility> suggestionItems = (Iterable) suggestions;
                        ArrayList suggestionList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(suggestionItems, 10));
                        for (GeoLocationVisibility item : suggestionItems) {
                            if (dx.k_2.c(item.geoLocation, location)) {
                                item = new GeoLocationVisibility(location, true);
                            }
                            suggestionList.add(item);
                        }
                        // Only the limit error LocationSearchState.Error is cleared, because
                        // removing a chip takes the count below eight; other errors stay. Mask 385
                        // replaces everything except keyword and the two flags. Example: with
                        // eight selected and Error shown, dismissing one leaves seven and a null
                        // error, so the next selection is accepted.
                        LocationSearchState error = state.error;
                        state = GeoLocationState.copy(state, null, suggestionList, popularList, recentList, selectedList, newCurrentLocation, error instanceof LocationSearchState.Error ? null : error, false,
                                false, 385);
                    } else if (action instanceof LocationSearchEvent.InitialLocationDataLoaded) {
                        // Mask 451 replaces popular, recent, selected and currentLocation from the
                        // loaded data. Keyword, suggestions, error and both flags are kept.
                        LocationSearchEvent.InitialLocationDataLoaded loaded = (LocationSearchEvent.InitialLocationDataLoaded) action;
                        state = GeoLocationState.copy(state, null, null, loaded.popularLocationList, loaded.recentSearchList, loaded.selectedLocationList, loaded.currentLocation, null, false, false, 451);
                    } else if (action instanceof LocationSearchEvent.CurrentLocationLoading) {
                        state = GeoLocationState.copy(state, null, null, null, null, null, null, null, true, false, 383);
                    } else if (action instanceof LocationSearchEvent.CurrentLocationLoadingFinished) {
                        state = GeoLocationState.copy(state, null, null, null, null, null, null, null, false, false, 383);
                    } else if (action instanceof LocationSearchEvent.RetrieveCurrentLocationSuccess) {
                        // Mask 271 replaces selected and currentLocation with the retrieved
                        // values, clears the error and sets loading to false. The three display
                        // lists and the keyword are kept.
                        LocationSearchEvent.RetrieveCurrentLocationSuccess retrieved = (LocationSearchEvent.RetrieveCurrentLocationSuccess) action;
                        GeoLocation location = retrieved.currentLocation;
                        state = GeoLocationState.copy(state, null, null, null, null, retrieved.selectedLocationList, location, null, false, false, 271);
                    } else if (action instanceof LocationSearchEvent.CurrentLocationFailed) {
                        // Mask 319 sets CurrentLocationUnavailable as the error and clears the
                        // loading flag.
                        state = GeoLocationState.copy(state, null, null, null, null, null, null, LocationSearchState.CurrentLocationUnavailable.INSTANCE, false, false, 319);
                    } else if (action instanceof LocationSearchEvent.NetworkStatusUpdated) {
                        // Mask 255 changes only the snackbar flag, which is shown for any status
                        // other than GeoNetworkStatus.Connected.
                        state = GeoLocationState.copy(state, null, null, null, null, null, null, null, false,
                                !(((LocationSearchEvent.NetworkStatusUpdated) action).networkStatus instanceof GeoNetworkStatus.Connected), 255);
                    } else if (action instanceof LocationSearchEvent.GeoLocationResultResponse) {
                        // Mask 445 swaps in the new suggestion list and clears any error,
                        // including a SuggestionsUnavailable left by an earlier failure.
                        state = GeoLocationState.copy(state, null, ((LocationSearchEvent.GeoLocationResultResponse) action).list, null, null, null, null, null, false, false, 445);
                    } else if (action instanceof LocationSearchEvent.SuggestionsFailed) {
                        // Mask 445 empties the suggestions and sets SuggestionsUnavailable as the
                        // error.
                        state = GeoLocationState.copy(state, null, emptyList, null, null, null, null, LocationSearchState.SuggestionsUnavailable.INSTANCE, false, false, 445);
                    } else if (action instanceof LocationSearchEvent.SuggestionsEmpty) {
                        // Mask 509 empties the suggestions but, unlike SuggestionsFailed, keeps
                        // the current error.
                        state = GeoLocationState.copy(state, null, emptyList, null, null, null, null, null, false, false, 509);
                    }
                }
            }
            // Events with no branch, such as the default OnPopularLocationClick, reach this point
            // with the state untouched.
            return state;
        }
    }

    /**
     * Wraps the actions in ActionFlow and then CurrentLocationRetrievedFlow, and passes them to
     * buildFlow with CurrentLocationFlatMap, which gets both the machine and the getState
     * supplier. flowOn moves that upstream work to the IO dispatcher.
     */
    public final class RecentSearchEffect extends kotlin.jvm.internal.Lambda implements Function2 {
        public RecentSearchEffect() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
            Function0 function0 = (Function0) obj2;
            dx.k_2.h(flow, "actions");
            dx.k_2.h(function0, "getState");
            CurrentLocationRetrievedFlow retrievedFlow = new CurrentLocationRetrievedFlow(new ActionFlow(flow));
            return kotlinx.coroutines.flow.FlowKt.flowOn(FlowOperators.buildFlow(retrievedFlow, new CurrentLocationFlatMap(GeoLocationStateMachine.this, function0)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * Filters the actions through OfTypeFlow and gives ContinueClickFlowLambda the machine and the
     * state supplier for each match.
     */
    public final class SuggestionFlowEffect extends kotlin.jvm.internal.Lambda implements Function2 {
        public SuggestionFlowEffect() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
            Function0 function0 = (Function0) obj2;
            dx.k_2.h(flow, "actions");
            dx.k_2.h(function0, "<anonymous parameter 1>");
            OfTypeFlow continueClickFlow = new OfTypeFlow(flow);
            return FlowOperators.buildFlow(continueClickFlow, new ContinueClickFlowLambda(GeoLocationStateMachine.this, function0));
        }
    }

    /**
     * Chains SearchActionFlow and SearchTextChangeFlow over the actions and hands
     * SearchLocationFlatMapLambda the machine and the getState supplier. Unlike the
     * current-location and recent-search effects, it sets no dispatcher of its own here.
     */
    public final class StateFlowEffect extends kotlin.jvm.internal.Lambda implements Function2 {
        public StateFlowEffect() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
            Function0 function0 = (Function0) obj2;
            dx.k_2.h(flow, "actions");
            dx.k_2.h(function0, "getState");
            SearchActionFlow actionFlow = new SearchActionFlow(flow);
            return FlowOperators.buildFlow(new SearchTextChangeFlow(actionFlow), new SearchLocationFlatMapLambda(GeoLocationStateMachine.this, function0));
        }
    }

    /**
     * Parameters are stored under field names that differ from their types; for example, the
     * LocationRepository goes to permissionChecker. Each effect is built once here, so
     * sideEffects() always hands out these same instances.
     */
    public GeoLocationStateMachine(GeoLocationSearch geoLocationSearch, LocationRepository locationRepository2, GeoService geoService2, NavigatorHolder navigatorHolder, ActionHolder actionHolder2, NetworkStatusTracker networkStatusTracker2) {
        dx.k_2.h(networkStatusTracker2, "networkStatusTracker");
        this.locationRepository = geoLocationSearch;
        this.permissionChecker = locationRepository2;
        this.geoService = geoService2;
        this.currentLocationSource = navigatorHolder;
        this.actionHolder = actionHolder2;
        this.networkStatusTracker = networkStatusTracker2;
        this.actionEffect = new ActionsEffect(new NavigationSideEffect(null), this);
        this.searchEffect = new ActionFlowEffect();
        this.locationEffect = new StateFlowEffect();
        this.suggestionEffect = new SuggestionFlowEffect();
        this.currentLocationEffect = new CurrentLocationEffect();
        this.recentSearchEffect = new RecentSearchEffect();
    }

    /**
     * Applies the rules in order. With eight or more already selected, it only sets error to
     * LocationSearchState.Error. If the location is already selected, it only sets error to Idle.
     * Otherwise it appends the location and hides every matching entry in the popular, recent and
     * suggestion lists, keeping the existing error (mask 481). Example: three selected plus D
     * picked from popular [D visible] gives four selected and popular [D hidden].
     */
    public static GeoLocationState selectLocation(GeoLocationState geoLocationState, GeoLocation geoLocation) {
        LocationSearchState locationSearchState;
        // The limit check runs before the duplicate check, so at eight, even an already selected
        // location produces Error.
        if (geoLocationState.selectedLocationList.size() >= 8) {
            locationSearchState = LocationSearchState.Error.INSTANCE;
        } else if (geoLocationState.selectedLocationList.contains(geoLocation)) {
            locationSearchState = LocationSearchState.Idle.INSTANCE;
        } else {
            List selectedLocations = kotlin.collections.CollectionsKt.plus((Collection) geoLocationState.selectedLocationList, geoLocation);
            Iterable<GeoLocationVisibility> iterable = (Iterable) geoLocationState.popularLocationList;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (GeoLocationVisibility geoLocationVisibility : iterable) {
                if (dx.k_2.c(geoLocationVisibility.geoLocation, geoLocation)) {
                    geoLocationVisibility = new GeoLocationVisibility(geoLocation, false);
                }
                arrayList.add(geoLocationVisibility);
            }
            Iterable<GeoLocationVisibility> iterable2 = (Iterable) geoLocationState.recentSearchList;
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (GeoLocationVisibility geoLocationVisibility3 : iterable2) {
                if (dx.k_2.c(geoLocationVisibility3.geoLocation, geoLocation)) {
                    geoLocationVisibility3 = new GeoLocationVisibility(geoLocation, false);
                }
                arrayList2.add(geoLocationVisibility3);
            }
            Iterable<GeoLocationVisibility> iterable3 = (Iterable) geoLocationState.locationSearchSuggestionList;
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (GeoLocationVisibility geoLocationVisibility5 : iterable3) {
                if (dx.k_2.c(geoLocationVisibility5.geoLocation, geoLocation)) {
                    geoLocationVisibility5 = new GeoLocationVisibility(geoLocation, false);
                }
                arrayList3.add(geoLocationVisibility5);
            }
            return GeoLocationState.copy(geoLocationState, (String) null, arrayList3, arrayList, arrayList2, selectedLocations, (GeoLocation) null, (LocationSearchState) null, false, false, 481);
        }
        // Mask 447 replaces only the error, leaving the lists and selection unchanged.
        return GeoLocationState.copy(geoLocationState, (String) null, (List) null, (List) null, (List) null, (List) null, (GeoLocation) null, locationSearchState, false, false, 447);
    }

    @Override
    public final Object defaultAction() {
        return this.initialAction;
    }

    @Override
    public final Object initialState() {
        return this.initialState;
    }

    /**
     * Returns a new Reducer on each call, bound to this machine as its receiver.
     */
    @Override
    public final Function2<GeoLocationState, LocationSearchEvent, GeoLocationState> reducer() {
        return new Reducer(this);
    }

    /**
     * listOf builds a new list on each call, but its six elements are always the instances created
     * in the constructor.
     */
    @Override
    public final List<Function2<kotlinx.coroutines.flow.Flow<? extends LocationSearchEvent>, Function0<GeoLocationState>, kotlinx.coroutines.flow.Flow<LocationSearchEvent>>> sideEffects() {
        return kotlin.collections.CollectionsKt.listOf(new Function2[]{this.actionEffect, this.searchEffect, this.locationEffect, this.suggestionEffect, this.currentLocationEffect, this.recentSearchEffect});
    }
}
