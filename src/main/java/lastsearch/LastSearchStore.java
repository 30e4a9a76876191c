/*
 * State machine for the last-search list. It supplies OpenScreen as the default action, an empty
 * LastSearchState as the initial state, a LastSearchReducer bound to itself, and five epics built
 * in the constructor as side effects. Each epic receives the store, and the load epic also gets a
 * NavigationDelaySideEffect. The injected collaborators go into final fields that are set before
 * any epic is created.
 */
package lastsearch;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.jalvavo.JalvaVoStateMachine;
import app.items.ItemService;
import app.items.ItemServiceImpl;
import app.recentsearch.RecentSearchUseCase;

import kotlin.collections.CollectionsKt;

import lastsearch2.SummaryUtils;
import lastsearch2.SummaryHolder;

import app.location.LocationRepository;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class LastSearchStore extends JalvaVoStateMachine {
    /**
     * Read-only set of ten filter key names.
     */
    public static final Set<String> FILTER_KEYS = SetsKt.setOf(new String[]{"location", "price", "room", "livingSpace", "lotSize",
            "floor", "volume", "floorType", "facility", "yearBuilt"});
    public final ItemService analytics;
    public final ClearSearchEpic clearEpic;
    public final DeleteSearchEpic deleteEpic;
    public final LastSearchAction.OpenScreen initialAction = LastSearchAction.OpenScreen.INSTANCE;
    public final LastSearchItemClickEpic itemClickEpic;
    public final LoadLastSearchEpic loadEpic;
    public final SummaryUtils summaryUtils;
    public final LocationRepository searchRepository;
    public final ResetSearchEpic resetEpic;
    public final SummaryHolder router;
    public final RecentSearchUseCase trackingService;
    /**
     * A single initial state with an empty list, created once per store and returned by every
     * initialState call.
     */
    public final LastSearchState state = new LastSearchState(0);

    public LastSearchStore(LocationRepository repository, RecentSearchUseCase recentSearchRepository, SummaryUtils summaryUtils, ItemServiceImpl itemServiceImpl, SummaryHolder summaryHolder) {
        this.searchRepository = repository;
        this.trackingService = recentSearchRepository;
        this.summaryUtils = summaryUtils;
        this.analytics = itemServiceImpl;
        this.router = summaryHolder;
        // Only the load epic receives this delay object.
        NavigationDelaySideEffect delaySideEffect = new NavigationDelaySideEffect();
        // Each epic's constructor only stores the store reference, so passing this during
        // construction does not lead to fields being read early.
        this.loadEpic = new LoadLastSearchEpic(delaySideEffect, this);
        ResetSearchEpic resetSearchEpic = new ResetSearchEpic(this);
        this.resetEpic = resetSearchEpic;
        DeleteSearchEpic deleteEpic2 = new DeleteSearchEpic(this);
        this.deleteEpic = deleteEpic2;
        LastSearchItemClickEpic lastSearchItemClickEpic = new LastSearchItemClickEpic(this);
        this.itemClickEpic = lastSearchItemClickEpic;
        ClearSearchEpic clearEpic2 = new ClearSearchEpic(this);
        this.clearEpic = clearEpic2;
    }

    @Override
    public final Object defaultAction() {
        return this.initialAction;
    }

    @Override
    public final Object initialState() {
        return this.state;
    }

    @Override
    public final Function2<LastSearchState, LastSearchAction, LastSearchState> reducer() {
        // Returns a new reducer object on each call, each one bound to this same store.
        return new LastSearchReducer(this);
    }

    @Override
    public final List<Function2<Flow<? extends LastSearchAction>, Function0<LastSearchState>, Flow<LastSearchAction>>> sideEffects() {
        // Fixed order: load, reset, item click, delete, clear. Each call builds a new list over
        // the same five epic instances.
        return (List) CollectionsKt.listOf(new Function2[]{this.loadEpic, this.resetEpic, this.itemClickEpic, this.deleteEpic, this.clearEpic});
    }
}
