/*
 * Turns submitted search parameters into two streams of listing pages: one for the paged result
 * list and one for the map viewport. Each stream is driven by its own trigger holding a
 * SearchParameters object. A stream re-runs the repository search whenever its trigger publishes
 * or an observed database flow (favorites, and for the list also contacts and alerts) changes. It
 * then decorates each listing with that local state. submitSearch must run first: it seeds both
 * triggers, and updateViewport and onListItemScrolled change and republish whatever parameters
 * those triggers already hold.
 */
package ch.quaravik.mobile.search.usecase

import android.location.Location
import apiresult.ApiError
import apiresult.ApiMessageError
import apiresult.Success
import usecases.CreateQueryMapUseCase
import usecases.CreateRequestUseCase
import usecases.LoadSearchResultUseCase
import usecases.SearchQuery
import usecases.SearchResultPage
import ch.quaravik.mobile.R
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.favorites.db.FavoritesRepository
import ch.quaravik.mobile.hghelpers.hgx.emitEmptyListIfEmpty
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.leadaction.models.ContactEntity
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.MultiPolygon
import ch.quaravik.mobile.recentsearch.models.RecentSearchRepository
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.searchparameters.locationparameters.SimpleRegionParameter
import ch.quaravik.mobile.utils.SimpleTriggerDataSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import resource.Resource
import regions.RegionSizeChecker
import jobs.SearchJobScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import kotlin.math.round
import repository.HomegateRepository

/**
 * Keeps no search results itself; the latest parameters live in the two triggers and results exist
 * only inside the returned flows.
 */
@w1_2
@x1_2
class LoadSearchResultUseCaseImpl(
    private val quaravikRepo: HomegateRepository,
    private val recentSearchRepo: RecentSearchRepository,
    private val favoritesRepo: FavoritesRepository,
    private val contactDbRepo: ContactDbRepo,
    private val alertsRepository: AlertsRepository,
    private val createQueryMapUseCase: CreateQueryMapUseCase,
    private val createRequestUseCase: CreateRequestUseCase,
) : LoadSearchResultUseCase {

    /**
     * Drives srpListingsFlow; submitSearch and onListItemScrolled publish here.
     */
    private val triggerSrp = SimpleTriggerDataSource<SearchParameters>()
    /**
     * Drives mapListingsFlow; submitSearch only stores a value here, so a map fetch starts only
     * when updateViewport publishes.
     */
    private val triggerMap = SimpleTriggerDataSource<SearchParameters>()

    /**
     * coroutineScope waits for the launched child, so the caller suspends until the recent search
     * is saved even though the save runs on Dispatchers.Default.
     */
    private suspend fun addToDbIfRequired(params: SearchParameters) = coroutineScope {
        if (params.addToDb) {
            launch(Dispatchers.Default) {
                recentSearchRepo.saveSearch(
                    params.regionParameter ?: SimpleRegionParameter(""),
                    params.chooseTypes.offerType,
                    params.chooseTypes,
                    params.parameterMap
                )
            }
        }
    }

    /**
     * Returns the distance in meters between [latlng1] and [latlng2] coordinates.
     */
    private fun distanceMeters(latlng1: LatLng, latlng2: LatLng): Float {
        // Location.distanceBetween writes the distance into index 0 of this array.
        val result = FloatArray(1)
        Location.distanceBetween(
            latlng1.latitude, latlng1.longitude,
            latlng2.latitude, latlng2.longitude, result
        )
        return result[0]
    }

    /**
     * Allowed corner drift in meters grows with the distance from the maximum zoom; for example
     * zoom 12 with maxZoom 20 gives 50 + 5 * 8 = 90 m.
     */
    private fun zoomTolerance(zoom: Float, maxZoom: Float): Float {
        return 50f + (5 * abs(zoom - maxZoom))
    }

    /**
     * Returns false without publishing when submitSearch has not yet stored map parameters.
     */
    override fun updateViewport(latLngBounds: LatLngBounds, zoom: Float, maxZoom: Float): Boolean {
        // Checks if the topLeft corner of the current viewport and the viewport that got passed as an argument
        // are further away from each other than some threshold. If yes, the fetch will be triggered.
        val params = triggerMap.value ?: return false
        val northEast = latLngBounds.northeast
        val southWest = latLngBounds.southwest
        // The bounds only provide the NE and SW corners, so the other two corners are rebuilt from
        // their latitudes and longitudes.
        val northWestLatLng = LatLng(northEast.latitude, southWest.longitude)
        val southEastLatLng = LatLng(southWest.latitude, northEast.longitude)
        // The first point of the stored polygon is the north-west corner, because the polygon
        // built below starts there.
        val paramsCoordinates = params.viewport?.polyCoordinates?.first()?.first()
        // A missing viewport always publishes, so the first call after submitSearch starts the
        // first map fetch.
        return if (paramsCoordinates == null || distanceMeters(
                northWestLatLng,
                paramsCoordinates
            ) > zoomTolerance(zoom, maxZoom)
        ) {
            // The ring is closed by repeating the north-west corner. The stored parameters are
            // changed in place, so the next comparison measures from this viewport.
            params.viewport = MultiPolygon(
                polyCoordinates = listOf(
                    listOf(
                        northWestLatLng, northEast, southEastLatLng, southWest, northWestLatLng
                    )
                )
            )
            triggerMap.publish(params)
            true
        } else {
            false
        }
    }

    /**
     * Only one SearchParameters is built per trigger; pageIndex and viewport are mutable.
     */
    override fun submitSearch(
        regionParameter: RegionParameter?,
        chooseTypes: ChooseTypes,
        sortType: ResultListSortType,
        parameterMap: Map<String, @JvmSuppressWildcards OptionItem>,
        addToDb: Boolean,
    ) {
        val newSearchParameters =
            SearchParameters(regionParameter, chooseTypes, sortType, parameterMap, addToDb)
        triggerSrp.publish(newSearchParameters)
        // A second, separate instance, so viewport changes made for the map never alter the list
        // parameters or their pageIndex, and the reverse.
        triggerMap.value =
            SearchParameters(regionParameter, chooseTypes, sortType, parameterMap, addToDb)
        SearchJobScheduler.getInstance().start()
    }

    /**
     * Re-fetches whenever the favorites change or the map trigger publishes, and maps every
     * non-Success result to a Resource error.
     */
    override fun mapListingsFlow(): Flow<Resource<SearchResultPage>> = flow {
        emitEmptyListIfEmpty(favoritesRepo.observeFavorites())
            .map { favoriteList ->
                favoriteList.map { it.advId.toString() }
            }.combine(triggerMap.asFlow()) { favoriteList: List<String>, params: SearchParameters ->
                if (params.regionParameter == null) return@combine ApiMessageError(R.string.search_loading_list_no_region_parameter)
                val searchRequest = createRequestUseCase.createRequest(params.toSearchQuery())
                // Caps the map request at MapSearchMaxSize listings; there is no paging on this
                // path.
                searchRequest.size = MapSearchMaxSize

                val searchResult =
                    withContext(Dispatchers.Default) { quaravikRepo.searchListings(searchRequest) }
                if (searchResult is Success) {
                    val result = mutableListOf<HgListing>()
                    // Favorite ids were converted to strings above so they can match listing.id
                    // directly.
                    searchResult.data.results.forEach { listing ->
                        listing.favorite = favoriteList.contains(listing.id)
                        result.add(listing)
                    }
                    return@combine Success(SearchResultPage(result, params.regionParameter))
                } else {
                    ApiError()
                }
            }.collect {
                if (it is Success) emit(Resource.success(it))
                else emit(Resource.error(it))
            }
    }.flowOn(Dispatchers.Default)

    /**
     * Any change to favorites, contacts, alerts or the list trigger re-runs the whole search,
     * including every page up to pageIndex.
     */
    override fun srpListingsFlow(): Flow<Resource<SearchResultPage>> = flow {
        combine(
            emitEmptyListIfEmpty(favoritesRepo.observeFavorites())
                .map { favoriteList ->
                    favoriteList.map { it.advId.toString() }
                },
            emitEmptyListIfEmpty(contactDbRepo.observeContacts()),
            emitEmptyListIfEmpty(alertsRepository.observeAlerts()),
            triggerSrp.asFlow()
        ) { favoriteList: List<String>, contactList: List<ContactEntity>, alertEntities: List<Alert>, params: SearchParameters ->
            if (params.regionParameter == null) return@combine ApiMessageError(R.string.search_loading_list_no_region_parameter)
            // The region size check runs before any network request, so an oversized region only
            // yields a warning message.
            if (RegionSizeChecker.isTooBig(params.regionParameter))
                return@combine ApiMessageError(R.string.search_region_too_big_warning)
            val searchRequest = createRequestUseCase.createRequest(params.toSearchQuery())
            val searchResult = withContext(Dispatchers.Default) {
                quaravikRepo.searchListings(searchRequest)
            }
            if (searchResult is Success) {
                val responseSuccess = searchResult.data

                // create infinite scroll behaviour
                for (i in 1..params.pageIndex) {
                    // Pages 1..pageIndex are fetched after the first response and appended to it;
                    // with pageIndex 2, requests use from 100 and then 200, and pageIndex 0
                    // fetches nothing extra.
                    val from = i * NumberOfListItemsPerPage
                    // Pages starting beyond maxFrom are skipped rather than requested.
                    if (from > responseSuccess.maxFrom) {
                        continue
                    }
                    // The same request object is reused, so only its offset changes between page
                    // fetches.
                    searchRequest.from = from
                    // A failure on any later page discards the pages already loaded and returns
                    // ApiError for the whole result.
                    when (val moreSearchResult = withContext(Dispatchers.Default) {
                        quaravikRepo.searchListings(searchRequest)
                    }) {
                        is Success -> responseSuccess.results.addAll(moreSearchResult.data.results)
                        else -> return@combine ApiError()
                    }
                }

                val result = mutableListOf<HgListing>()
                responseSuccess.results.forEach { listing: HgListing ->
                    listing.favorite = favoriteList.contains(listing.id)
                    // Listings with no matching contact record get NOT_CONTACTED.
                    val contactEntity = contactList.find { it.advId.toString() == listing.id }
                    listing.lastContactType = contactEntity?.lastContactType ?: ContactType.NOT_CONTACTED
                    result.add(listing)
                }

                // Marks the search as already saved as an alert when an alert's stored query
                // equals the key built from the current region, types and filters.
                val isAlreadyPushedSearch =
                    alertEntities.any {
                        it.originalQuery == AlertsRepository.buildQueryKey(
                            createQueryMapUseCase.createQueryMap(params.regionParameter, params.chooseTypes, params.parameterMap)
                        )
                    }
                // Saving happens only after a successful search, and again on every re-run while
                // addToDb is true.
                addToDbIfRequired(params)
                Success(
                    SearchResultPage(
                        searchResultList = result,
                        query = params.regionParameter,
                        totalNumberOfListings = responseSuccess.total,
                        isAlreadyPushedSearch = isAlreadyPushedSearch
                    )
                )
            } else {
                ApiError()
            }
        }.collect {
            if (it is Success) emit(Resource.success(it))
            else emit(Resource.error(it))
        }
    }.flowOn(Dispatchers.Default)

    /**
     * round() rounds ties to even. For position 160, 1.6 rounds to 2, so pageIndex 0 is raised to
     * 1; each call raises it by at most one page.
     */
    override fun onListItemScrolled(itemPosition: Int) {
        triggerSrp.value?.let {
            if (it.pageIndex < round(itemPosition / NumberOfListItemsPerPage.toDouble())) {
                it.pageIndex++
                triggerSrp.publish(it)
            }
        }
    }

    /**
     * Holds one search; pageIndex and viewport are changed in place by the paging and viewport
     * handlers.
     */
    class SearchParameters(
        val regionParameter: RegionParameter?,
        val chooseTypes: ChooseTypes,
        val sortType: ResultListSortType,
        val parameterMap: Map<String, OptionItem>,
        val addToDb: Boolean,
        var pageIndex: Int = 0,
        var viewport: MultiPolygon? = null,
    ) {
        /**
         * Requires a non-null region; both flows check this before calling.
         */
        fun toSearchQuery(): SearchQuery {
            return SearchQuery(regionParameter!!, chooseTypes, sortType, viewport, parameterMap)
        }
    }

    private companion object {
        /**
         * Size of a map request.
         */
        private const val MapSearchMaxSize = 20
        /**
         * Page size used both for request offsets and for converting a scroll position into a page
         * index.
         */
        private const val NumberOfListItemsPerPage = 100
    }
}
