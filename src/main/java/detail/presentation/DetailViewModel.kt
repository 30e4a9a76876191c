package detail.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.detail.domain.GetDetailUseCase
import app.detail.domain.GetRecommendationsUseCase
import brarovel.TranslateUseCase
import detail.ContactType
import favourite.FavouriteRepositoryImpl
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import group.swissmarketplace.core.model.navigation.DetailBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listing.detail.items.DetailState
import listing.detail.items.DetailStateKt
import listing.detail.items.DetailItem
import listing.detail.items.LocalizedText
import listing.detail.items.DetailPropertySharingInfo
import formatting.ListingFormatter
import listing.detail.items.LoadState
import listing.detail.items.Recommendations
import listing.detail.items.Translation
import listing.detail.items.TextValue
import zs.RecommendationsSource
import app.config2.PriceFormatter
import app.viewmodel2.ResourceProvider
import group.swissmarketplace.core.model.listing.detail.Address
import group.swissmarketplace.core.model.navigation.ContactBundle
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.listing.options.TrackingEvent2.PdpEvent
import app.listing.contacts.ListingDetailSectionBuilder
import kotlinx.coroutines.flow.first
import listing.SmgListing
import app.contact.usecase.ListingsFetcher
import app.contact.usecase.ListingByIdFetcher
import app.repository.FavouriteRepository
import app.contact2.ContactedPropertyLocalData
import app.detail.domain.SendTrackingUseCase
import app.time.Timestamps
import brarovel.IntegrationContext
import brarovel.integrations
import network.monitor.NetworkStatusTracker
import tracking.CallType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.DefaultDispatcherProvider

/**
 * View model of the "detail" route (DI key "fp.e2"): loads the listing of the DetailBundle the
 * navigator stored under "DetailBundle" (GET /listings/listing/{id}), keeps its favourite state in
 * step with the local favourites, loads the recommendations and toggles the translation.
 */
class DetailViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    val getDetailUseCase: GetDetailUseCase,
    val detailLoader: GetRecommendationsUseCase,
    val listingMapper: TranslateUseCase,
    val bookmarkStore: FavouriteRepositoryImpl,
    val documentRepository: RecommendationsSource,
    val tracker: SearchEventProcessor,
    @JvmField val resourceProvider: ResourceProvider,
    val sectionBuilder: ListingDetailSectionBuilder,
    /** The listings the user contacted, marked on the recommendations. */
    val contactedListings: ListingsFetcher,
    /** The detail page's tracking: its screen view, clicks, calls and recommendations (the PDP events). */
    val contactUseCase: SendTrackingUseCase,
    /** Whether the device is online: the listing of a favourite is loaded again when the network comes back. */
    @JvmField val networkStatusTracker: NetworkStatusTracker,
    /** Where the partner promos' definitions come from. */
    val integrationContext: IntegrationContext,
) : ViewModel() {

    /** Where the recommendations' favourite toggle (ItemSelectionHandler) saves on the IO dispatcher. */
    @JvmField val dispatchers: DispatcherProvider = DefaultDispatcherProvider()

    /** The contacted-listings reader under the name the contact observer reads it. */
    val detailRepository: ListingsFetcher get() = contactedListings

    /** The other names the first-commit handlers read parts under. */
    val contentRepository: ListingsFetcher get() = contactedListings
    val itemsBuilder: ListingDetailSectionBuilder get() = sectionBuilder

    /** Whether this listing is stored as contacted (its ContactedProperties row). */
    val contacted = MutableLiveData(false)

    val detailBundle: DetailBundle by lazy(DetailBundleProvider(this))

    /** The state, its partner promos those the remote config defines. */
    @JvmField val state = MutableStateFlow(DetailState.`copy$default`(DetailState(loading = true), false, false, false, null, integrationContext.integrations(), null, null, null, null, null, null, null, false, 8175))

    /** The other names callers read the state under. */
    @JvmField val uiState: MutableStateFlow<DetailState> = state
    @JvmField val delegate: MutableStateFlow<DetailState> = state

    /** The translation helper under its second name. */
    val priceMapper: TranslateUseCase get() = listingMapper

    val isRefreshing: StateFlow<Boolean> = MutableStateFlow(false)

    /** Null until the listing is checked for another language; then status 2 (original) or 3 (translated). */
    val listingLiveData = MutableStateFlow<Translation<*>?>(null)

    private val recommendationsState = MutableStateFlow<LoadState<Recommendations>?>(null)

    init {
        fetch()
        viewModelScope.launch { ObserveFavouriteContinuation(this@DetailViewModel)() }
        viewModelScope.launch { RecommendationFavouriteObserver(this@DetailViewModel).run() }
        viewModelScope.launch { RecommendationContactedObserver(this@DetailViewModel).run() }
        viewModelScope.launch { ObserveContactContinuation(this@DetailViewModel)() }
        viewModelScope.launch { ObserveNetworkContinuation(this@DetailViewModel)() }
    }

    fun recommendations(): Flow<LoadState<Recommendations>?> = recommendationsState

    /** GET /listings/listing/{id}: the listing on success, else the error (NotFound for a listing that is gone). */
    private fun fetch() {
        viewModelScope.launch {
            val result = getDetailUseCase.execute(detailBundle.listingId, false)
            state.value = when (result) {
                is ApiResult.Success -> DetailState.`copy$default`(state.value, false, false, false, null, null, null, sections(result.data, state.value.recommendations), result.data, null, sharingInfo(result.data), null, null, false, 7230)
                is ApiResult.ApiError -> DetailState.`copy$default`(state.value, false, false, false, null, null, null, errorSections(result), null, result, null, null, null, false, 7870)
            }
            if (result is ApiResult.Success) state.value = withContacts(state.value, result.data)
            (isRefreshing as MutableStateFlow).value = false
            if (result is ApiResult.Success) {
                // ListingDetailLoader starts the translation check (TitleTranslationTask), which completes translationChecked.
                if (listingLiveData.value == null && listingText()?.title != null) {
                    translationChecked = CompletableDeferred()
                    ListingDetailLoader(this@DetailViewModel).invoke(state.value)
                    translationChecked.await()
                }
                // The screen view (whether the translation is offered) is the parent of the page's later events.
                contactUseCase.trackScreenView(result.data, listingLiveData.value != null)
                loadRecommendations()
            }
            // A listing that is gone: its favourite, if it is one, is marked offline.
            if (result is ApiResult.ApiError.NotFound || result is ApiResult.ApiError.Gone) {
                OfflineListingHandler(this@DetailViewModel, detailBundle.listingId)()
            }
        }
    }

    /** Loads the listing again (the network came back). */
    fun reload() = fetch()

    /** Set when the translation check ListingDetailLoader starts has ended, so the screen view tells whether it is offered. */
    internal var translationChecked = CompletableDeferred<Unit>()

    /**
     * The sections shown for a failed load: those shown already stay (the error snackbar tells), else the
     * not-found state for a listing that is gone, the no-internet state when no answer came, or the error state.
     */
    private fun errorSections(error: ApiResult.ApiError): List<DetailItem> = when {
        state.value.hasVisibleSections() -> state.value.sections
        error is ApiResult.ApiError.NotFound || error is ApiResult.ApiError.Gone -> listOf(DetailItem.SingletonItem.Placeholder.INSTANCE)
        (error as? ApiResult.ApiError.Undefined)?.throwable is java.io.IOException -> listOf(DetailItem.SingletonItem.Separator.INSTANCE)
        else -> listOf(DetailItem.SingletonItem.Spacer.INSTANCE)
    }

    /** What the share text tells of [loaded]: type, place, rooms, living space and price. */
    private fun sharingInfo(loaded: SmgListing): DetailPropertySharingInfo {
        val listing = loaded.listing
        return DetailPropertySharingInfo(
            loaded.id,
            listing.categories.lastOrNull()?.let { resourceProvider.getString(it.labelRes) },
            listing.offerType,
            listing.address?.let { ListingFormatter.formatCity(it) },
            listing.characteristics?.numberOfRooms,
            listing.characteristics?.livingSpace?.toDouble(),
            PriceFormatter(listing.prices, listing.offerType, resourceProvider).formatPrice(withUnit = false),
        )
    }

    /**
     * The page's sections for [listing] and its [recommendations]; the gallery stays on its page and the
     * recommendations' hearts follow the stored favourites.
     */
    private suspend fun sections(listing: SmgListing, recommendations: List<SmgListing>): List<*> =
        sectionBuilder.buildSections(listing, state.value.getCountOrDefault(detailBundle.selectedImageIndex), recommendations, state.value.partnerIntegrations,
            bookmarkStore.getFavourites().first().toSet(), contactedListings.getListings().first().map { it.id }.toSet())

    /**
     * [state] with the contact bar's buttons for [listing]: Call when the lister has a number to call (the numbers the
     * advertiser section lists), Email when the listing takes the contact form.
     */
    private fun withContacts(state: DetailState, listing: SmgListing): DetailState {
        val phones = sectionBuilder.contactSectionFactory.buildContactItems(listing.listing.lister, false)
        val types = ArrayList<ContactType>()
        if (phones.isNotEmpty()) types += ContactType.Call
        if (listing.listing.contactForm != null) types += ContactType.Email
        return DetailState.`copy$default`(state, false, false, false, null, null, null, null, null, null, null, types, phones, false, 5119)
    }

    /** Loads the listing again, showing the refresh (RetryLambda, the list's retry). */
    fun load() {
        (isRefreshing as MutableStateFlow).value = true
        fetch()
    }

    fun retry() = load()

    /**
     * The result the contact form or gallery handed back: a sent message shows the contacted snackbar,
     * the gallery's "SelectedImageIndex" turns the inline gallery to that page; both are then cleared.
     */
    fun applyResult(navigator: DetailNavigator) {
        if (navigator.hasMore()) {
            state.value = DetailState.`copy$default`(state.value, false, false, false, null, null, null, null, null, null, null, null, null, true, 4095)
        }
        val page = state.value.getCountOrDefault(0)
        if (navigator.positionOf(page) != page) ItemIndexUpdater(this).invoke(navigator.positionOf(page))
        navigator.clear()
    }

    fun onContactedMessageDismissed() {
        state.value = DetailState.`copy$default`(state.value, false, false, false, null, null, null, null, null, null, null, null, null, false, 4095)
    }

    /** The error snackbar has gone (ErrorSnackbarDismissedCoroutine, with the state it was shown for). */
    fun onErrorDismissed() {
        viewModelScope.launch(block = ErrorSnackbarDismissedCoroutine(state.value, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Saves the loaded listing as favourite, or removes it when it is one. */
    fun toggleFavourite() {
        val listing = state.value.data ?: return
        viewModelScope.launch {
            if (state.value.isFavourite) {
                bookmarkStore.removeFavourite(listing.id)
            } else {
                bookmarkStore.addFavourite(listing.listing, FavouriteStatus.NoStatus)
            }
        }
    }

    /** A recommendation's heart: its entry among the sections goes to ItemSelectionHandler, which flips and saves it. */
    fun toggleSimilarFavourite(id: String, isFavourite: Boolean, navigator: DetailNavigator) {
        val entry = state.value.sections.filterIsInstance<DetailItem.ContentItem.Recommendations>().flatMap { it.entries }.firstOrNull { it.id == id } ?: return
        ItemSelectionHandler(this).invoke(entry)
    }

    /** Recommendations for this listing: the ids the recommender returns, loaded as listings. */
    fun loadRecommendations() {
        recommendationsState.value = LoadState.Loading()
        viewModelScope.launch {
            LoadRecommendationsContinuation(this@DetailViewModel)()
            recommendationsState.value = LoadState.Loaded(state.value.recommendations)
        }
    }

    /** The listing's text in its current language: null when it has none. */
    private fun listingText() = state.value.data?.listing?.localization?.current()?.text

    /** The contact form's argument for the loaded listing; null before it is loaded. */
    fun contactBundle(): ContactBundle? {
        val loaded = state.value.data ?: return null
        val listing = loaded.listing
        val localization = listing.localization
        val text = when (localization?.primary) { "de" -> localization.de; "fr" -> localization.fr; "it" -> localization.it; else -> localization?.en }
        val variant = listing.contactForm?.size
        return ContactBundle(
            loaded.id,
            state.value.galleryImageUrls().firstOrNull(),
            listing.address ?: Address(),
            listing.lister?.id,
            listing.lister?.name,
            PriceFormatter(listing.prices, listing.offerType, resourceProvider).formatPrice(withUnit = false),
            listing.characteristics?.numberOfRooms,
            listing.characteristics?.livingSpace?.toDouble(),
            variant?.name == "FlowFact" || variant?.name == "Maxi" || variant?.name == "WithAddress",
            listing.categories.orEmpty(),
            loaded.listingType.type,
            loaded.isOffline,
            listing.offerType,
        )
    }

    fun onLoginRequiredShown() = onErrorDismissed()

    // The description's expand toggle goes through NetworkStateUpdater, which tracks it.
    fun onSectionExpanded(section: String) {}

    fun onMessageClicked() {
        viewModelScope.launch { EmailClickedAction(this@DetailViewModel).run() }
    }

    fun onShareClicked() = ReloadAddressesAction(this).invoke()

    /** A call was started ([type]): the PDP call event for the loaded listing. */
    fun onCallClicked(type: CallType) {
        val listing = state.value.data ?: return
        viewModelScope.launch { contactUseCase.callClicked(type, listing) }
    }

    /** The listing is stored as contacted (its ContactedProperties row), as a sent message stores it. */
    fun setContacted() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            (contactedListings.dependencies as FavouriteRepository).dao.insert(ContactedPropertyLocalData(detailBundle.listingId, Timestamps.current()))
        }
    }

    /** The "added to favourites" snackbar has gone. */
    fun onFavouriteSnackbarDismissed() {
        state.value = DetailState.`copy$default`(state.value, false, false, false, null, null, null, null, null, null, null, null, null, false, 8187)
    }

    // The gallery, video, virtual tour and section-visibility interactions have no PDP
    // event of their own; the screen reports them, nothing is recorded for them.
    fun onImageClicked(index: Int) {}
    fun onVideoClicked() {}
    fun onVirtualTourClicked() {}
    fun onSectionVisible(section: String) {}
    fun trackEvent(event: String) {}
    /** The screen left: the "added to favourites" flag is cleared (ViewModelListener). */
    fun onScreenDisposed() = ViewModelListener(this).dispose()
}

/** Whether listing [listingId] is stored as contacted, again on every change of the ContactedProperties table. */
internal fun ListingsFetcher.contactedFlow(listingId: String): Flow<Boolean> =
    ListingByIdFetcher(dependencies as FavouriteRepository).getListingById(listingId)
