/*
 * Builds the map screen's state machine from the injected listing, favourite, icon, resource and
 * network services. The constructor builds the handlers that are given this store as a
 * back-reference and takes shared singleton instances for the rest. initialState() starts each run
 * at MapState.Idle. reducer() returns a ReducerFunction bound to this store so that state
 * transitions can read viewport and pinIcons. sideEffects() hands the state machine every handler,
 * each of which maps the event flow plus a current-state getter to a flow of further events.
 */
package map.redux;

import app.contact.usecase.ListingsFetcher;
import favourite.FavouriteRepositoryImpl;
import app.jalvavo.JalvaVoStateMachine;
import app.previewcard.PreviewCardsEffect;
import app.viewmodel2.ResourceProvider;
import favourite.FavouriteRepository;
import geo2.LoadSearchMapResultUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import map.pins.ClusterSource;
import map.pins.PinIcons;
import network.monitor.NetworkStatusTracker;
import util.ListUtils;
import java.util.List;

/**
 * Store for the map screen. It holds MapState, reduces each MapEvent through ReducerFunction and
 * runs the handlers listed in sideEffects().
 */
public final class MapReducer extends JalvaVoStateMachine {
    public final MapState.Idle initialState;
    public final MapEffectsHandler effectsHandler;
    public final MapNavigationSideEffect navigationSideEffect;
    public final MapNavigationEffect navigationEffect;
    public final ActionHandler actionHandler;
    public final MapStateReducer mapStateReducer;
    public final MapStateEffectCollector stateEffectCollector;
    public final MapReducerEffect reducerEffect;
    public final MapStateMachineFactory stateMachineFactory;
    public final MapDismissEffect dismissEffect;
    public final PreviewCardsEffect previewCards;
    public final ResultMapHandler resultMapHandler;
    public final ResultMapEffect resultMapEffect;
    public final PreviewCardsHandler previewCardsHandler;
    public final MapStateEffect mapStateEffect;
    public final LoadSearchMapResultUseCase repository;
    public final ResourceProvider resourceProvider;
    public final ListingsFetcher listingsFetcher;
    public final FavouriteRepository favouriteRepository;

    /**
     * The only non-final field, read by ReducerFunction on ResultMapLoaded and ViewportChanged.
     * While it is null, results are pinned as not zoomed in and ViewportChanged leaves the state
     * unchanged.
     */
    public ClusterSource viewport;
    public final PinIcons pinIcons;
    public final NetworkStatusTracker networkStatusTracker;

    public MapReducer(
            LoadSearchMapResultUseCase repository,
            ListingsFetcher listingsFetcher,
            FavouriteRepositoryImpl favouriteRepository,
            PinIcons pinIcons,
            ResourceProvider resourceProvider,
            NetworkStatusTracker networkStatusTracker,
            PreviewCardsEffect previewCards
    ) {
        // The injected services are assigned before any handler below receives this, so a handler
        // constructor that reads them finds them already set.
        this.repository = repository;
        this.listingsFetcher = listingsFetcher;
        this.favouriteRepository = favouriteRepository;
        this.pinIcons = pinIcons;
        this.resourceProvider = resourceProvider;
        this.networkStatusTracker = networkStatusTracker;
        this.previewCards = previewCards;
        this.initialState = MapState.Idle.INSTANCE;
        this.effectsHandler = new MapEffectsHandler(new NavigationSideEffectHandler(this, null), this);
        this.navigationSideEffect = new MapNavigationSideEffect(this);
        this.navigationEffect = new MapNavigationEffect(this);
        this.actionHandler = new ActionHandler(this);
        // These four are shared singleton instances rather than objects built per store, and none
        // of them is given this store.
        this.mapStateReducer = MapStateReducer.INSTANCE;
        this.stateEffectCollector = new MapStateEffectCollector(this);
        this.reducerEffect = MapReducerEffect.INSTANCE;
        this.stateMachineFactory = MapStateMachineFactory.INSTANCE;
        this.dismissEffect = MapDismissEffect.INSTANCE;

        this.resultMapHandler = new ResultMapHandler(this);
        this.resultMapEffect = new ResultMapEffect(this);
        this.mapStateEffect = new MapStateEffect(this);
        this.previewCardsHandler = new PreviewCardsHandler(this);
    }

    @Override
    public MapState initialState() {
        return initialState;
    }

    @Override
    public Function2<MapState, MapEvent, MapState> reducer() {
        return new ReducerFunction(this);
    }

    @Override
    public List<Function2<Flow<? extends MapEvent>, Function0<? extends MapState>, Flow<MapEvent>>> sideEffects() {
        return ListUtils.toList(
                effectsHandler,
                navigationEffect,
                mapStateReducer,
                actionHandler,
                navigationSideEffect,
                stateEffectCollector,
                dismissEffect,
                reducerEffect,
                stateMachineFactory,
                previewCards,
                resultMapHandler,
                resultMapEffect,
                previewCardsHandler,
                mapStateEffect
        );
    }
}
