/*
 * Drives the alert result screen by turning listing resources into view states on two LiveData
 * streams: mutableState carries the full day-sectioned list and mutableListings the listings shown
 * with the map and preview. loadNewListingsForAlert feeds only mutableState from the alert's
 * new-listings flow, and each successful refresh is copied into mutableListings.
 * loadOldListingsForAlert starts a network load into the database and collects two database flows,
 * one into each stream. Preview, highlight, favorite and seen-state calls copy the current
 * SearchResultListItem with changed items, and the tracking methods read the alert id from the
 * current state's loadingType.
 */
package ch.quaravik.mobile.search.alerts

import alertsearches.GetAlertsResultListUseCase
import alertsearches.GetQueryForAlertUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callapps.CheckCallAppAvailableUseCase
import ch.quaravik.mobile.alerts.usecases.ChangeSeenStateUseCase
import ch.quaravik.mobile.hghelpers.hgx.toHgx
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.isPremiumOrTop
import ch.quaravik.mobile.network.NetworkWatcher
import ch.quaravik.mobile.search.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.search.usecase.parseSearchUseCase
import ch.quaravik.mobile.search.utils.PreviewAction
import ch.quaravik.mobile.search.utils.SimpleDetailBottomSheet
import ch.quaravik.mobile.search.utils.maps.MapItemsCache
import ch.quaravik.mobile.search.utils.maps.MapsCameraUpdateCreator
import ch.quaravik.mobile.searchparameters.filterparameters.parseChannelType
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import ch.quaravik.mobile.utils.Status
import com.google.android.gms.maps.model.LatLngBounds
import favorites.SetFavoriteUseCase
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import layouts.ListItemLayoutProvider
import locations.CreateLocationFromAddressUseCase
import mapevents.MapEvent
import mapitems.HgMapItem
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import resources.Resource
import results.ApiMessageError
import results.NotFoundOrConflict
import results.Success
import results.toResult
import searchusecases.ListingsLoadingResult
import searchusecases.LoadSearchResultUseCase
import searchusecases.PreLoadDetailsUseCase
import tdamapping.toTdaSearch
import tdatracking.trackTda
import trackingparameters.createParameters

/**
 * Main-thread updates use LiveData.value, while coroutines on Dispatchers.IO use postValue,
 * because setValue may only be called on the main thread; viewModelScope.launch without a
 * dispatcher runs on the main dispatcher.
 */
@ExperimentalCoroutinesApi
internal class AlertsResultViewModel constructor(
    private val getAlertsResultListUseCase: GetAlertsResultListUseCase,
    private val listItemLayoutProvider: ListItemLayoutProvider,
    private val checkCallAppAvailableUseCase: CheckCallAppAvailableUseCase,
    private val networkWatcher: NetworkWatcher,
    private val preLoadDetailsUseCase: PreLoadDetailsUseCase,
    createLocationFromAddressUseCase: CreateLocationFromAddressUseCase,
    private val changeSeenStateUseCase: ChangeSeenStateUseCase,
    private val setFavoriteUseCase: SetFavoriteUseCase,
    private val getQueryForAlertUseCase: GetQueryForAlertUseCase,
    private val loadSearchResultUseCase: LoadSearchResultUseCase
) : ViewModel() {

    companion object {
        /**
         * Returns the first AlertListItem whose marker is highlighted, skipping header rows; it
         * returns null when none is highlighted.
         */
        fun findFirstSelected(list: List<AlertResultListItem>) =
            list.filterIsInstance<AlertListItem>().firstOrNull { it.isHighlightedMarker }
    }

    /**
     * Holds the full sectioned result list; indexOfListing, favorites, seen state, paging checks
     * and tracking all read from this stream.
     */
    private val mutableState = MutableLiveData<AlertsResultViewState>()
    private val state: LiveData<AlertsResultViewState> = mutableState

    /**
     * Holds the list paired with the map and its previewAction; preview, highlight and
     * findListItem work on this stream and not on mutableState.
     */
    private val mutableListings = MutableLiveData<AlertsResultViewState>()
    private val listings: LiveData<AlertsResultViewState> = mutableListings

    private val mutableMapEvents = MutableLiveData<MapEvent>()
    private val mapEvents: LiveData<MapEvent> = mutableMapEvents

    /**
     * Set to true when a load starts and never reset here; only setAlertLoadInProgress clears it.
     */
    private var alertLoadInProgress = false
    /**
     * Count of premium or top listings from the latest built view state, written in the background
     * by updateVasListingCount and sent with scroll tracking.
     */
    private var vasListingsCount = 0

    /**
     * The lambdas read the LiveData values each time they are called, so the camera logic always
     * sees the current preview action and items rather than those at construction time.
     */
    private val mapsCameraUpdateCreator = MapsCameraUpdateCreator(
        scope = viewModelScope,
        mapEventsLiveData = mutableMapEvents,
        createLocationFromAddressUseCase = createLocationFromAddressUseCase,
        isPreviewActive = { (mutableListings.value as? SearchResultListItem)?.previewAction == PreviewAction.SHOW_PREVIEW },
        getItems = { (mutableState.value as? SearchResultListItem)?.listItems?.filterIsInstance<AlertListItem>() }
    )

    /**
     * Starts from the camera creator's zoom level, then only setMapZoom changes it.
     */
    private var mapZoom = mapsCameraUpdateCreator.getZoomLevel()


    /**
     * Builds the day sections for one result, ending with the sections followed by their listing
     * rows.
     */
    private fun buildListItems(
        hgListings: List<HgListing>,
        newListingsLoadedArg: Boolean
    ): MutableList<AlertResultListItem> {

        // Both "today" and each listing's dateAdded are converted in the system zone, so a listing
        // added late in the evening UTC may land on the next local day.
        val today = LocalDate.now(ZoneId.systemDefault())
        val listItems: MutableList<AlertResultListItem> = mutableListOf()

        val dateGroups =
            hgListings.groupBy { Instant.ofEpochMilli(it.dateAdded).atZone(ZoneId.systemDefault()).toLocalDate() }

        // Day sections from today back to more than a week ago; each call gets the groups the previous one returned
        var remainingGroups = groupListingsForDate(
            dateGroups,
            today,
            DateToCheck.TODAY,
            true,
            listItems,
            checkCallAppAvailableUseCase(),
            dayOffsets(),
            newListingsLoadedArg
        )
        // Every section call re-invokes checkCallAppAvailableUseCase() and dayOffsets(), so a
        // change in call-app availability or column count between calls is reflected per section.
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(1), DateToCheck.YESTERDAY, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(2), DateToCheck.OTHER_DAY, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(3), DateToCheck.OTHER_DAY, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(4), DateToCheck.OTHER_DAY, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(5), DateToCheck.OTHER_DAY, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(6), DateToCheck.OTHER_DAY, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        // The seven-days-ago date is used twice: once as the WEEK section and once with the false
        // flag as MORE_THAN_WEEK, which receives whatever groups are still unclaimed.
        remainingGroups = groupListingsForDate(
            remainingGroups, today.minusDays(7), DateToCheck.WEEK, true, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )
        // The groups returned by this last call are not used.
        groupListingsForDate(
            remainingGroups, today.minusDays(7), DateToCheck.MORE_THAN_WEEK, false, listItems,
            checkCallAppAvailableUseCase(), dayOffsets(), newListingsLoadedArg
        )

        // Only the first listing row across all sections gets the nudge and the first-item flag;
        // with no listings both calls do nothing.
        listItems.filterIsInstance<AlertListItem>().firstOrNull()?.listData
            ?.alertInfo?.showNudge = true

        listItems.filterIsInstance<AlertListItem>()
            .firstOrNull()?.setFirstItem(true)

        return listItems
    }

    private fun buildHighlightedList(
        currentState: SearchResultListItem,
        hgMapItem: HgMapItem?
    ): List<AlertResultListItem> {
        return highlightItem(currentState.listItems, hgMapItem?.listingId)
    }

    /**
     * Rebuilds previewData for every listing row, not just the highlighted one, so the preview
     * sheet has data for any row. Exactly the rows whose listingId equals the given id get
     * isHighlightedMarker true; a null id clears every highlight.
     */
    private fun highlightItem(
        listItems: List<AlertResultListItem>,
        currentlyHighlightedListingId: String?
    ): List<AlertResultListItem> {
        return listItems.map {
            when (it) {
                is AlertListItem -> it.copy(
                    isHighlightedMarker = it.listingId == currentlyHighlightedListingId,
                    previewData = SimpleDetailBottomSheet.PreviewData(
                        it.listingId,
                        it.shortTitle,
                        it.address,
                        it.price,
                        it.surface,
                        it.rooms,
                        it.pictureList?.firstOrNull()?.url,
                        it.offerType,
                        it.listingType,
                        it.isFavorite
                    )
                )
                is AlertSubHeaderItem -> it.copy()
                is AlertSubHeader -> it.copy()
            }
        }
    }

    /**
     * Maps a resource status to mutableState. NotFoundOrConflict becomes a NO_RESULT error and any
     * other error becomes UNDEFINED.
     */
    private fun applyResourceToState(
        resource: Resource<List<HgListing>>,
        loadingType: LoadingType
    ) {
        when (resource.status()) {
            Status.LOADING -> mutableState.value = Loading
            Status.ERROR -> {
                mutableState.value = when (resource.error()) {
                    is NotFoundOrConflict -> ShowError(
                        loadingType,
                        ShowError.ErrorType.NO_RESULT
                    )
                    else -> ShowError(loadingType, ShowError.ErrorType.UNDEFINED)
                }
            }
            Status.SUCCESS -> {
                val viewState = buildViewState(resource, loadingType)
                // A Refresh has no separate current-view flow, so its result is pushed to
                // mutableListings too; Paging results reach mutableListings only through
                // applyResourceToListings.
                if (loadingType is LoadingType.Refresh) {
                    mutableState.value = viewState
                    mutableListings.value = viewState
                } else {
                    mutableState.value = viewState
                }
            }
        }
    }

    /**
     * Unlike applyResourceToState, every error here is reported as UNDEFINED, without a NO_RESULT
     * case.
     */
    private fun applyResourceToListings(
        resource: Resource<List<HgListing>>,
        loadingType: LoadingType
    ) {
        when (resource.status()) {
            Status.LOADING -> mutableListings.value = Loading
            Status.ERROR -> {
                mutableListings.value = ShowError(loadingType, ShowError.ErrorType.UNDEFINED)
            }
            Status.SUCCESS -> {
                mutableListings.value = buildViewState(resource, loadingType)
            }
        }
    }

    /**
     * Runs on Dispatchers.Default, so vasListingsCount may still hold the previous count right
     * after a new view state is built.
     */
    private fun updateVasListingCount(list: List<HgListing>) {
        viewModelScope.launch(Dispatchers.Default) {
            vasListingsCount = list.filter { it.listingType.type.isPremiumOrTop() }.size
        }
    }

    private fun trackSearch(alertId: Long) {
        // The time is taken before launching so the tracked time is that of the call and not of
        // the background lookup.
        val searchedAt = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.Default) {
            // When no query is found for the alert, nothing is tracked.
            getQueryForAlertUseCase(alertId)?.let { query ->
                AlertsTracking.trackSearch {
                    trackSearchParameters(searchedAt, query)
                }
            }
        }
    }

    /**
     * One column uses only the primary layout; any other column count uses primary, secondary and
     * tertiary layouts in that order.
     */
    private fun dayOffsets(): List<Int> {
        return if (getColumnCount() == 1) {
            listOf(listItemLayoutProvider.primaryLayout())
        } else {
            listOf(
                listItemLayoutProvider.primaryLayout(),
                listItemLayoutProvider.secondaryLayout(),
                listItemLayoutProvider.tertiaryLayout()
            )
        }
    }

    /**
     * Converts a ListingsLoadingResult resource to a listing resource while keeping its status.
     */
    private fun resourceToListings(resource: Resource<ListingsLoadingResult>): Resource<List<HgListing>> {
        return when (resource.status()) {
            Status.LOADING -> Resource.loading()
            // Errors are carried over as a result holding an empty listing list; a missing error
            // becomes ApiMessageError(null).
            Status.ERROR -> Resource.error(
                resource.error()?.toResult(emptyList<HgListing>()) ?: ApiMessageError(null)
            )
            Status.SUCCESS -> {
                // On SUCCESS this resource keeps its Success result in error(); the listings
                // become the value, and the total is passed as the second argument of
                // Resource.success.
                val success = resource.error() as Success<ListingsLoadingResult>
                Resource.success(
                    success.toResult(success.value().listings),
                    success.value().total
                )
            }
        }
    }

    /**
     * Expects a SUCCESS resource whose error() is a Success, as applyResourceToState and
     * applyResourceToListings only call it in that branch; any other result makes the cast throw.
     */
    private fun buildViewState(
        resource: Resource<List<HgListing>>,
        loadingType: LoadingType
    ): SearchResultListItem {
        val listings = (resource.error() as Success<List<HgListing>>).value()
        var listItems = mutableListOf<AlertResultListItem>()

        if (listings.isNotEmpty()) {
            listItems = buildListItems(
                listings,
                loadingType is LoadingType.Refresh
            )
            // The count header goes on top after the day sections are built, so index 0 is always
            // a header when listings exist. An empty result gives an empty list with no header.
            listItems.add(0, AlertSubHeaderItem(listings.size))
        }

        listItems.filterIsInstance<AlertListItem>().forEach {
            it.setNewListingsLoaded(loadingType is LoadingType.Refresh)
        }

        // The map cache, VAS count and detail preloading are all fed from this new result before
        // any highlight is carried over.
        MapItemsCache.updateItems(listItems.filterIsInstance<AlertListItem>())

        updateVasListingCount(listings)

        preLoadDetails(listItems.filterIsInstance<AlertListItem>())

        (mutableListings.value as? SearchResultListItem)?.listItems
            ?.filterIsInstance<AlertListItem>()
            ?.firstOrNull { it.isHighlightedMarker }
            ?.let { listItem ->
                listItems = highlightItem(
                    listItems,
                    listItem.listingId
                )
                    .map {
                        // The highlight in mutableListings survives a rebuild: for example, if
                        // listing A is highlighted and the new result lists A as a favorite, A
                        // stays highlighted and keeps its old previewData with isFavorite updated
                        // from the new row.
                        if (it is AlertListItem && it.listingId == listItem.listingId) {
                            it.copy(
                                isHighlightedMarker = listItem.isHighlightedMarker,
                                previewData = listItem.previewData?.copy(isFavorite = it.isFavorite)
                            )
                        } else {
                            it
                        }
                    }.toMutableList()
            }

        // newCount counts listings reporting isNewItem, while totalCount is every listing in this
        // resource. previewAction is kept from mutableListings, defaulting to NOTHING, and
        // regionParameter is set only when the resource value is a RegionParameter.
        return SearchResultListItem(
            listItems = listItems,
            newCount = listings.count { it.isNewItem() },
            loadingType = loadingType,
            totalCount = listings.size,
            previewAction = (mutableListings.value as? SearchResultListItem)?.previewAction ?: PreviewAction.NOTHING,
            regionParameter = resource.value() as? RegionParameter
        )
    }

    /**
     * Resets only previewAction; highlights and previewData stay, unlike hidePreview.
     */
    fun clearPreview() {
        (mutableListings.value as? SearchResultListItem)?.let {
            mutableListings.value = it.copy(previewAction = PreviewAction.NOTHING)
        }
    }

    /**
     * Looks the id up in mutableListings, so a listing present only in mutableState is not found.
     */
    fun findListItem(listingId: String): AlertListItem? {
        return (mutableListings.value as? SearchResultListItem)?.listItems?.filterIsInstance<AlertListItem>()?.firstOrNull { it.listingId == listingId }
    }

    fun getMapZoom(): Float {
        return mapZoom
    }

    fun getMapEvents(): LiveData<MapEvent> {
        return mapEvents
    }

    fun getColumnCount(): Int {
        return listItemLayoutProvider.spanCount()
    }

    /**
     * The returned index counts header rows too, matching positions in the full list; it returns
     * -1 when the listing is missing or the state holds no list.
     */
    fun indexOfListing(alertListItem: AlertListItem): Int {
        val listItems =
            (state.value as? SearchResultListItem)?.listItems ?: emptyList<AlertResultListItem>()
        val searchItem = listItems.filterIsInstance<AlertListItem>().find {
            it.listingId == alertListItem.listingId
        } ?: return -1
        return listItems.indexOf(
            searchItem
        )
    }

    fun getStateLiveData(): LiveData<AlertsResultViewState> = state

    fun getListingsLiveData(): LiveData<AlertsResultViewState> = listings

    fun getAlertLoadInProgress(): Boolean = alertLoadInProgress

    /**
     * Clears every highlight and previewData and marks the preview as hidden.
     */
    fun hidePreview() {
        (mutableListings.value as? SearchResultListItem)?.let {
            mutableListings.value = it.copy(listItems = it.listItems.map {
                when (it) {
                    is AlertListItem -> it.copy(
                        isHighlightedMarker = false,
                        previewData = null
                    )
                    is AlertSubHeaderItem -> it.copy()
                    is AlertSubHeader -> it.copy()
                }
            }, previewAction = PreviewAction.HIDE_PREVIEW)
        }
    }

    /**
     * Only Paging states, which come from loadOldListingsForAlert, load map data. When the use
     * case returns true, mutableListings shows Loading until the current-view flow emits again.
     */
    fun loadMapData(latLngBounds: LatLngBounds, zoom: Float, maxZoom: Float) {
        (mutableState.value as? SearchResultListItem)?.let {
            if (it.loadingType is LoadingType.Paging) {
                viewModelScope.launch {
                    if (loadSearchResultUseCase.loadMapData(latLngBounds, zoom, maxZoom)) {
                        mutableListings.value = Loading
                    }
                }
            }
        }
    }

    /**
     * Each emission of the new-listings flow is applied as a Refresh, so a success fills both
     * mutableState and mutableListings.
     */
    fun loadNewListingsForAlert(
        alertId: Long
    ) {
        // Without a network only mutableState gets NoNetwork; mutableListings and
        // alertLoadInProgress are left unchanged.
        if (!networkWatcher.isConnected()) {
            mutableState.value = NoNetwork
        } else {
            alertLoadInProgress = true

            viewModelScope.launch {
                val listings = getAlertsResultListUseCase.getNewListings(alertId)
                listings.collect { resource ->
                    applyResourceToState(resource, LoadingType.Refresh(alertId))
                }
            }
        }
    }

    /**
     * Starts three coroutines with no ordering between them: a network load into storage, and two
     * database collectors that feed mutableState and mutableListings.
     */
    fun loadOldListingsForAlert(alertId: Long) {
        if (!networkWatcher.isConnected()) {
            mutableState.value = NoNetwork
        } else {
            val loadingType = LoadingType.Paging(alertId)
            mutableState.value = Loading

            alertLoadInProgress = true

            viewModelScope.launch(Dispatchers.IO) {
                val referenceId = getAlertsResultListUseCase.getReferenceId(alertId)

                // Without a reference id nothing is loaded and an UNDEFINED error is posted;
                // postValue is needed because this runs on Dispatchers.IO.
                if (referenceId != null) {
                    val region = getAlertsResultListUseCase.getRegionParameters(alertId)
                    // The listings are loaded sorted by top offers, with the search parsed from
                    // the reference id and the map cleared first.
                    loadSearchResultUseCase.loadListings(
                        region,
                        parseChannelType(referenceId),
                        ResultListSortType.TOP_OFFERS,
                        parseSearchUseCase(referenceId),
                        clearMap = true
                    )
                } else {
                    mutableState.postValue(ShowError(loadingType, ShowError.ErrorType.UNDEFINED))
                }
            }

            viewModelScope.launch {
                // All stored listings go to mutableState, while the next collector feeds only
                // those in the current map view to mutableListings; both use the Paging loading
                // type.
                loadSearchResultUseCase.getAllListingsFromDatabase().collect { resource ->
                    applyResourceToState(resourceToListings(resource), loadingType)
                }
            }

            viewModelScope.launch {
                loadSearchResultUseCase.getListingsFromDatabaseForCurrentView().collect { resource ->
                    applyResourceToListings(resourceToListings(resource), loadingType)
                }
            }

            trackSearch(alertId)
        }
    }

    /**
     * Only a Refresh state marks a listing as SEEN; paged results leave seen state untouched.
     */
    fun markAsSeen(listingId: String) {
        if ((mutableState.value as? SearchResultListItem)?.loadingType is LoadingType.Refresh) {
            viewModelScope.launch(Dispatchers.IO) {
                changeSeenStateUseCase.changeSeenState(
                    listingId,
                    ChangeSeenStateUseCase.SeenUnseenUpdate.SEEN
                )
            }
        }
    }

    fun preLoadDetails(hgListings: List<HgMapItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            preLoadDetailsUseCase(hgListings.map { it.listingId })
        }
    }

    /**
     * subList's end is range.last + 1, capped at the list size. Range 2..5 on 10 items preloads
     * indices 2, 3, 4 and 5. range.first must be between 0 and that end, or subList throws. Header
     * items are dropped before preloading.
     */
    fun preLoadDetailsForIdRange(range: IntRange) {
        viewModelScope.launch(Dispatchers.IO) {
            // Indices are taken from mutableState, so header rows occupy positions just as in
            // indexOfListing.
            val items = (mutableState.value as? SearchResultListItem)?.listItems ?: return@launch

            val listings = items.subList(
                range.first.coerceIn(0, min(range.last + 1, items.size)),
                min(range.last + 1, items.size)
            ).filterIsInstance<AlertListItem>().map { it.listingId }
            preLoadDetailsUseCase(listings)
        }
    }

    fun setMapZoom(mapZoom: Float) {
        this.mapZoom = mapZoom
    }

    /**
     * Stores the use case's returned favorite value on the passed item, then copies it into
     * mutableState.
     */
    fun setFavorite(alertResultListItem: AlertResultListItem) {
        viewModelScope.launch(Dispatchers.IO) {
            alertResultListItem.isFavorite =
                setFavoriteUseCase(alertResultListItem.listingId)
            updateFavoriteItem(alertResultListItem)
        }
    }

    /**
     * Marks the contact and then copies the item's current isFavorite into the state, without
     * changing it.
     */
    fun setFavoriteContacted(alertResultListItem: AlertResultListItem, contactType: ContactType) {
        viewModelScope.launch(Dispatchers.IO) {
            setFavoriteUseCase.markContacted(alertResultListItem.listingId, contactType)
            updateFavoriteItem(alertResultListItem)
        }
    }

    fun setAlertLoadInProgress(alertLoadInProgress: Boolean) {
        this.alertLoadInProgress = alertLoadInProgress
    }

    /**
     * A null map item still sets SHOW_PREVIEW but with every highlight cleared.
     */
    fun showPreview(hgMapItem: HgMapItem?) {
        (mutableListings.value as? SearchResultListItem)?.let { currentState ->
            val listItems = buildHighlightedList(currentState, hgMapItem)
            mutableListings.value = currentState.copy(listItems = listItems, previewAction = PreviewAction.SHOW_PREVIEW)
        }
    }

    fun trackClickThrough(
        state: Int,
        trackingParameters: GtmTrackingParameters,
        viewHoldersOneNormalizedPositionInList: Int
    ) {
        val clickedAt = System.currentTimeMillis()
        // Only state values 4 and 6 get their own list type; every other value is tracked as LIST.
        val listType = when (state) {
            4 -> AnalyticsEvent.ListType.MAP_STANDARD
            6 -> AnalyticsEvent.ListType.SPLIT
            else -> AnalyticsEvent.ListType.LIST
        }
        viewModelScope.launch(Dispatchers.Default) {
            // Nothing is tracked when there is no state yet or no query for the state's alert id.
            val currentState = mutableState.value ?: return@launch
            val search = getQueryForAlertUseCase(currentState.loadingType.alertId) ?: return@launch

            // The count sent is newCount, not totalCount.
            val numberOfListingsOnList = (mutableState.value as? SearchResultListItem)?.newCount

            val parameters = createParameters(trackingParameters)
            parameters.apply {
                timestamp = clickedAt
                searchArea = search.locationParameters.searchArea
                numberOfLocations = search.locationParameters.numberOfLocations()
                searchFilter = search.filter
                listName = AnalyticsEvent.ListName.ALERTS
                this.listType = listType
                numberOfListsOnList = numberOfListingsOnList
                // For example, position 5 with two header rows among the first five items gives
                // listItemPosition 3. Positions of 0 or below leave the value set by
                // createParameters.
                if (viewHoldersOneNormalizedPositionInList > 0) {
                    val resultListItem =
                        (mutableState.value as? SearchResultListItem)?.listItems
                            ?.subList(0, viewHoldersOneNormalizedPositionInList)
                    // Position among listings only, without the header items before it
                    listItemPosition =
                        viewHoldersOneNormalizedPositionInList - (resultListItem?.filterNot { it is AlertListItem }?.size ?: 0)
                }
            }
            AlertsTracking.trackClickThrough(parameters)
        }
    }

    fun trackListScrolling(
        positions: IntRange,
        dataList: List<GtmTrackingParameters>,
        numberOfResults: Int
    ) {
        val scrolledAt = System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.Default) {
            val currentState = mutableState.value ?: return@launch
            val search = getQueryForAlertUseCase(currentState.loadingType.alertId) ?: return@launch
            // zip pairs positions with parameters in order and stops at the shorter side;
            // positions 3..5 with two parameters give (3, first id) and (4, second id).
            val listingsIdPerPosition =
                positions.zip(dataList) { pos, gtmTrackingParameters ->
                    pos to gtmTrackingParameters.getListingId()
                }
            val listingIds = listingsIdPerPosition.toMap().toHgx()

            AlertsTracking.trackScrollList {
                scrollParameters(
                    scrolledAt,
                    search,
                    vasListingsCount,
                    listingIds,
                    dataList,
                    numberOfResults
                )
            }
        }
    }

    fun trackSrpScreen(
        state: Int,
        numberOfResults: Int
    ) {
        val viewedAt = System.currentTimeMillis()
        // Same state-to-list-type mapping as trackClickThrough.
        val listType = when (state) {
            4 -> AnalyticsEvent.ListType.MAP_STANDARD
            6 -> AnalyticsEvent.ListType.SPLIT
            else -> AnalyticsEvent.ListType.LIST
        }
        viewModelScope.launch(Dispatchers.Default) {
            val currentState = mutableState.value ?: return@launch
            val search = getQueryForAlertUseCase(currentState.loadingType.alertId) ?: return@launch

            AlertsTracking.trackScreenSrp {
                screenParameters(
                    search,
                    viewedAt,
                    listType,
                    numberOfResults
                )
            }

            // After the screen event, the search filter is also sent through trackTda.
            trackTda(toTdaSearch(search.filter))
        }
    }

    /**
     * Highlights by listing id rather than by map item, and shows the preview.
     */
    fun showPreviewForListing(listingId: String) {
        (mutableListings.value as? SearchResultListItem)?.let { currentState ->
            mutableListings.value = currentState.copy(
                listItems = highlightItem(currentState.listItems, listingId),
                previewAction = PreviewAction.SHOW_PREVIEW
            )
        }
    }

    /**
     * Runs on Dispatchers.IO and publishes with postValue. The new list is taken from one read of
     * mutableState and applied to a copy of a second read.
     */
    fun updateFavoriteItem(alertResultListItem: AlertResultListItem) {
        viewModelScope.launch(Dispatchers.IO) {
            val listItems =
                (mutableState.value as? SearchResultListItem)?.listItems?.map {
                    when (it) {
                        is AlertListItem -> {
                            if (it.listingId == alertResultListItem.listingId) {
                                it.copy(
                                    isHighlightedMarker = it.isHighlightedMarker,
                                    isFavorite = alertResultListItem.isFavorite
                                )
                            } else {
                                it.copy()
                            }
                        }
                        is AlertSubHeaderItem -> it.copy()
                        is AlertSubHeader -> it.copy()
                    }
                } ?: return@launch
            (mutableState.value as? SearchResultListItem)?.let { currentState ->
                mutableState.postValue(currentState.copy(listItems = listItems))
            }
        }
    }

    /**
     * Applies to every listing of the alert in the current state regardless of loading type; it
     * does nothing when the state holds no list.
     */
    fun updateSeenStateForAllListings(asSeen: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val alertId =
                (mutableState.value as? SearchResultListItem)?.loadingType?.alertId
                    ?: return@launch
            val seenUnseenUpdate = when {
                asSeen -> ChangeSeenStateUseCase.SeenUnseenUpdate.SEEN
                else -> ChangeSeenStateUseCase.SeenUnseenUpdate.UNSEEN
            }

            changeSeenStateUseCase.changeSeenStateForAlert(seenUnseenUpdate, alertId)
        }
    }

    /**
     * Like markAsSeen, this applies only to Refresh states, but calls the changeSeenState overload
     * without an explicit update.
     */
    fun updateSeenStateForListing(listingId: String) {
        if ((mutableState.value as? SearchResultListItem)?.loadingType is LoadingType.Refresh) {
            viewModelScope.launch(Dispatchers.IO) {
                changeSeenStateUseCase.changeSeenState(listingId)
            }
        }
    }

    /**
     * Returns false, not true, when the state is loading, an error or absent.
     */
    fun isEmptyResult(): Boolean {
        return (mutableState.value as? SearchResultListItem)?.totalCount == 0
    }

    /**
     * True when every listing is new, for example a total of 12 with 12 new; a non-list state
     * gives false.
     */
    fun hasAllItemsVisible(): Boolean {
        return (mutableState.value as? SearchResultListItem)?.let {
            it.totalCount == it.newCount
        } ?: false
    }

    fun clearMapCamera() {
        mapsCameraUpdateCreator.clearCameraUpdate()
    }

    /**
     * Passing null is forwarded as it is to the camera creator.
     */
    fun moveMapTo(regionParameter: RegionParameter?) {
        mapsCameraUpdateCreator.updateCameraForParameter(regionParameter)
    }
}
