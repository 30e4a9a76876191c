/*
 * Drives a search alert's result list: it loads either the alert's new matches or all of its
 * matches page by page, turns each listing into a result card, and publishes every change as a new
 * view state in stateLiveData. Each load first swaps in placeholder cards. It then runs the
 * request and the card building on the IO dispatcher and writes the finished state back from the
 * launching coroutine. Cards are marked contacted or favourited from the first value of the
 * contacted-listings and favourites flows. loadAllMatches waits for the last new-matches job.
 * loadMoreIfPossible goes on from the page and canLoadMore that the last full load left in state.
 */
package searchalert.result

import sdk.util.SdkUtils
import favourite.FavouriteRepositoryImpl as FavouriteRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listing.card.CardItem
import app.listing.card.HeaderCardListItem
import app.listing.card.LoadMoreCardItem
import app.listing.card.StatusLabel
import app.api.ApiResult
import app.searchalert.usecase.AlertContextProvider
import labels.StringLabel
import labels.TextLabel
import ch.quaravik.mobile.R
import kotlinx.coroutines.flow.firstOrNull
import app.gallery.GalleryItemMapper
import listing.SmgListing
import listing2.PriceUnit
import app.searchalert.usecase.LoadSearchResult
import app.searchalert.usecase.SearchAlertRepository2
import group.swissmarketplace.core.model.listing.detail.URLType
import java.text.DecimalFormat
import network.monitor.NetworkStatusTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import searchalert2.LoadingCardDependencies
import searchalert2.LoadingCardItem
import searchalert2.SearchAlertResultListCardItem
import searchalert2.SearchAlertResultListViewState
import formatting.ListingFormatter
import app.config2.DateProvider
import app.config2.FeatureItems
import app.config2.PriceFormatter
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.ResourceProvider
import app.contact.usecase.ListingsFetcher
import zu.NonNullMutableLiveData

class SearchAlertResultListViewModel(
    private val alertRepository: LoadSearchResult,
    @JvmField val savedStateHandle: SavedStateHandle,
    private val resultMapper: LoadingCardDependencies,
    private val contactedSource: ListingsFetcher,
    @JvmField val favouriteRepository: FavouriteRepository,
    @JvmField val networkStatusTracker: NetworkStatusTracker,
    private val alertSubscriptionStore: SearchAlertRepository2,
    private val notificationsRepo: AlertContextProvider,
    @JvmField val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val timeUtils: DateProvider,
) : ViewModel() {

    /**
     * Starts at the DEFAULT state. Every load replaces the whole state value with an edited copy
     * and never changes it in place.
     */
    @JvmField val stateLiveData = NonNullMutableLiveData(SearchAlertResultListViewState.DEFAULT)

    /**
     * The same LiveData instance as stateLiveData, so a write to either one reaches every
     * observer.
     */
    val uiState: NonNullMutableLiveData<SearchAlertResultListViewState> = stateLiveData

    /** The resources a detail bundle formats its prices with. */
    val detailSource: ResourceProvider get() = resourceProvider
    /**
     * Computed on first use by invoking AlertIdResolver(this) as a no-argument function. The value
     * is then reused by every load, the alert status update and the notification id.
     */
    @Suppress("UNCHECKED_CAST")
    private val searchQuery: String by lazy(AlertIdResolver(this) as () -> String)

    /** The new-matches load last started: the all-matches page waits for it, so the page that paging goes on from lands last. */
    private var newMatches: Job? = null

    /**
     * Replaces the list with the first page of all matches, headed by the total count.
     */
    fun loadAllMatches() {
        viewModelScope.launch {
            // Returns at once when no new-matches load was started or it has already finished.
            newMatches?.join()
            val oldState = stateLiveData.value
            // The placeholders are shown before the request, and any earlier error is cleared.
            stateLiveData.value = oldState.copy(
                list = buildList {
                    // Three placeholders with the keys loading_0, loading_1 and loading_2.
                    repeat(3) {
                        val item = LoadingCardItem("loading_$it")
                        add(item)
                    }
                },
                error = null,
                loadMode = 2,
            )

            // The IO block returns the new state, and it is assigned after the block returns.
            // ApiError.Loading must be tested before the general ApiError branch: otherwise that
            // branch would catch it and set the list to null with an error.
            stateLiveData.value = withContext(dispatchers.io) {
                // The first page is always requested here, and the page in state goes back to it.
                when (val result = alertRepository.loadPage(1, searchQuery)) {
                    is ApiResult.Success -> {
                        val response = result.data
                        // Builds the cards first so that the contacted and favourite lookups are
                        // made once for the whole page.
                        val cards: List<SearchAlertResultListCardItem> = buildResultItems(response.listings)
                        val header = buildMatchesHeader(response.total)
                        // For example, offset 0, pageSize 20 and total 45 give 20 < 45, so more
                        // can load. Offset 40 gives 60 < 45, which is false.
                        val canLoadMore = response.offset + response.pageSize < response.total
                        stateLiveData.value.copy(
                            list = listOf(header) + cards,
                            error = null,
                            page = 1,
                            canLoadMore = canLoadMore,
                        )
                    }
                    is ApiResult.ApiError.Loading -> stateLiveData.value.copy(
                        list = listOf(),
                    )

                    is ApiResult.ApiError -> stateLiveData.value.copy(list = null, error = result)
                }
            }
        }
    }

    /**
     * Maps one page of listings to cards in their given order. An empty page gives an empty list.
     */
    private suspend fun buildResultItems(listings: List<SmgListing>): List<SearchAlertResultListCardItem> {
        // A missing first emission or an empty flow leaves the set empty, so no card is marked
        // contacted.
        val contactedIds: Set<String> =
            contactedSource.getListings().firstOrNull()?.map { it.id }?.toSet() ?: emptySet()
        // A list, so each membership test below scans it.
        val favouriteIds: List<String> = favouriteRepository.getFavourites().firstOrNull() ?: emptyList()

        // A listing whose id is null is never contacted or favourited, because both collections
        // hold only strings.
        return listings.map { f ->
            val isContacted = f.listing.id in contactedIds
            val isFavourited = f.listing.id in favouriteIds
            // The card text uses the mapper's resources and dates, not the ViewModel's own
            // resourceProvider and timeUtils.
            val mapperResources = resultMapper.resourceProvider
            val priceFormatter = PriceFormatter(f.listing.prices, f.listing.offerType, mapperResources)
            val listing = f.listing
            // With no localization or no localized text, the card gets no images.
            val attachments = listing.localization?.getLocalizedText()?.attachments.orEmpty()
            val imageItems = GalleryItemMapper.toImageItems(attachments)
            val characteristics = listing.characteristics
            // Null when the listing has no characteristics or no room count.
            val rooms = characteristics?.numberOfRooms?.toFloat()
            val area = SdkUtils.getPreferredPrice(listing)?.toFloat()

            val address = listing.address
            val addressTitle: String
            val addressSubtitle: String
            val locationIcon: Int
            // Reads the address's isEmpty property through the private extension at the bottom of
            // the file.
            if (address.isEmpty()) {
                // An empty address shows a fixed label, an empty subtitle and the not-available
                // icon.
                addressTitle = mapperResources.getString(R.string.List_NoAddress_label)
                addressSubtitle = ""
                locationIcon = R.drawable.ic_location_notavailable
            } else {
                addressTitle = ListingFormatter.formatStreet(address)
                // A city that cannot be formatted gives an empty subtitle.
                addressSubtitle = ListingFormatter.formatCity(address) ?: ""
                locationIcon = R.drawable.ic_location_available
            }

            val featureItems = FeatureItems.buildFeatures(characteristics)
            // Only the first virtual-tour URL is used. Its presence alone adds the 360 badge.
            val virtualTourUrl = listing.localization?.getLocalizedText()?.urls
                ?.firstOrNull { it.type == URLType.VirtualTour }?.value
            val badges = listOfNotNull(
                if (virtualTourUrl != null) TextLabel(mapperResources.getString(R.string.List_Badge_360)) else null
            )
            // The features keep their order, and the badge, if any, comes last.
            val features = featureItems.map { StringLabel(mapperResources.getString(it.titleRes)) } + badges

            val dateUtils = resultMapper.timeUtils
            // The creation date may be null, and the result goes to the parser as it is.
            val availableDate = dateUtils.parseDate(listing.meta?.creationDate)
            val dateLabel = when {
                dateUtils.today == availableDate -> StatusLabel.TODAY
                dateUtils.yesterday == availableDate -> StatusLabel.YESTERDAY
                else -> null
            }
            // Contacted outranks the date: a listing contacted and created today shows CONTACTED,
            // and one created two days ago and not contacted shows no label.
            val statusLabel = if (isContacted) StatusLabel.CONTACTED else dateLabel

            // The arguments are positional, so their order must match the card's constructor. The
            // price leaves out the month interval and keeps its unit.
            SearchAlertResultListCardItem(
                f.id,
                f.listing,
                priceFormatter.formatPrice(
                    ignoredIntervalSet = setOf(PriceUnit.month),
                    withUnit = true,
                ),
                imageItems,
                locationIcon,
                addressTitle,
                addressSubtitle,
                f.listing.getLocation(),
                rooms,
                area,
                features,
                f.listingType.type,
                16f / 9,
                0,
                0,
                statusLabel,
                isFavourited,
                isContacted,
                false,
            )
        }
    }

    /**
     * Appends the next page to the current list when more can load and no page load is running.
     */
    fun loadMoreIfPossible() {
        // Captured before the launch. The success list, the page number and the error state are
        // all built from this snapshot.
        val oldState = stateLiveData.value
        // to not make unnecessary calls
        if (!oldState.canLoadMore || oldState.isLoadingMore) return

        viewModelScope.launch {
            // When the list is null, no loading card is added and the list stays null.
            val loadingList = oldState.list?.let { it + LoadMoreCardItem("loading_${oldState.page + 1}") }
            // isLoadingMore is set at once, so further calls return early until this load ends.
            stateLiveData.value = stateLiveData.value.copy(list = loadingList, error = null, isLoadingMore = true)
            stateLiveData.value = withContext(dispatchers.io) {
                when (val result = alertRepository.loadPage(oldState.page + 1, searchQuery)) {
                    is ApiResult.Success -> {
                        val response = result.data
                        val cards: List<SearchAlertResultListCardItem> = buildResultItems(response.listings)
                        val canLoadMore = response.offset + response.pageSize < response.total
                        // Adding the cards to the snapshot's list drops the loading card again.
                        stateLiveData.value.copy(
                            list = (oldState.list ?: listOf()) + cards,
                            error = null,
                            page = oldState.page + 1,
                            canLoadMore = canLoadMore,
                            isLoadingMore = false,
                        )
                    }

                    is ApiResult.ApiError -> oldState.copy(error = result, isLoadingMore = false, loadMode = 2)
                }
            }
        }
    }

    /**
     * Shows only the matches found since the alert was last seen, with the header counting just
     * those.
     */
    fun loadNewMatches() {
        // The result states copy this snapshot, so page keeps its value across the load.
        val oldState = stateLiveData.value
        // Stored before it runs, so a following loadAllMatches can wait on it.
        newMatches = viewModelScope.launch {
            stateLiveData.value = oldState.copy(
                list = listOf(
                     LoadingCardItem("loading_0"),
                     LoadingCardItem("loading_1"),
                     LoadingCardItem("loading_2")
                ),
                error = null,
            )

            stateLiveData.value = withContext(dispatchers.io) {
                when (val result = alertRepository.searchNewMatches(searchQuery)) {
                    is ApiResult.Success -> {
                        // Runs only on success: it clears the alert's status and cancels any
                        // notification with a null tag whose id is the query's hash code.
                        alertSubscriptionStore.updateSearchAlertStatus(searchQuery, false)
                        notificationsRepo.notificationHelper.notificationManager.cancel(null, searchQuery.hashCode())
                        val listings = result.data
                        val cards = buildResultItems(listings)
                        val header = buildMatchesHeader(listings.size)
                        // Paging is switched off, because new matches arrive as one list.
                        oldState.copy(
                            list = listOf(header) + cards,
                            error = null,
                            canLoadMore = false,
                        )
                    }
                    is ApiResult.ApiError.Loading -> oldState.copy(
                        list = listOf(),
                    )
                    is ApiResult.ApiError -> oldState.copy(
                        list = null,
                        error = result,
                    )
                }
            }
        }
    }

    /**
     * For size 1234 the title is "1,234" followed by the plural label. The grouping separator
     * follows the default locale.
     */
    private fun buildMatchesHeader(size: Int): HeaderCardListItem {
        val matchesLabel =
            resourceProvider.getQuantityString(R.plurals.Sarp_Matches_text, size)
        // The pattern groups thousands and shows no decimals.
        val formattedSize = DecimalFormat("#,##0").format(size)
        val titleMatches = "$formattedSize $matchesLabel"
        return HeaderCardListItem(titleMatches)
    }

    /**
     * Sets showFavouriteSnackbar to false on the state taken when the call was made.
     */
    fun onFavouriteSnackbarDismissed() {
        val oldState = stateLiveData.value
        viewModelScope.launch {
            stateLiveData.value = oldState.copy(
                showFavouriteSnackbar = false,
            )
        }
    }
}

/** Named-argument copy of the Java view state; an argument left out keeps the state's value. */
internal fun SearchAlertResultListViewState.copy(
    list: List<CardItem>? = this.list,
    error: ApiResult.ApiError? = this.error,
    page: Int = this.page,
    canLoadMore: Boolean = this.canLoadMore,
    isLoadingMore: Boolean = this.isLoadingMore,
    showFavouriteSnackbar: Boolean = this.showFavouriteSnackbar,
    loadMode: Int = this.loadMode,
) = SearchAlertResultListViewState(list, error, page, canLoadMore, isLoadingMore, showFavouriteSnackbar, loadMode)

/** The plural's bare label for [count] (the header puts the formatted number before it). */
private fun ResourceProvider.getQuantityString(resId: Int, count: Int): String =
    getQuantityString2(resId, count, count.toString())

/**
 * Gives the detail listing an id property that reads listingId, and may be null.
 */
private val group.swissmarketplace.core.model.listing.detail.Listing.id: String? get() = listingId

private fun group.swissmarketplace.core.model.listing.detail.Address.isEmpty(): Boolean = isEmpty

/** Named-argument copy of the Java card item; only the image positions change. */
internal fun SearchAlertResultListCardItem.copy(
    currentImagePosition: Int = this.currentImagePosition,
    startImagePosition: Int = this.startImagePosition,
) = SearchAlertResultListCardItem.copy(this, currentImagePosition, startImagePosition, topBadge, isFavourite, isContacted, 0x79FFF)
