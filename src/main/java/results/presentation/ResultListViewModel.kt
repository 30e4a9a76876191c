/*
 * Holds the result list screen's state in a StateStore and rebuilds it as the user sorts, pages
 * and dismisses messages. sortBy fetches page 1 and loadMore fetches the next page through
 * searchRepository on the io dispatcher. Both turn the response into cards with buildListItems and
 * pass the merged list through searchResultManipulator before the state is written back.
 * buildListItems joins each listing with the id sets from the two listing repositories, the survey
 * and feature data from itemFactory, and date labels from its timeUtils. Snackbar and network
 * callbacks launch blocks that receive this view model and the current state.
 */
package results.presentation

import formatting.ListingFormatter
import ads.AdsConfig
import ads.AdsRepository
import app.ads2.AdsLayoutProvider
import app.ads2.CreateBannerKeywordsUseCase
import api2.ListingFetcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.cards.ResultListCardItem
import ch.quaravik.mobile.R
import com.taltator.addapptr.BannerCache
import app.contact.usecase.ListingsFetcher
import favourite.FavouriteRepository
import app.config2.PriceFormatter
import app.config2.FeatureItems.buildFeatures
import app.gallery.GalleryItem
import app.gallery.GalleryItemMapper
import group.swissmarketplace.core.model.listing.detail.URLType
import java.text.DecimalFormat
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import labels.StringLabel
import labels.TextLabel
import listing.CardSize
import app.listing.card.HeaderCardListItem
import app.listing.card.LoadMoreCardItem
import app.listing.card.StatusLabel
import app.location.LocationRepository
import network.monitor.NetworkStatusTracker
import listing2.PriceUnit as PricePeriod
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.ResourceProvider
import app.remoteconfig.FeatureFlags
import response.SearchResponse
import results.domain.LoadSearchResult
import results.domain.SearchResultListManipulators
import results.domain.SendTrackingUseCase
import search.SortOption
import store.StateStore
import feedback.survey.SurveyVisibilityUseCase
import sdk.util.SdkUtils.getPreferredPrice

/**
 * ViewModel for managing and updating the state of result list screen.
 */
class ResultListViewModel(
    internal val searchRepository: LoadSearchResult,
    private val itemFactory: SearchDependencies,
    internal val favouritesRepository: ListingsFetcher,
    private val alertRepository: LocationRepository,
    internal val contactedRepository: FavouriteRepository,
    private val config: SurveyVisibilityUseCase,
    internal val networkStatusTracker: NetworkStatusTracker,
    internal val pageLoader: SendTrackingUseCase,
    private val alertButtonEnabler: ListingFetcher,
    @JvmField internal val bannerPolicy: AdsConfig,
    internal val createBannerKeywords: CreateBannerKeywordsUseCase,
    internal val bannerSources: AdsRepository,
    internal val searchResultManipulator: SearchResultListManipulators,
    private val featureFlags: FeatureFlags,
    internal val dispatcher: DispatcherProvider,
    @JvmField internal val resourceProvider: ResourceProvider,
) : ViewModel() {
    /**
     * Starts from ResultListState.DEFAULT, and every update in this class goes through
     * updateAndGet with a full state copy.
     */
    @JvmField
    internal val stateStore: StateStore<ResultListState> = StateStore(ResultListState.DEFAULT)
    /**
     * Is the same instance as stateStore, published under a second name.
     */
    val state: StateStore<ResultListState> = stateStore
    private val searchAlertExists = MutableStateFlow(false)
    /**
     * Exposes the same mutable flow that checkIfSearchAlertExists writes, not a read-only view.
     */
    val searchAlertExistsState: MutableStateFlow<Boolean> = searchAlertExists

    /** The survey settings the survey card's steps read. */
    internal val surveyConfig: SurveyVisibilityUseCase get() = config

    /**
     * Starts empty and is a var, so it can only be replaced as a whole map.
     */
    @JvmField internal var bannerCaches: Map<String, BannerCache> = emptyMap()

    /** Takes the layouts of the banner caches for the list's banner slots. */
    @JvmField internal val adsLayoutProvider = AdsLayoutProvider(bannerSources.bannerManager)

    /**
     * Does nothing unless showSortEmptyState is set. Otherwise it reads the saved search params
     * and loads by their query off the main thread, and the result becomes searchAlertExists.
     */
    fun checkIfSearchAlertExists() {
        if (stateStore.value.showSortEmptyState) {
            viewModelScope.launch {
                searchAlertExists.value = withContext(dispatcher.io) {
                    val filters = alertRepository.getSearchParams()
                    alertButtonEnabler.load(filters.query)
                }
            }
        }
    }

    fun sortBy(sortOption: SortOption) {
        val currentState = stateStore.value
        // When the empty state can show, only the chosen option is stored and nothing is fetched.
        // When a refresh is already running, the call is ignored.
        if (currentState.canShowEmpty) {
            stateStore.updateAndGet(
                currentState.copy(
                    sortError = null, currentSortOption = sortOption, isRefreshing = false
                )
            )
        } else if (!currentState.isRefreshing) {
            viewModelScope.launch {
                val sortingState = currentState.copy(
                    error = null, sortError = null, currentSortOption = sortOption, isRefreshing = true
                )
                // The refreshing state is published before the request so the UI can show
                // progress, and it is the base for both outcomes.
                stateStore.updateAndGet(sortingState)
                val finalState = withContext(dispatcher.io) {
                    // Sorting always restarts at page 1. An error keeps the old list and sets only
                    // sortError.
                    when (val searchResult = searchRepository.search(1, sortOption)) {
                        is ApiResult.ApiError -> sortingState.copy(
                            sortError = searchResult, isRefreshing = false
                        )
                        is ApiResult.Success -> {
                            val items = buildListItems(searchResult.data)
                            val response = searchResult.data
                            // For example, offset 0 + pageSize 20 < total 45 allows more pages,
                            // while offset 40 + 20 = 60 does not.
                            val canLoadMore = response.offset + response.pageSize < response.total

                            val header = buildResultsHeader(response.total)

                            // The header goes first, so the manipulator sees it together with the
                            // cards.
                            val mergedItems = searchResultManipulator.execute(listOf(header) + items)
                            sortingState.copy(
                                list = mergedItems,
                                error = null,
                                sortError = null,
                                page = 1,
                                canLoadMore = canLoadMore,
                                isRefreshing = false
                            )
                        }
                    }
                }
                stateStore.updateAndGet(finalState)
            }
        }
    }

    /**
     * Only the showAlertCreated flag changes; the rest of the state is left as it is.
     */
    fun setLoading(loading: Boolean) {
        val currentState = stateStore.value
        val loadingState = currentState.copy(showAlertCreated = loading)
        stateStore.updateAndGet(loadingState)
    }

    fun onFavouriteSnackbarDismissed() {
        // The copy is built from the state read when this is called, not when the coroutine runs.
        val currentState = stateStore.value
        viewModelScope.launch {
            stateStore.updateAndGet(currentState.copy(showFavouriteSnackbar = false))
        }
    }

    fun loadMore() {
        val currentState = stateStore.value
        // This guard stops a second page request while one is marked as loading, or once the last
        // page is reached.
        if (!currentState.canLoadMore || currentState.isLoadingMore) {
            return
        }

        viewModelScope.launch {

            // A loading placeholder is appended while the next page is fetched
            val loadingState = currentState.copy(
                list = currentState.list?.plus(LoadMoreCardItem("loading_${currentState.page + 1}")),
                error = null,
                sortError = null,
                isLoadingMore = true
            )
            stateStore.updateAndGet(loadingState)

            val finalState = withContext(dispatcher.io) {
                // On error the result is built from currentState, not loadingState, so the
                // placeholder disappears and the page number stays the same.
                when (val searchResult = searchRepository.search(currentState.page + 1, currentState.currentSortOption)) {
                    is ApiResult.ApiError -> currentState.copy(error = searchResult, sortError = null, isLoadingMore = false)
                    is ApiResult.Success -> {
                        val loadingResult = searchResult.data
                        pageLoader.trackScreenView(
                            response = loadingResult,
                            sort = state.value.currentSortOption,
                            pageSize = loadingResult.pageSize,
                            currentPage = currentState.page + 1,
                        )

                        val items = buildListItems(loadingResult)
                        val canLoadMore = loadingResult.offset + loadingResult.pageSize < loadingResult.total

                        currentState.copy(
                            list = searchResultManipulator.execute((currentState.list ?: listOf()) + items),
                            error = null,
                            sortError = null,
                            isLoadingMore = false,
                            page = currentState.page + 1,
                            canLoadMore = canLoadMore,
                        )
                    }
                }
            }
            stateStore.updateAndGet(finalState)
        }
    }

    internal fun buildResultsHeader(count: Int): HeaderCardListItem {
        // Only counts above 1 use the plural key, so 0 and 1 use the singular one. For example,
        // 1234 becomes "1,234 " followed by the translated text, with grouping from the default
        // locale.
        val translateKey = if (count > 1) R.string.search_results_header else R.string.Search_Result_header
        val translatedHeaderText =
            "${DecimalFormat("#,##0").format(count)} ${resourceProvider.getString(translateKey)}"
        return HeaderCardListItem(translatedHeaderText)
    }

    internal suspend fun buildListItems(searchResponse: SearchResponse): List<ResultListCardItem> {
        // Only the first emission of each flow is taken. A flow with no value gives an empty
        // collection.
        val ids = favouritesRepository.getListings().firstOrNull()?.map { it.id }?.toSet()
            ?: emptySet()

        val contactedIds = contactedRepository.favouritesFlow().firstOrNull()?.map { it.listing.listingId } ?: emptyList()

        return searchResponse.listings.map { listing ->
            val isRead = ids.contains(listing.listing.listingId)
            // Listings whose id appears in the second repository's flow are flagged as favourites.
            val isFavourites = contactedIds.contains(listing.listing.listingId)
            val priceFormatter = PriceFormatter(
                listing = listing.listing.prices,
                offerType = listing.listing.offerType,
                resourceProvider = itemFactory.resourceProvider,
            )
            val imageItems: List<GalleryItem> = GalleryItemMapper.toImageItems(
                listing.listing.localization?.getLocalizedText()?.attachments ?: listOf()
            )
            val rooms = listing.listing.characteristics?.numberOfRooms?.toFloat()
            // Is whatever getPreferredPrice returns for the listing, as a Float, or null.
            val area = getPreferredPrice(listing.listing)?.toFloat()

            val listingAddress = listing.listing.address
            val address: String
            val addressUrl: String
            val locationIconResId: Int
            // Without an address the card shows the no-address text, an empty address URL and the
            // unavailable icon. An empty string is also used when formatCity returns null.
            if (listingAddress.isEmpty) {
                address = itemFactory.resourceProvider.getString(R.string.List_NoAddress_label)
                addressUrl = ""
                locationIconResId = R.drawable.ic_location_notavailable
            } else {
                address = ListingFormatter.formatAddress(listingAddress)
                addressUrl = ListingFormatter.formatCity(listingAddress) ?: ""
                locationIconResId = R.drawable.ic_location_available
            }

            val features = buildFeatures(
                listing.listing.characteristics
            )

            val labels = run {
                // The 360 badge appears, always ahead of the feature labels, only when the
                // localized URLs contain a VirtualTour entry.
                val virtualTourUrl = listing.listing.localization?.getLocalizedText()?.urls
                    ?.firstOrNull { it.type == URLType.VirtualTour }?.value
                val badgeFeatures = listOfNotNull(
                    virtualTourUrl?.let {
                        TextLabel(itemFactory.resourceProvider.getString(R.string.List_Badge_360))
                    }
                )

                val commonFeatures = features.map {
                    StringLabel(itemFactory.resourceProvider.getString(it.titleRes))
                }

                badgeFeatures + commonFeatures
            }

            var footerImages: List<GalleryItem.ImageItem>? = null
            // Large cards get 4:3 and, with at least four images, footer images from indices 1 to
            // 3. Each of those must be an ImageItem, as the cast assumes. Medium cards also get
            // 4:3, and any other or missing size gets 16:9.
            val aspectRatio: Float = when (listing.listingCard?.size) {
                CardSize.L -> {
                    footerImages = if (imageItems.size >= 4) {
                        imageItems.subList(1, 4)
                            .map { image: GalleryItem -> GalleryItem.ImageItem((image as GalleryItem.ImageItem).url) }
                    } else {
                        null
                    }
                    4f / 3f
                }

                CardSize.M -> 4f / 3f
                else -> 16f / 9f
            }

            val date = listing.listing.meta?.creationDate
            val formatedDate: LocalDate? = itemFactory.timeUtils.parseDate(date);

            // A parsed creation date equal to today gives TODAY and one equal to yesterday gives
            // YESTERDAY. A null or older date gives no label.
            val status = when (formatedDate) {
                itemFactory.timeUtils.getToday() -> StatusLabel.TODAY
                itemFactory.timeUtils.getYesterday() -> StatusLabel.YESTERDAY
                else -> null
            }

            ResultListCardItem(
                listing.id,
                listing.listing,
                priceFormatter.formatPrice(setOf(PricePeriod.month), true),
                imageItems,
                footerImages,
                locationIconResId,
                address,
                addressUrl,
                listing.listing.location,
                rooms,
                area,
                labels,
                listing.listingType.type,
                aspectRatio,
                0,
                0,
                if (isRead) StatusLabel.CONTACTED else status,
                isFavourites,
                isRead,
                if (itemFactory.featureFlags.isFeatureEnabled(6)) listing.listing.valueAddedServices?.isTenantPlusListing == true else false,
            )
        }
    }

    /** The error snackbar went away: its error is cleared. */
    fun onErrorSnackbarDismissed() {
        // The state handed to the block is read when this is called.
        viewModelScope.launch(block = DismissErrorSnackbarContinuation(this, stateStore.value, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The sort error snackbar went away: the sort error is cleared. */
    fun onSortErrorSnackbarDismissed() {
        viewModelScope.launch(block = SortErrorSnackbarDismissContinuation(this, stateStore.value, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The network is back (NetworkChangedObserver): NetworkChangedEmitHandler loads again what could not load. */
    internal suspend fun onNetworkReconnected() = coroutineScope {
        (NetworkChangedEmitHandler(this@ResultListViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    fun loadTopOffers() {
        // Starts a search with the TopOffers option and the state read at call time, inside
        // viewModelScope.
        val sortOption = SortOption.TopOffers
        val currentState = stateStore.value
        viewModelScope.launch {
            search(currentState, sortOption)
        }
    }
}
