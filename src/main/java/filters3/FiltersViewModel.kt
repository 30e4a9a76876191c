/*
 * Backs the filter screen by keeping a FiltersScreenState in a state flow and building a picker
 * for each filter of the chosen offer type. Each selection is stored through locationStore under
 * the filter's label. Any change that affects the search is written to the store or the saved
 * search parameters first. refreshLocations then asks filterRepository again and copies the result
 * count and the current search parameters into the state. One-off messages reach the screen
 * through the events channel. The show-results and location-click actions run in separate
 * invokable classes that receive this view model.
 */
package filters3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.selection.FilterState
import app.filter.selection.LocationSelection
import app.filter.selection.LocationState
import app.filter.selection.TabSelection
import app.filter.selection.TabState
import app.api.ApiResult
import app.search.ui2.CheckboxList
import app.search.ui2.PickerContent
import app.search.ui2.PlaceholderField
import app.search.ui2.RangeSearchField
import app.search.ui2.TextDropDownPicker
import app.search.ui2.ValueDropDownPicker
import app.searchparameters.SearchParameter
import ch.quaravik.mobile.R
import group.swissmarketplace.core.model.geo.GeoLocation
import search.data.Filter
import app.filterevents.FiltersEvent
import app.items.FilterRepository
import app.items.ItemService
import app.items.ItemSource
import app.items.ItemSourceHolder
import app.items.SendTrackingUseCase
import app.location.LocationRepository
import app.recentsearch.RecentSearchUseCase
import app.config2.DateProvider
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.ResourceProvider
import group.swissmarketplace.core.model.geo.GeoAreaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.OfferType
import network.monitor.GeoNetworkStatus
import network.monitor.NetworkStatusTracker

/**
 * Parameter names do not follow their types: locationStore is the ItemService keyed by filter
 * label, and locationUseCase reads and saves the SearchParameter.
 */
class FiltersViewModel(
    private val searchRepository: ItemSource,
    private val locationStore: ItemService,
    private val locationUseCase: LocationRepository,
    val geoLocationUseCase: RecentSearchUseCase,
    private val filterMapper: ItemSourceHolder,
    private val networkStatusTracker: NetworkStatusTracker,
    private val timeUtils: DateProvider,
    val filterRepository: FilterRepository,
    private val dispatcher: DispatcherProvider,
    val resourceProvider: ResourceProvider,
    val sendTrackingUseCase: SendTrackingUseCase,
) : ViewModel() {
    /**
     * Starts as rent with no filters until load replaces both; writes go through updateState,
     * which switches to the main dispatcher.
     */
    private val _state = MutableStateFlow(FiltersScreenState(OfferType.RENT, listOf()))
    private val _hasLocations = MutableStateFlow(false)

    val hasLocations: MutableStateFlow<Boolean> = _hasLocations

    /**
     * A default Channel is a rendezvous channel, so a send suspends until the screen receives it.
     */
    val events = Channel<FiltersEvent>()
    val state: MutableStateFlow<FiltersScreenState> = _state




    init {
        // Runs on each change to Connected (repeated statuses are dropped by
        // distinctUntilChanged), and it retries only when the last count failed.
        viewModelScope.launch(Dispatchers.IO) {
            networkStatusTracker.networkStatus.distinctUntilChanged()
                .filterIsInstance<GeoNetworkStatus.Connected>()
                .collect {
                    // The check reads the state on the main thread, where updateState writes it.
                    withContext(Dispatchers.Main) {
                        // if there the latest search state is error, try searching again
                        if (_state.value.isSearchError)
                            refreshLocations()
                    }
                }
        }
        viewModelScope.launch {
            val locationsFlow = geoLocationUseCase.getRecentSearches()
            // True while the recent searches list is non-empty; collected for as long as
            // viewModelScope lives.
            locationsFlow.collect { locations -> _hasLocations.value = locations.isNotEmpty() }
        }
    }

    override fun onCleared() {
        // After closing, the screen's collection ends and any further send throws
        // ClosedSendChannelException.
        events.close()
    }

    /**
     * Mirrors the saved search's locations into the store under the "location" key; load and
     * removeLocation call it after the parameters change.
     */
    private suspend fun storeLocations() {
        val searchParam = locationUseCase.getSearchParams()
        // only locations with a known area type are kept as location filter
        val geoTags = searchParam.locations.filter { it.type != GeoAreaType.Unknown }.map { it.id }
        locationStore.submit(
            "location",
            LocationState(LocationSelection(geoTags, null)),
            null
        )
    }

    /**
     * The search parameters are read again after the refresh, so the state shows them as saved at
     * that moment.
     */
    private suspend fun refreshLocations() {
        val result = withContext(dispatcher.io) {
            filterRepository.refresh()
        }
        // Success(42) gives count 42 and isSearchError false; any other result gives null and
        // true, which the init collector retries after a reconnect.
        val count = (result as? ApiResult.Success<Int>)?.data
        val search = locationUseCase.getSearchParams()
        withContext(Dispatchers.Main) { updateState(_state.value.copy(currentSearchParams = search, resultCount = count, isSearchError = count == null)) }
    }

    /** Shows the filters of [offerType] (the current search's when null) with their stored states, and counts the results. */
    fun load(offerType: OfferType? = null) {
        // The offer type and locations go into the store before the filters' stored states are
        // read and before the count is refreshed.
        viewModelScope.launch(dispatcher.io) {
            val search = locationUseCase.getSearchParams()
            // An explicit argument wins; resetFilters passes the type already shown.
            val type = offerType ?: search.offerType
            locationStore.submit("offerType", TabState(TabSelection(type)), null)
            storeLocations()
            // Filters without a picker are dropped; each kept one is paired with the state stored
            // under its label, or null when none is stored.
            val filters = filterMapper.source.loadFilters(type).filters.mapNotNull { filter ->
                picker(filter)?.let { SearchFilterWithState(filter.label, it, locationStore.request(filter.label, FilterState::class, null) as FilterState?) }
            }
            // Each load clears the location error.
            updateState(_state.value.copy(offerType = type, filtersWithState = filters, selectedLocations = search.locations, currentSearchParams = search, locationFilterError = null))
            refreshLocations()
        }
    }

    /**
     * Range and text drop-down pickers always store and recount, while interval pickers choose
     * refresh themselves; the other two kinds receive this view model through TagPriceLambda and
     * TagCheckedLambda.
     */
    private fun picker(filter: Filter): PickerContent? = when (filter) {
        is Filter.Range -> RangeSearchField(filter.label, filter) { tag, state -> setFilterValue(tag, state, true) }
        is Filter.Interval -> PlaceholderField(filter.label, filter) { tag, state, refresh -> setFilterValue(tag, state, refresh) }
        is Filter.TextDropDownOptions -> TextDropDownPicker(filter.label, filter) { tag, state -> setFilterValue(tag, state, true) }
        is Filter.ValueDropDownOptions -> ValueDropDownPicker(filter.label, filter, TagPriceLambda(this))
        is Filter.MultiChoice -> CheckboxList(filter.label, filter.values, TagCheckedLambda(this))
        else -> null
    }

    /** Clears every filter but the offer type and the locations, and shows the screen again. */
    fun resetFilters() {
        viewModelScope.launch(dispatcher.io) {
            locationStore.sync()
            // load launches its own coroutine, so it is not awaited here; it keeps the offer type
            // currently shown.
            load(_state.value.offerType)
        }
    }

    /** The results button's text: the live count, or no number while it is unknown. */
    fun getResultText(count: Int?): String =
        if (count == null) resourceProvider.getString(R.string.Filter_showResults_button)
        else resourceProvider.getQuantityString2(R.plurals.Filter_showResults_count, count, count.toString())

    /** Takes [location] out of the current search and counts again. */
    fun removeLocation(location: GeoLocation) {
        viewModelScope.launch(dispatcher.io) {
            val search = locationUseCase.getSearchParams()
            // Only the given location is dropped; offer type, currentLocation and query are kept,
            // and a location not in the list leaves it unchanged.
            locationUseCase.saveSearchParams(SearchParameter(search.offerType, search.locations - location, search.currentLocation, search.query))
            storeLocations()
            // Same list as just saved, computed from the parameters read before saving.
            withContext(Dispatchers.Main) { updateState(_state.value.copy(selectedLocations = search.locations - location)) }
            refreshLocations()
        }
    }

    /** The filter screen was shown: its screen view is tracked with the current search's offer type. */
    fun trackScreenView() {
        viewModelScope.launch(dispatcher.io) { sendTrackingUseCase.trackScreenView(locationUseCase.getSearchParams().offerType) }
    }

    /** The location field was tapped: tracked (LocationFilterClickedSuspend); the screen opens the location input. */
    fun onLocationFilterClicked() {
        viewModelScope.launch { LocationFilterClickedSuspend(this@FiltersViewModel)() }
    }
    /**
     * Replaces the whole state; callers build it with copy from a value they read earlier.
     */
    suspend fun updateState(state: FiltersScreenState) {
        withContext(Dispatchers.Main) {
            _state.value = state
        }
    }

    /** "Show results": checks the locations, refreshes, stores the search as recent and tells the screen (ProcessSearchingSuspend). */
    fun onShowResultsClicked() {
        viewModelScope.launch { ProcessSearchingSuspend(this@FiltersViewModel)() }
    }

    /**
     * With refresh false only the shown state changes; the store and the count are left as they
     * are.
     */
    fun setFilterValue(tag: String, selection: FilterState, refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (refresh) locationStore.submit(tag, selection, null)
            withContext(Dispatchers.Main) {
                val state = _state.value
                val filterWithState = state.filtersWithState.toMutableList()
                // A tag matching no filter leaves the list as it is, and the copy is still
                // written.
                val filterIndex = filterWithState.indexOfFirst { it.tag == tag }

                if (filterIndex != -1) {
                    // Keeps the filter object and replaces only its selection.
                    filterWithState[filterIndex] = SearchFilterWithState(
                        tag,
                        state.filtersWithState[filterIndex].filter,
                        selection
                    )
                }

                updateState(state.copy(filtersWithState = filterWithState))
            }
            if (refresh) {
                refreshLocations()
            }
        }
    }

}
