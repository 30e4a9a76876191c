package filters3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.selection.FilterState
import app.filter.selection.LocationSelection
import app.filter.selection.LocationState
import app.filterevents.FiltersEvent
import app.items.FilterRepository
import app.items.ItemService
import app.items.ItemSource
import app.items.ItemSourceHolder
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
 * Holds the filter screen state, sends filter selections to locationStore and triggers refreshes
 * through filterRepository.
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
) : ViewModel() {
    private val _state = MutableStateFlow(FiltersScreenState(OfferType.RENT, listOf()))
    private val _hasLocations = MutableStateFlow(false)

    val hasLocations: MutableStateFlow<Boolean> = _hasLocations

    val events = Channel<FiltersEvent>()
    val state: MutableStateFlow<FiltersScreenState> = _state




    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only Available statuses pass. Each one retries the refresh when the latest search
            // ended in error, and the check reads state on Main.
            networkStatusTracker.networkStatus.distinctUntilChanged()
                .filterIsInstance<GeoNetworkStatus.Connected>()
                .collect {
                    withContext(Dispatchers.Main) {
                        // if there the latest search state is error, try searching again
                        if (_state.value.isSearchError)
                            refreshLocations()
                    }
                }
        }
        viewModelScope.launch {
            // hasLocations is true while at least one recent search exists, and false for an empty
            // list.
            val locationsFlow = geoLocationUseCase.getRecentSearches()
            locationsFlow.collect { locations -> _hasLocations.value = locations.isNotEmpty() }
        }
    }

    override fun onCleared() {
        // Once closed, the channel delivers no further events, and a later send throws.
        events.close()
    }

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

    private suspend fun refreshLocations() {
        // The refresh runs on the provider's io dispatcher, so callers on Main are not blocked.
        withContext(dispatcher.io) {
            filterRepository.refresh()
        }
    }
    suspend fun updateState(state: FiltersScreenState) {
        // All state writes go through Main, so updates from IO coroutines land on one thread.
        withContext(Dispatchers.Main) {
            _state.value = state
        }
    }

    /** "Show results": checks the locations, refreshes, stores the search as recent and tells the screen (ProcessSearchingSuspend). */
    fun onShowResultsClicked() {
        viewModelScope.launch { ProcessSearchingSuspend(this@FiltersViewModel)() }
    }

    fun setFilterValue(tag: String, selection: FilterState, refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // With refresh false the selection only changes local state and nothing is submitted
            // or refreshed.
            if (refresh) locationStore.submit(tag, selection, null)
            val state = _state.value
            val filterWithState = state.filtersWithState.toMutableList()
            val filterIndex = filterWithState.indexOfFirst { it.tag == tag }

            // An unknown tag leaves the list as it was, but the state is still replaced with a
            // copy.
            if (filterIndex != -1) {
                filterWithState[filterIndex] = SearchFilterWithState(
                    tag,
                    _state.value.filtersWithState[filterIndex].filter,
                    selection
                )
            }

            updateState(_state.value.copy(filtersWithState = filterWithState))
            // The refresh runs after the state update, so the new selection is already visible.
            if (refresh) {
                refreshLocations()
            }
        }
    }

}
