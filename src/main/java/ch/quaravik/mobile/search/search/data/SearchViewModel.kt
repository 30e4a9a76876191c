/*
 * Holds the active search (offer type, filters, sort, region and map type), hands it to a
 * result-loading use case and republishes what that use case emits as LiveData for the screen. Two
 * flows are collected from init: each page goes into stateLiveData and starts detail preloading,
 * while each full result set goes into resultsState, which the preview and highlight methods then
 * rewrite in place. Saved state, deep links, campaigns and UI calls all end in setNewParameters or
 * loadData, which resolve the region before asking the use case to load. The tracking methods read
 * the same fields to build analytics filters, and favorites and detail preloading run as separate
 * coroutines in viewModelScope.
 */
package ch.quaravik.mobile.search.search.data

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ch.quaravik.mobile.R
import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.hghelpers.hgx.encode
import ch.quaravik.mobile.hghelpers.hgx.isAppDeepLink
import ch.quaravik.mobile.hghelpers.hgx.isPartnerDeepLink
import ch.quaravik.mobile.hghelpers.hgx.isValidDeepLink
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.isPremiumOrTop
import ch.quaravik.mobile.network.NetworkWatcher
import ch.quaravik.mobile.search.deeplink.DeepLinkParametersRepository
import ch.quaravik.mobile.search.deeplink.RewriteHelper
import ch.quaravik.mobile.search.models.ActiveSearchParameters
import ch.quaravik.mobile.search.search.input.parameter.ui.InitializationParameters
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.search.search.list.recyclerview.BackgroundItem
import ch.quaravik.mobile.search.search.list.recyclerview.BannerAdItem
import ch.quaravik.mobile.search.search.list.recyclerview.CreateAlertItem
import ch.quaravik.mobile.search.search.list.recyclerview.EmptyListItem
import ch.quaravik.mobile.search.search.list.recyclerview.HeaderItem
import ch.quaravik.mobile.search.search.list.recyclerview.PageLoadingItem
import ch.quaravik.mobile.search.search.list.recyclerview.ResultItem
import ch.quaravik.mobile.search.search.list.recyclerview.SearchResultListItem
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.search.search.tracking.SearchResultTracking
import ch.quaravik.mobile.search.utils.PreviewAction
import ch.quaravik.mobile.search.utils.SimpleDetailBottomSheet
import ch.quaravik.mobile.search.utils.maps.MapsCameraUpdateCreator
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import ch.quaravik.mobile.tracking.tda.TdaEventName
import com.google.android.gms.maps.model.LatLngBounds
import common.asLiveData
import favoriteusecases.SetFavoriteUseCase
import featureflags.FeatureFlagChecker
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listlayout.ListItemLayoutProvider
import loadingtracking.AnalyticsTracker
import locationusecases.CreateLocationFromAddressUseCase
import locationusecases.ResolveAddressUseCase
import locationusecases.ResolveRegionParameterUseCase
import mapitems.ClusterItem
import paging.PagingState
import searchstates.DeepLinkCampaign
import searchstates.DeepLinkListing
import searchstates.DeepLinkSearch
import searchstates.DeepLinkState
import searchstates.LoadingState
import searchstates.MapTypeState
import searchstates.NavigationState
import searchstates.NoLocation
import searchstates.NoParameters
import searchstates.SearchResultsState
import searchstates.SearchState
import searchtracking.toChooseTypeName
import searchtracking.toSearchFilterOfferType
import tdaparameters.getCoreLocationParameters
import tdatracking.trackTdaEvent
import tdatracking.trackTdaSearch
import trackingext.fromParameters
import usecases.CreateQueryMapUseCase
import usecases.LoadSearchResultUseCase
import usecases.PreLoadDetailsUseCase
import usecases.addRegion

/**
 * The constructor values are kept for the ViewModel's lifetime, except
 * createLocationFromAddressUseCase, which is only handed to the camera update creator below.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SearchViewModel(
    private val deepLinkParametersRepository: DeepLinkParametersRepository,
    private val rewriteHelper: RewriteHelper,
    private val setFavoriteUseCase: SetFavoriteUseCase,
    private val preLoadDetailsUseCase: PreLoadDetailsUseCase,
    private val loadSearchResultUseCase: LoadSearchResultUseCase,
    private val createQueryMapUseCase: CreateQueryMapUseCase,
    private val resolveAddressUseCase: ResolveAddressUseCase,
    private val applicationContext: WeakReference<Context>,
    private val listItemLayoutProvider: ListItemLayoutProvider,
    private val networkWatcher: NetworkWatcher,
    createLocationFromAddressUseCase: CreateLocationFromAddressUseCase,
    private val resolveRegionParameterUseCase: ResolveRegionParameterUseCase,
) : ViewModel() {

    /**
     * Set from ActiveSearchParameters.mapType in setNewParameters, and read back by saveState,
     * getInitializationParameters and getListType, where a value of 1 means the standard map.
     */
    val mapState = MapTypeState()

    /**
     * Holds the paged list: LoadingState while a load runs, NoParameters when there is nothing to
     * restore, or a SearchResultsState built from the latest page. Position-based helpers such as
     * indexOfResultItem, preloading and the camera creator read items from here, not from
     * resultsState.
     */
    private val stateLiveData: MutableLiveData<SearchState> = MutableLiveData()
    val stateLiveDataView: LiveData<SearchState> = stateLiveData

    // Every modification of results list is sent via resultsState
    private val resultsState: MutableLiveData<SearchState> = MutableLiveData()
    val resultsStateView: LiveData<SearchState> = resultsState

    /**
     * Set to NoLocation when parameters arrive without a region; clearNavigation puts it back to
     * null.
     */
    private val navigationState: MutableLiveData<NavigationState> = MutableLiveData()
    val navigationStateView: LiveData<NavigationState> = navigationState

    /**
     * This class never writes it directly; it is passed to MapsCameraUpdateCreator, and the view
     * observes it through pagingStateView.
     */
    private val pagingState: MutableLiveData<PagingState> = MutableLiveData()
    val pagingStateView: LiveData<PagingState> = pagingState

    /**
     * Exposes the same deep-link state that handleDeepLink sets, so the view can react to a
     * search, campaign or listing link.
     */
    val previewAction: LiveData<DeepLinkState>
        get() = deepLinkStateView

    /**
     * Current search parameters, starting as rent-flat with no filters and top-offers sort.
     * setNewParameters overwrites all three together, and queries, tracking and saveState read
     * them.
     */
    private var chooseType: ChooseTypes = ChooseTypes.RENT_FLAT
    private var filterParameters: Map<String, OptionItem> = emptyMap()
    private var sortType: ResultListSortType = ResultListSortType.TOP_OFFERS

    var lastPosition = -4
    /**
     * Both flags are set to true on every loadData call, and nothing in this class sets them back.
     */
    var dataLoaded: Boolean = false
    var dataReady = true

    /**
     * Written only by handleDeepLink, with one of DeepLinkSearch, DeepLinkCampaign or
     * DeepLinkListing.
     */
    private val deepLinkState: MutableLiveData<DeepLinkState> = MutableLiveData()
    private val deepLinkStateView: LiveData<DeepLinkState> = deepLinkState.asLiveData()

    /**
     * Current region, where null means no location. hasRegionParameter tests it, and
     * setNewParameters turns its absence into NoLocation navigation instead of loading.
     */
    private val regionParameterState: MutableLiveData<RegionParameter?> = MutableLiveData()
    /**
     * switchMap re-emits each assigned region through a fresh liveData block, so observers see
     * every value, including null.
     */
    val currentRegionParameter: LiveData<RegionParameter?> =
        regionParameterState.switchMap { regionParameter ->
            liveData {
                emit(regionParameter)
            }
        }

    /**
     * Set by handleDeepLink so that the GTM tracking calls send an empty filter map. Each explicit
     * location or region change clears it, and so does setNewParameters when internalParameterSet
     * is true.
     */
    private var noLocationFilter = false
    /**
     * Count of premium-or-top listings among all loaded listings. It is recomputed on each
     * resultsFlow emission and read by trackListScrolling as the total.
     */
    private var vasListingCount = 0

    /**
     * Camera updates are stored only while resultsState shows a preview. The cluster items come
     * from the paged list in stateLiveData, not from resultsState.
     */
    private val mapsCameraUpdateCreator =
        MapsCameraUpdateCreator(
            viewModelScope = viewModelScope,
            pagingState = pagingState,
            createLocationFromAddressUseCase = createLocationFromAddressUseCase,
            shouldStoreCameraUpdate = {
                (resultsState.value as? SearchResultsState)?.previewAction == PreviewAction.SHOW_PREVIEW
            },
            getClusterItems = {
                getStateResultItems()?.filterIsInstance<ResultItem>()
            },
        )

    /**
     * Read once from the creator at construction; later camera changes do not update it here.
     */
    var mapZoom: Float = mapsCameraUpdateCreator.getZoomLevel()

    init {
        // Null is the no-region value that restoreState checks before restoring anything.
        regionParameterState.value = null

        // Each page replaces the whole list state, and previewAction resets to NOTHING.
        // showNoResults is true only when totalCount is 0.
        viewModelScope.launch {
            loadSearchResultUseCase.pagesFlow().collect { page ->
                stateLiveData.value =
                    SearchResultsState(
                        resultItems = page.items,
                        resultCount = page.totalCount,
                        previewAction = PreviewAction.NOTHING,
                        isOnline = networkWatcher.isOnline(),
                        showNoResults = page.totalCount == 0,
                    )

                // Preloads details for the first listing only, and only when online (see
                // loadFirstDetails).
                loadFirstDetails(page.allLoadedListings)
            }
        }

        // Uses the same mapping as the pages flow but writes to resultsState, the list that
        // showPreview, hidePreview and the highlight helpers rewrite.
        viewModelScope.launch {
            loadSearchResultUseCase.resultsFlow().collect { searchResults ->
                resultsState.value =
                    SearchResultsState(
                        resultItems = searchResults.items,
                        resultCount = searchResults.totalCount,
                        previewAction = PreviewAction.NOTHING,
                        isOnline = networkWatcher.isOnline(),
                        showNoResults = searchResults.totalCount == 0,
                    )

                // The count is computed and written from a Default-dispatcher coroutine, so it may
                // land after the state update above.
                setNumberOfVasListings(searchResults.allLoadedListings)
            }
        }
    }

    /**
     * The suspend resolve finishes before loadData runs, so the load uses the region derived from
     * the visible map bounds, after validateRegionParameter has resolved it again.
     */
    fun setVisibleRegionLoadData(visibleRegion: LatLngBounds) {
        noLocationFilter = false

        viewModelScope.launch {
            regionParameterState.value = resolveAddressUseCase.resolve(visibleRegion)
            loadData()
        }
    }

    /**
     * Only asks the use case for the next page; the new items arrive through pagesFlow in init.
     */
    fun loadNextPage(itemPosition: Int) {
        viewModelScope.launch {
            loadSearchResultUseCase.loadNext(itemPosition)
        }
    }

    /**
     * onMapMoved reports whether the move needs paging, and only then does resultsState switch to
     * LoadingState. While that state holds, the preview methods do nothing, because they act only
     * on SearchResultsState.
     */
    fun loadMapData(latLngBounds: LatLngBounds, zoom: Float, maxZoom: Float) {
        viewModelScope.launch {
            val doPaging = loadSearchResultUseCase.onMapMoved(latLngBounds, zoom, maxZoom)
            if (doPaging) {
                resultsState.value = LoadingState
            }
        }
    }

    /**
     * Built from offer type, sort and filters without the region; the tracking methods add the
     * region separately through addRegion.
     */
    fun getQueryMap(): Map<String, String> {
        return createQueryMapUseCase.createQueryMap(
            chooseType = chooseType,
            sortType = sortType,
            parameterMap = filterParameters,
        )
    }

    fun getAlertsInConnectorText(context: Context): String =
        context.getString(
            R.string.alerts_in_connector,
            context.getString(chooseType.stringId),
            regionParameterState.value.toString(),
        )

    /**
     * The region is passed only when one is set; the remaining values are the current parameters
     * and map type.
     */
    fun getInitializationParameters(): InitializationParameters {
        return InitializationParameters(
            if (hasRegionParameter()) regionParameterState.value else null,
            chooseType,
            filterParameters,
            sortType,
            mapState.value,
        )
    }

    fun trackResultsScreen(
        previousSearchScreen: Int,
        trackingParameters: GtmTrackingParameters,
    ) {
        // Stays empty when noLocationFilter is set or the region has no searchArea.
        var searchArea = ""
        // Empty for deep-link searches (noLocationFilter) and when no region is set; otherwise it
        // is the query map with the region added.
        val filter: Map<String, String> = if (noLocationFilter) {
            emptyMap()
        } else {
            regionParameterState.value?.searchArea?.let { searchArea = it }
            if (regionParameterState.value != null) {
                addRegion(
                    createQueryMapUseCase.createQueryMap(chooseType, sortType, filterParameters),
                    regionParameterState.value,
                )
            } else {
                emptyMap()
            }
        }
        // Taken from the paged state; it is 0 while loading or before any result has arrived.
        val counter = (stateLiveData.value as? SearchResultsState)?.resultCount ?: 0

        // 4: map screen, 6: split screen
        val listType = when (previousSearchScreen) {
            // Coming from the map screen, getListType picks MAP_STANDARD for map type 1 and
            // MAP_SATELLITE otherwise.
            4 -> getListType()
            6 -> AnalyticsEvent.ListType.SPLIT
            else -> AnalyticsEvent.ListType.LIST
        }

        // Starts from the caller's parameters and then sets the screen-level values computed
        // above.
        val trackingData = trackingParameters.fromParameters().apply {
            setTimestamp(System.currentTimeMillis())
            setLocationTrackingId(searchArea)
            setNumberOfLocations(regionParameterState.value?.numberOfLocations() ?: 0)
            setSearchFilter(filter)
            setListName(AnalyticsEvent.ListName.RESULTS)
            setListType(listType)
            setNumberOfListingsOnList(counter)
        }

        SearchResultTracking.trackClickThrough(trackingData)
    }

    /**
     * @param positions The visible range of the list, counting from 0.
     * @param dataList List of tracking parameters for every listing with ID.
     * @param numberOfResults Count of listing items inside the list.
     */
    fun trackListScrolling(
        positions: IntRange,
        dataList: List<GtmTrackingParameters>,
        numberOfResults: Int,
    ) {
        var location = ""
        val filterParameters: Map<String, String> =
            if (noLocationFilter) {
                emptyMap()
            } else {
                regionParameterState.value?.searchArea?.let { location = it }
                if (regionParameterState.value != null) {
                    addRegion(
                        createQueryMapUseCase.createQueryMap(chooseType, sortType, this.filterParameters),
                        regionParameterState.value,
                    )
                } else {
                    emptyMap()
                }
            }

        // zip pairs positions with dataList in order and stops at the shorter one. For example,
        // positions 3..6 with three entries a, b, c gives {3=a.id, 4=b.id, 5=c.id}.
        val imageTrackingParameterMap =
            positions.zip(dataList) { rangeIndex, trackingParameter ->
                rangeIndex to trackingParameter.listingId
            }.toMap()

        val positionDataMap = encode(imageTrackingParameterMap)

        SearchResultTracking.trackScrolling {
            setSearchFilterOfferType(toSearchFilterOfferType(this@SearchViewModel.chooseType.offerType))
            setLocationTrackingId(location)
            setSearchFilter(filterParameters)
            setTotalNrVasListings(vasListingCount)
            // The displayed range is taken from the first and last key of the encoded map.
            setDisplayedListingPositions(
                positionDataMap.keys.first() to positionDataMap.keys.last(),
            )
            setDisplayedListings(positionDataMap.values.toList())
            // Counts only the visible entries whose listingVas is not STANDARD, while
            // setTotalNrVasListings above reports the count across all loaded listings.
            setNrVasListingsVisible(
                dataList
                    .filter { it.listingVas != AnalyticsEvent.ListingType.STANDARD }
                    .size,
            )
            setNumberOfListingsOnList(numberOfResults)
        }
    }

    fun trackSearchEvent(visibleRegion: LatLngBounds) {
        SearchFragmentTracking.trackSearch {
            // The filter here is getQueryMap, so it carries no region and ignores
            // noLocationFilter.
            setSearchFilterOfferType(toSearchFilterOfferType(this@SearchViewModel.chooseType.offerType))
            setSearchFilter(getQueryMap())
        }
    }

    fun trackSrpScreen(
        previousSearchScreen: Int,
        numberOfResults: Int,
    ) {
        var location = ""
        val filterParameters: Map<String, String> =
            if (noLocationFilter) {
                emptyMap()
            } else {
                regionParameterState.value?.searchArea?.let { location = it }
                if (regionParameterState.value != null) {
                    addRegion(
                        createQueryMapUseCase.createQueryMap(chooseType, sortType, this.filterParameters),
                        regionParameterState.value,
                    )
                } else {
                    emptyMap()
                }
            }

        // 4: map screen, 6: split screen
        val listType = when (previousSearchScreen) {
            4 -> getListType()
            6 -> AnalyticsEvent.ListType.SPLIT
            else -> AnalyticsEvent.ListType.LIST
        }

        SearchResultTracking.trackSrp {
            setSearchFilterOfferType(toSearchFilterOfferType(this@SearchViewModel.chooseType.offerType))
            setChooseType(this@SearchViewModel.chooseType.toChooseTypeName())
            setLocationTrackingId(location)
            setNumberOfLocations(regionParameterState.value?.numberOfLocations() ?: 0)
            setSearchFilter(filterParameters)
            setListType(listType)
            // The sort is sent as the current sort type re-created for the current offer type.
            setSearchSorting(
                this@SearchViewModel.sortType
                    .createNewType(this@SearchViewModel.chooseType.offerType)
                    .toString(),
            )
            setNumberOfListingsOnList(numberOfResults)
            // The ads flag is checked only in the search analytics context with a list or split
            // list; in every other case null is sent.
            setAds(
                if (getAnalyticsContext() == AnalyticsEvent.AnalyticsContext.SEARCH &&
                    (listType == AnalyticsEvent.ListType.LIST || listType == AnalyticsEvent.ListType.SPLIT)
                ) {
                    FeatureFlagChecker.instance.check(FeatureFlag.Ads)
                } else {
                    null
                },
            )
        }

        // Runs on every call with the region-augmented query map, even when noLocationFilter has
        // emptied the GTM filter above.
        trackTdaSearch(
            getCoreLocationParameters(
                addRegion(
                    createQueryMapUseCase.createQueryMap(chooseType, sortType, this.filterParameters),
                    regionParameterState.value,
                ),
            ),
        )
    }

    /**
     * Drops the stored camera update held by the creator.
     */
    fun refreshMapData() {
        mapsCameraUpdateCreator.clearCameraUpdate()
    }

    fun clearNavigation() {
        navigationState.value = null
    }

    /**
     * Returns false for any state other than SearchResultsState.
     */
    fun isPageLoading(): Boolean {
        return (stateLiveData.value as? SearchResultsState)?.isPageLoading() ?: false
    }

    /**
     * Matches on listingId rather than equality, then returns that item's index in the whole paged
     * list, counting header and other rows. For example, with a header at 0 and results at 1 and
     * 2, a match on the second result returns 2. Returns -1 when the item is absent or no results
     * are loaded.
     */
    fun indexOfResultItem(resultItem: ResultItem): Int =
        getStateResultItems()
            ?.filterIsInstance<ResultItem>()
            ?.find { it.listingId == resultItem.listingId }
            ?.let { getStateResultItems()?.indexOf(it) }
            ?: -1

    /**
     * Removes preview data and marker highlights from every result and copies the other item kinds
     * unchanged. The when has no else branch, so a new item type must be handled here and in
     * updateResultItems.
     */
    fun hidePreview() {
        (resultsState.value as? SearchResultsState)?.let { currentState ->
            val items = mutableListOf<SearchResultListItem>()

            currentState.resultItems.forEach { item ->
                items.add(
                    when (item) {
                        is ResultItem -> item.copy(previewData = null, highlightedMarker = false)
                        is HeaderItem -> item.copy()
                        is CreateAlertItem -> item.copy()
                        is EmptyListItem -> item.copy()
                        is PageLoadingItem -> item
                        is BackgroundItem -> item
                        is BannerAdItem -> item
                    },
                )
            }

            resultsState.value = currentState.copy(
                resultItems = items,
                previewAction = PreviewAction.HIDE_PREVIEW,
            )
        }
    }

    /**
     * Checks the paged list in stateLiveData; a null or non-result state counts as empty.
     */
    fun isResultsEmpty() = getResultItemsOrEmpty().isEmpty()

    fun saveState(outState: Bundle) {
        // The boolean argument is always stored as false, and restoreState reads both keys back.
        outState.putParcelable(
            KEY_PARAMS,
            ActiveSearchParameters(chooseType, filterParameters, sortType, false, mapState.value),
        )
        // May store null, which restoreState treats as having nothing to restore.
        outState.putParcelable(KEY_LOCATION, regionParameterState.value)
    }

    fun restoreState(savedInstanceState: Bundle?, deepLinkUri: Uri?) {
        // Does nothing while a region is already held, for example when this ViewModel outlived
        // its view.
        if (regionParameterState.value != null) return
        // Branch order matters: a deep link applies only when there is no saved state. When saved
        // state exists but stores no region, NoParameters is shown and any deep link is ignored.
        when {
            savedInstanceState == null && deepLinkUri == null -> {
                stateLiveData.value = NoParameters
            }

            savedInstanceState == null && deepLinkUri != null -> {
                handleDeepLink(deepLinkUri)
            }

            savedInstanceState == null ||
                savedInstanceState.getParcelable<RegionParameter>(KEY_LOCATION) == null -> {
                stateLiveData.value = NoParameters
            }

            else -> {
                // The region is restored before setNewParameters, because that method returns
                // early with NoLocation when no region is set.
                regionParameterState.value =
                    savedInstanceState.getParcelable(
                        KEY_LOCATION,
                    )
                // Falls back to the default parameters when the bundle holds none.
                setNewParameters(
                    savedInstanceState.getParcelable<ActiveSearchParameters>(KEY_PARAMS)
                        ?: ActiveSearchParameters.createDefault(),
                )
            }
        }
    }

    fun getListColumnCount(): Int = listItemLayoutProvider.columnCount()

    /**
     * Partner links are checked first, then app campaigns, then any valid link. A URI matching
     * none leaves deepLinkState unchanged but still sets noLocationFilter. For the first two kinds
     * the state is published right away, while the parameters load asynchronously.
     */
    private fun handleDeepLink(deepLinkUri: Uri) {
        noLocationFilter = true
        if (isPartnerDeepLink(deepLinkUri)) {
            setParametersFromDeepLink(deepLinkUri)
            deepLinkState.value = DeepLinkSearch(deepLinkUri)
        } else if (isAppDeepLink(deepLinkUri)) {
            setParametersFromAppCampaign(deepLinkUri)
            deepLinkState.value = DeepLinkCampaign(deepLinkUri)
        } else if (isValidDeepLink(deepLinkUri)) {
            deepLinkState.value = DeepLinkListing(deepLinkUri)
        }
    }

    private fun setNumberOfVasListings(list: List<HgListing>) {
        viewModelScope.launch(Dispatchers.Default) {
            vasListingCount = list.filter { isPremiumOrTop(it.listingType.type) }.size
        }
    }

    /**
     * Returns one span count for a single-column layout, otherwise the small, medium and large
     * counts.
     */
    private fun getSpanCounts(): List<Int> {
        return if (listItemLayoutProvider.columnCount() == 1) {
            listOf(listItemLayoutProvider.smallSpanCount())
        } else {
            listOf(
                listItemLayoutProvider.smallSpanCount(),
                listItemLayoutProvider.mediumSpanCount(),
                listItemLayoutProvider.largeSpanCount(),
            )
        }
    }

    /**
     * parameterChange is false, so a load happens only if the campaign changes offer type, filters
     * or sort. internalParameterSet keeps its default true, so setNewParameters clears the
     * noLocationFilter that handleDeepLink set; partner deep links pass false and keep it.
     */
    private fun setParametersFromAppCampaign(campaignUri: Uri) {
        viewModelScope.launch {
            val data = deepLinkParametersRepository.getParametersFromAppCampaign(campaignUri)
            setParametersInternal(data, AdditionalSettings(addToDb = false, parameterChange = false))
        }
    }

    private fun setParametersFromDeepLink(deepLinkUri: Uri) {
        // Paired with the stopLoading call in setParametersInternal once the parameters have
        // arrived.
        AnalyticsTracker.startLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val paramsFromDeepLink = withContext(Dispatchers.IO) {
                deepLinkParametersRepository.getParametersFromDeepLink(
                    deepLinkUri,
                )
            }
            setParametersInternal(
                paramsFromDeepLink,
                AdditionalSettings(addToDb = false, parameterChange = true, internalParameterSet = false),
            )
        }
    }

    /**
     * Publishes LoadingState and the region before calling setNewParameters, because that method
     * returns early with NoLocation when the region is null. The sort always resets to top offers
     * and the map type to 1.
     */
    private fun setParametersInternal(
        universalSearchParameter: UniversalSearchParameter,
        additionalSettingsForParameters: AdditionalSettings,
    ) {
        stateLiveData.value = LoadingState
        regionParameterState.value = universalSearchParameter.regionParameter
        AnalyticsTracker.stopLoading()
        setNewParameters(
            // search with sort top offers and the standard map type (1)
            ActiveSearchParameters(
                universalSearchParameter.chooseType,
                universalSearchParameter.parameterMap,
                ResultListSortType.TOP_OFFERS,
                false,
                1,
            ),
            additionalSettingsForParameters,
        )
    }

    /**
     * Fire-and-forget on the IO dispatcher; the outcome is not reported back to the view.
     */
    fun setFavorite(listingId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            setFavoriteUseCase.setFavorite(listingId)
        }
    }

    fun setFavoriteContacted(listingId: Long, contactType: ContactType) {
        viewModelScope.launch(Dispatchers.IO) {
            setFavoriteUseCase.setFavoriteContacted(listingId, contactType)
        }
    }

    /**
     * Each load first re-resolves the region on IO and then passes the resolved region, not the
     * one set by the caller, to the use case. Results come back through the flows collected in
     * init, not as a return value. addToDb defaults to true; only the parameter-setting paths pass
     * false.
     */
    private suspend fun loadData(addToDb: Boolean = true) {
        AnalyticsTracker.startLoading()
        stateLiveData.value = LoadingState
        validateRegionParameter()
        dataLoaded = true
        dataReady = true
        loadSearchResultUseCase.load(
            region = regionParameterState.value,
            chooseType = chooseType,
            sort = sortType,
            filters = filterParameters,
            addToDb = addToDb,
        )
    }

    /**
     * A ResultItem is built for the first listing only so its listingId can be preloaded; an empty
     * list preloads nothing.
     */
    private fun loadFirstDetails(list: List<HgListing>) {
        viewModelScope.launch {
            if (networkWatcher.isOnline()) {
                preLoadDetailsForListings(
                    createResultItemInParallel(list.take(1)).map { it.listingId },
                )
            }
        }
    }

    /**
     * Builds one ResultItem per listing concurrently; coroutineScope waits for all of them, and
     * awaitAll keeps the input order. applicationContext.get() yields null once the referenced
     * context has been collected.
     */
    private suspend fun createResultItemInParallel(
        list: List<HgListing>,
    ): List<ResultItem> =
        coroutineScope {
            list.map { listing ->
                async {
                    createResultItem(
                        listing,
                        applicationContext.get(),
                        listItemLayoutProvider.columnCount(),
                    )
                }
            }.awaitAll()
        }

    // map type 1 is the standard map
    private fun getListType(): AnalyticsEvent.ListType =
        if (mapState.value == 1) AnalyticsEvent.ListType.MAP_STANDARD else AnalyticsEvent.ListType.MAP_SATELLITE

    private fun highlightListItems(
        currentState: SearchResultsState,
        hgMapItem: ClusterItem?,
    ): List<SearchResultListItem> {
        return updateResultItems(currentState.resultItems, hgMapItem?.listingId)
    }

    /**
     * A null cluster item, or one without a listingId, highlights no marker, but every result
     * still receives preview data.
     */
    fun showPreview(hgMapItem: ClusterItem?) {
        (resultsState.value as? SearchResultsState)?.let { currentState ->
            resultsState.value =
                currentState.copy(
                    resultItems = highlightListItems(currentState, hgMapItem),
                    previewAction = PreviewAction.SHOW_PREVIEW,
                )
        }
    }

    fun showPreviewForListing(listingId: String) {
        (resultsState.value as? SearchResultsState)?.let {
            resultsState.value = it.copy(
                resultItems = updateResultItems(it.resultItems, listingId),
                previewAction = PreviewAction.SHOW_PREVIEW,
            )
        }
    }

    /**
     * Reads resultsState, the list where showPreview sets highlightedMarker.
     */
    fun findFirstSelectedItem(): ResultItem? = getResultItems()?.filterIsInstance<ResultItem>()
        ?.firstOrNull { it.highlightedMarker }

    fun findResultItem(listingId: String): ResultItem? {
        return getResultItems()?.filterIsInstance<ResultItem>()
            ?.find { it.listingId == listingId }
    }

    /**
     * subList's end index is exclusive, so range.last + 1 is passed and range.last is included. For
     * range 2..5 and 10 items, indices 2 to 5 are read. Both bounds are clamped to the list, so a
     * start beyond the end reads nothing.
     */
    fun preLoadDetailsForIdRange(range: IntRange) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the paged list off the main thread and returns without preloading when the
            // state is not a results state.
            val list = getStateResultItems() ?: return@launch
            val listingIds = list.subList(
                range.first.coerceIn(0, (range.last + 1).coerceIn(0, list.size)),
                (range.last + 1).coerceIn(0, list.size),
            )
                .filterIsInstance<ResultItem>()
                .map { it.listingId }

            preLoadDetailsUseCase.preLoadDetails(listingIds)
        }
    }

    fun preLoadDetailsForMap(hgListings: List<ClusterItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cluster items without a listingId are skipped.
            preLoadDetailsUseCase.preLoadDetails(hgListings.mapNotNull { it.listingId })
        }
    }

    private suspend fun preLoadDetailsForListings(listingIds: List<String>) {
        preLoadDetailsUseCase.preLoadDetails(listingIds)
    }

    /**
     * Every ResultItem gets preview data built from its own fields, not just the highlighted one.
     * size prefers livingSurface and falls back to the first surface value, and photo is the first
     * picture's URL. highlightedMarker is true only for the item whose id matches.
     */
    private fun updateResultItems(
        items: List<SearchResultListItem>,
        currentlyHighlightedListingId: String?,
    ): List<SearchResultListItem> {
        return items.map { item ->
            when (item) {
                is ResultItem -> item.copy(
                    previewData =
                    SimpleDetailBottomSheet.PreviewData(
                        id = item.listingId,
                        shortTitle = item.shortTitle,
                        address = item.address,
                        price = item.price,
                        size = item.livingSurface ?: item.surface?.first,
                        liveSpace = item.rooms,
                        photo = item.pictures?.firstOrNull()?.url,
                        offerType = item.offerType,
                        segmentType = item.listingType,
                        isFavorite = item.isFavorite,
                    ),
                    highlightedMarker = item.listingId == currentlyHighlightedListingId,
                )

                is HeaderItem -> item.copy()
                is CreateAlertItem -> item.copy()
                is EmptyListItem -> item.copy()
                is PageLoadingItem -> item
                is BackgroundItem -> item
                is BannerAdItem -> item
            }
        }
    }

    /**
     * Reads from resultsState, the list the preview methods change; getStateResultItems below
     * reads the paged list in stateLiveData.
     */
    private fun getResultItems(): List<SearchResultListItem>? =
        (resultsState.value as? SearchResultsState)?.resultItems

    private fun getStateResultItems(): List<SearchResultListItem>? =
        (stateLiveData.value as? SearchResultsState)
            ?.resultItems

    private fun getResultItemsOrEmpty() = getStateResultItems().orEmpty()

    /**
     * Resolves on IO and writes the result back on the caller's context, so loadData always
     * continues with the resolved value, which may be null.
     */
    private suspend fun validateRegionParameter() {
        val region = withContext(Dispatchers.IO) {
            resolveRegionParameterUseCase.resolve(regionParameterState.value)
        }
        regionParameterState.value = region
    }

    /**
     * The region is assigned inside the coroutine, so hasRegionParameter still sees the old value
     * right after this returns. Neither this method nor the one below checks whether anything
     * changed before loading.
     */
    fun setNewLocation(regionParameter: RegionParameter?) {
        noLocationFilter = false
        viewModelScope.launch {
            regionParameterState.value = regionParameter
            loadData()
        }
    }

    /**
     * Unlike setNewLocation, the region is assigned synchronously before the load is launched.
     */
    fun setNewRegionParameterLoadData(regionParameter: RegionParameter) {
        noLocationFilter = false
        regionParameterState.value = regionParameter
        viewModelScope.launch {
            loadData()
        }
    }

    fun setNewParameters(
        activeSearchParameters: ActiveSearchParameters,
        additionalSettingsForParameters: AdditionalSettings = AdditionalSettings(),
    ) {
        if (additionalSettingsForParameters.internalParameterSet) noLocationFilter = false

        // The map type is applied even when the method later returns for lack of a region.
        mapState.value = activeSearchParameters.mapType
        // Both change flags compare against the previous values, so they must be computed before
        // the fields are overwritten below.
        val sortChange = sortType != activeSearchParameters.sortType
        val parameterChange =
            chooseType != activeSearchParameters.chooseType ||
                filterParameters != activeSearchParameters.parameterMap ||
                additionalSettingsForParameters.parameterChange
        // The parameters are stored even when there is no region, so a later location change loads
        // with them.
        chooseType = activeSearchParameters.chooseType
        filterParameters = activeSearchParameters.parameterMap
        sortType = activeSearchParameters.sortType

        if (!hasRegionParameter()) {
            navigationState.value = NoLocation
            return
        }

        // load the listings only when chooseType, filters or sort type have been changed
        if (parameterChange || sortChange) {
            viewModelScope.launch {
                loadData(addToDb = additionalSettingsForParameters.addToDb)
            }
        }
    }

    fun updateFavoriteItem(advId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The value returned by toggleFavorite picks which pair of add or remove events is
            // tracked.
            val isFavorite = setFavoriteUseCase.toggleFavorite(advId)
            if (isFavorite) {
                trackTdaEvent(TdaEventName.ADD_WATCHLIST)
                SearchResultTracking.trackAddToFavourites(
                    advertisementId = advId.toString(),
                    offerType = toSearchFilterOfferType(chooseType.offerType),
                )
            } else {
                trackTdaEvent(TdaEventName.REMOVE_WATCHLIST)
                SearchResultTracking.trackRemoveFromFavourites(
                    advertisementId = advId.toString(),
                    offerType = toSearchFilterOfferType(chooseType.offerType),
                )
            }
        }
    }

    /**
     * Forces a reload (parameterChange true) without saving the search, and clears
     * noLocationFilter because internalParameterSet is true.
     */
    fun setUniversalParametersDontAddToDb(universalSearchParameter: UniversalSearchParameter) {
        viewModelScope.launch(Dispatchers.Main) {
            setParametersInternal(
                universalSearchParameter,
                AdditionalSettings(addToDb = false, parameterChange = true, internalParameterSet = true),
            )
        }
    }

    fun hasRegionParameter() = regionParameterState.value != null

    /**
     * Unlike getQueryMap, this map includes the current region.
     */
    fun getMapParameters(): Map<String, String> =
        createQueryMapUseCase.createMapQueryMap(regionParameterState.value, chooseType, filterParameters)

    /**
     * Keeps the items and their highlights and only resets the preview action.
     */
    fun clearPreview() {
        (resultsState.value as? SearchResultsState)?.let {
            resultsState.value = it.copy(previewAction = PreviewAction.NOTHING)
        }
    }

    /**
     * The defaults (save to the database, no forced change, clear noLocationFilter) apply to plain
     * setNewParameters calls from the UI; the deep-link and campaign paths override them.
     */
    inner class AdditionalSettings(
        var addToDb: Boolean = true,
        var parameterChange: Boolean = false,
        var internalParameterSet: Boolean = true,
    )

    /**
     * Forwards the region to the camera creator, which derives the camera update from it.
     */
    fun setMapRegion(regionParameter: RegionParameter?) {
        mapsCameraUpdateCreator.updateCameraForParameter(regionParameter)
    }

    companion object {
        /**
         * Bundle keys for saveState and restoreState; changing either one stops earlier saved
         * state from being read.
         */
        private const val KEY_PARAMS = "ch.quaravik.mobile.search.search.data.KEY_PARAMS"
        private const val KEY_LOCATION = "SearchViewModel.Location"
    }
}
