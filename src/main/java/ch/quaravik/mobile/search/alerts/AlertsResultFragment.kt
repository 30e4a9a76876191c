/*
 * Shows the listings found for one saved search alert as a map with markers plus a draggable
 * bottom-sheet list, and on phones a swipeable preview card. The fragment builds its injected
 * graph, creates the map manager and wires callbacks on the list sheet and preview. It then
 * observes three view-model streams: loading state drives the title, shimmer and empty or error
 * panels; listing results drive markers, polygon and preview; map events drive the camera. Camera
 * updates that arrive before the sheet reports its first state are parked in pendingMapAction and
 * replayed later. Card actions such as call, contact, favourite and seen-state are routed back to
 * the view model and tracking.
 */
package ch.quaravik.mobile.search.alerts

import alertsinjection.AlertsComponent
import alertsinjection.SearchViewModelFactory
import analyticscontext.AnalyticsContextHolder
import analyticsmapping.toAnalyticsOfferType
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import appcore.CoreDependencies
import base.BaseFragment
import base.sharedViewModel
import base.viewModel
import bindings.FragmentAlertsResultBinding
import callbacks.SearchFragmentCallback
import camera.MapCameraUpdate
import ch.quaravik.mobile.R
import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.hghelpers.hgx.applyInsets
import ch.quaravik.mobile.hghelpers.hgx.findTypedView
import ch.quaravik.mobile.leadaction.contactform.ContactFormFragment
import ch.quaravik.mobile.leadaction.contactform.SellerLeadView
import ch.quaravik.mobile.leadaction.models.ContactCard
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.ratethisapp.RateThisAppDialogHelper
import ch.quaravik.mobile.search.alerts.list.AlertsResultAdapter
import ch.quaravik.mobile.search.alerts.list.AlertsResultViewHolder
import ch.quaravik.mobile.search.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.search.utils.PreviewAction
import ch.quaravik.mobile.search.utils.SimpleListBottomSheet
import ch.quaravik.mobile.search.utils.maps.MapsManager
import ch.quaravik.mobile.search.utils.maps.PolygonDrawingOverlay
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import device.DeviceHelper
import featureflags.HomePageFeatureFlags
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import logging.ErrorLogger
import maps.HgMapItem
import maps.MapAction
import maps.MapPadding
import maps.whenMapReady
import navigation.AlertsNavEntryScope
import navigation.NavigationDependencies
import navigation.OpenListingDetail
import navigation.SearchNavigationViewModel
import platform.PlatformDependencies

@AlertsNavEntryScope
@w1_2
@x1_2
class AlertsResultFragment : BaseFragment(), MapsManager.MapReadyCallback, SearchFragmentCallback {

    /**
     * Supplied by inject(this) in onCreateComponent and handed out by getViewModelFactory, so it
     * must be injected before either view model delegate is first read.
     */
    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory

    private var _binding: FragmentAlertsResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var deviceHelper: DeviceHelper
    /**
     * Created in onViewCreated; onPause reads it, so it relies on onViewCreated having already
     * run.
     */
    private lateinit var mapsManager: MapsManager<AlertListItem>

    private val viewModel: AlertsResultViewModel by viewModel()

    private val sharedViewModel: SearchNavigationViewModel by sharedViewModel()

    /**
     * Registered in onStart and removed in onStop, so list scroll events reach it only while the
     * fragment is started.
     */
    private val resultListScrollListener = AlertsResultScrollListener(this)

    /**
     * Bottom-sheet state restored from the saved bundle; UNSET_STATE means nothing was read, and
     * restoreScrollPosition only reapplies values other than UNSET_STATE and NO_STATE.
     */
    private var oldState: Int = UNSET_STATE
    private var currentState: Int = INITIAL_STATE
    private var previewLimit: Int = PREVIEW_LIMIT_SMALL

    /**
     * True at once on tablets and otherwise only after the list sheet reports its first state;
     * until then camera updates are held in pendingMapAction, and only the latest one is kept.
     */
    private var mapReady: Boolean = false
    private var pendingMapAction: MapCameraUpdate? = null
    /**
     * Set when loading starts and consumed once by the next result, which then half-expands the
     * sheet.
     */
    private var shouldScrollToTop: Boolean = false

    override fun getViewModelFactory(): ViewModelProvider.Factory = searchViewModelFactory

    override fun onCreateComponent() {
        AlertsComponent.builder()
            .navigationDependencies(NavigationDependencies.from(requireActivity()))
            .platformDependencies(PlatformDependencies.from(requireContext()))
            .coreDependencies(CoreDependencies.from(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Re-sends the sheet's current state to the view model, which acts only when a result is
     * loaded (see updateListState).
     */
    override fun onSearchResumed() {
        updateListState(binding.alertsResultList.currentState)
    }

    override fun onDeviceBackPressed() {
        viewModel.hidePreview()
    }

    /**
     * The list sheet decides whether it consumed the back press.
     */
    override fun onBackPressed(): Boolean = binding.alertsResultList.handleBackPressed()

    override fun onCameraMoveStarted(reason: Int) {
        // no-op
    }

    override fun onMapClick(googleMap: GoogleMap) {
        // no-op
    }

    /**
     * Once the map exists, asks for older listings matching the items the manager reports as
     * visible and for map data using the current bounds, zoom and a value read from the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.loadOldListingsForAlert(mapsManager.visibleItems)
        viewModel.loadMapData(mapsManager.visibleBounds, mapsManager.zoomLevel, googleMap.n())
    }

    /**
     * Always returns true, including for a null item; tracking and seen-marking run only for a
     * non-null item, with the offer type taken from isRent.
     */
    override fun <T : HgMapItem> onMapItemClicked(hgMapItem: T?): Boolean {
        viewModel.trackClickThrough(hgMapItem)
        if (hgMapItem != null) {
            viewModel.markAsSeen(hgMapItem.listingId)
            SearchFragmentTracking.trackMapMarkerClick(
                hgMapItem.listingId,
                if (hgMapItem.isRent) AnalyticsEvent.OfferType.RENT else AnalyticsEvent.OfferType.BUY
            )
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAlertsResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The preview is torn down while the binding still exists; _binding is cleared only after
        // super so no later callback in this call reads a null binding.
        binding.alertsResultDetailPreview.destroyPreview()

        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // Stores the zoom so it survives the pause; 16.5 is passed as the fallback and is also the
        // value reset in HIDE_PREVIEW.
        viewModel.mapZoom = mapsManager.zoomLevelOrDefault(16.5f)

        super.onPause()
    }

    /**
     * Phones save the sheet's live state. Other devices save the state restored earlier, or
     * NO_STATE when none was restored, so UNSET_STATE is never written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val state = if (deviceHelper.isMobile) {
            binding.alertsResultList.currentState
        } else {
            if (oldState == UNSET_STATE) NO_STATE else oldState
        }
        outState.putInt(KEY_OLD_STATE, state)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        binding.alertsResultList.list.addOnScrollListener(resultListScrollListener)
    }

    override fun onStop() {
        binding.alertsResultList.list.removeOnScrollListener(resultListScrollListener)
        // Marks a reload as pending; it is cleared in onResultsStateChanged once a result arrives
        // while isRestoringState is true.
        viewModel.isAlertLoadInProgress = true

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requestApplyInsets(view)
        // Must come before configureResultList and the state choice below, since both read
        // deviceHelper.
        deviceHelper = DeviceHelper(context)
        // Phones start with no sheet state; other devices start at INITIAL_STATE.
        currentState = when {
            deviceHelper.isMobile -> NO_STATE
            else -> INITIAL_STATE
        }
        previewLimit = if (deviceHelper.isLargeTablet) {
            PREVIEW_LIMIT_SMALL
        } else {
            PREVIEW_LIMIT_LARGE
        }

        // The manager orders items with AlertListItem.COMPARATOR and places its map in the
        // container view.
        mapsManager = MapsManager<AlertListItem>(this, AlertListItem.COMPARATOR).apply {
            attachMapToFragment(this@AlertsResultFragment, binding.alertsResultListMapContainer)
        }

        binding.alertsResultBackButton.setOnClickListener { onBackClicked() }
        binding.alertsResultMenuButton.setOnClickListener { showTopMenu(it) }

        // Both configure steps run before the observers are attached, so the first emitted result
        // finds the callbacks and adapter in place.
        configureDetailPreview()
        configureResultList()

        // Read after the configure steps; restoreScrollPosition uses it later when restored
        // results arrive.
        oldState = savedInstanceState?.getInt(KEY_OLD_STATE, UNSET_STATE) ?: UNSET_STATE

        viewModel.loadingState.observe(viewLifecycleOwner) { onResultsStateChanged(it) }
        viewModel.listingsLiveData.observe(viewLifecycleOwner) { onListStateChanged(view, it) }
        viewModel.mapEvents.observe(viewLifecycleOwner) { onPendingMapUpdate(it) }

        // Only a fresh creation loads the alert, using the id from arguments or 0 when none was
        // given; a recreated view relies on the view model's retained data.
        if (savedInstanceState == null) {
            viewModel.loadNewListingsForAlert(arguments?.getLong(KEY_ALERT_ID) ?: 0L)
        } else {
            currentState = savedInstanceState.getInt("CURRENT_STATE", INITIAL_STATE)
        }

        // The margins are captured once, so every inset pass adds the insets to the original
        // values instead of stacking onto earlier results. For example, a top margin of 8 and a 24
        // inset yield 32 each time.
        val layoutMargins = binding.alertsResultListContainer.layoutParams as ViewGroup.MarginLayoutParams
        val initialTop = layoutMargins.topMargin
        val initialLeft = layoutMargins.leftMargin
        val initialRight = layoutMargins.rightMargin
        binding.alertsResultListContainer.applyInsets {
            binding.alertsResultListContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = initialTop + it.systemWindowInsetTop
                leftMargin = initialLeft + it.systemWindowInsetLeft
                rightMargin = initialRight + it.systemWindowInsetRight
            }
            // Returns the insets unchanged to the caller.
            it
        }
    }

    private fun configureDetailPreview() {
        binding.alertsResultDetailPreview.apply {
            // Opening a card from the preview navigates to detail, marks the listing seen and
            // tracks it without a list position, so NO_POSITION is used.
            onCardClicked = { listingId ->
                sharedViewModel.navigate(OpenListingDetail(listingId))
                viewModel.markAsSeen(listingId)
                viewModel.findListItem(listingId)?.let { notifyItemSelected(it) }
            }
            // Only a true flag hides the preview; false leaves it as is.
            togglePreviewHidden = {
                if (it) viewModel.hidePreview()
            }
            // Map bottom padding follows the sheet's slide. For example, a 600 px sheet at offset
            // 0.5 gives 300 px of padding.
            previewIsSliding = { bottomSheet, slideOffset ->
                val paddingBottom = bottomSheet.height * slideOffset
                mapsManager.setPadding(MapPadding(0, 0, 0, paddingBottom.toInt()))
            }
            // Favourites toggled in the preview go through the same path as list cards, so the
            // listing is also marked seen.
            toggleFavoriteState = { listingId ->
                viewModel.findListItem(listingId)?.let {
                    updateItemState(it)
                }
            }
            // A swipe with no listing id is ignored; otherwise it is tracked and the view model is
            // asked to show the new listing.
            onCardItemChanged = { listingId, offerType, swipeDirection ->
                listingId?.let {
                    SearchFragmentTracking.trackDetailPreviewCardSwipe(
                        swipeDirection,
                        listingId,
                        offerType?.toAnalyticsOfferType()
                    )
                    viewModel.showPreviewForListing(listingId)
                }
            }

            // The preview starts hidden until results request it.
            hidePreviewContent()
        }
    }

    private fun configureResultList() {
        // Tablets treat the map as ready at once; phones wait for the sheet's first state callback
        // below.
        if (deviceHelper.isTablet) {
            mapReady = true
        }

        binding.alertsResultList.apply {
            listIsSliding = { bottomSheet, slideOffset ->
                if (this@AlertsResultFragment.isAdded) {
                    if (deviceHelper.isMobile) {
                        val paddingBottom = bottomSheet.height * slideOffset
                        mapsManager.setPadding(MapPadding(0, 0, 0, paddingBottom.toInt()))
                    }
                } else {
                    ErrorLogger.warn("Konnte nicht klappen")
                }
            }
            // State changes made by the user are forwarded, and a full expansion reports positions
            // 1 through 8 as visible to the scroll listener.
            userIntendedAction = { recyclerView, state ->
                updateListState(state)
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    resultListScrollListener.onVisibleItemsChanged(recyclerView, IntRange(1, 8), 8)
                }
            }
            // Runs on every sheet state change. It tells the adapter whether the list is fully
            // expanded, pins the map padding to the show-list bar height when collapsed, then
            // marks the map ready and replays any parked camera update.
            onNewBottomSheetState = { newState, recyclerView ->
                (recyclerView.adapter as? AlertsResultAdapter)?.isFullyExpanded = newState == BottomSheetBehavior.STATE_EXPANDED

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mapsManager.setPadding(MapPadding(0, 0, 0, showListBarHeight))
                }

                mapReady = true
                pendingMapAction?.let {
                    mapsManager.setPadding(MapAction(it))
                    pendingMapAction = null
                }
            }
            showListBarClickedAndHandled = {
                binding.alertsResultDetailPreview.hidePreviewContent()
                false
            }

            list.apply {
                // The span count comes from the view model; moving items between spans lets the
                // staggered grid close gaps left by items of different heights.
                layoutManager = StaggeredGridLayoutManager(
                    viewModel.columnCount,
                    StaggeredGridLayoutManager.VERTICAL
                ).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
                setHasFixedSize(true)
                // Every card action arrives here with the item, the tapped view and the adapter
                // position; actions not listed fall through to Unit.
                adapter = AlertsResultAdapter(object : AlertsResultAdapter.AlertViewHolderCallback {
                    override fun onAction(
                        action: AlertsResultViewHolder.ActionType,
                        alertResultListItem: AlertResultListItem,
                        view: View,
                        position: Int
                    ) {
                        when (action) {
                            AlertsResultViewHolder.ActionType.OPEN_DETAIL -> {
                                (alertResultListItem as? AlertListItem)?.let {
                                    // The position is passed one-based, so the first card reports
                                    // 1.
                                    openDetailPreview(it, position + 1)
                                }
                            }
                            AlertsResultViewHolder.ActionType.OPEN_CONTACT -> {
                                openContactForm(alertResultListItem)
                            }
                            AlertsResultViewHolder.ActionType.CALL -> {
                                callListing(alertResultListItem, view.context)
                            }
                            AlertsResultViewHolder.ActionType.FAVORITE -> {
                                updateItemState(alertResultListItem)
                            }
                            AlertsResultViewHolder.ActionType.VIRTUAL_TOUR -> {
                                openWebsite(alertResultListItem, view.context)
                            }
                            AlertsResultViewHolder.ActionType.MORE -> {
                                showCardMenu(view, alertResultListItem)
                            }
                            AlertsResultViewHolder.ActionType.IMAGE_SWIPED -> {
                                (alertResultListItem as? HgMapItem)?.listingId?.let {
                                    viewModel.markAsSeen(it)
                                }
                            }
                            AlertsResultViewHolder.ActionType.CHANGE_SEEN_STATE -> {
                                (alertResultListItem as? HgMapItem)?.listingId?.let {
                                    viewModel.updateSeenStateForListing(it)
                                }
                            }
                            else -> Unit
                        }
                    }
                })
                (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            }
            // The binding field is nullable, so this button exists only in some layout variants
            // and is wired only when present.
            binding.alertsResultShowListButton?.setOnClickListener { showList() }
            findTypedView<ShimmerFrameLayout>(R.id.alertsResultLoading)
                ?.findViewById<ViewStub>(R.id.alertsResultShimmerBackground)
                ?.apply {
                    // The shimmer background layout is chosen by the SrpCards flag; the stub is
                    // inflated here, once per view.
                    layoutResource = if (HomePageFeatureFlags.isEnabled(FeatureFlag.SrpCards)) {
                        R.layout.list_shimmer_background_without_header
                    } else {
                        R.layout.listing_shimmer_background
                    }
                    inflate()
                }

            if (deviceHelper.isMobile) {
                // Posted so the sheet has been measured before the shimmer height is derived from
                // it.
                binding.alertsResultList.post { updateLoadingHeight() }
            }
        }
    }

    private fun onListStateChanged(view: View, result: ResultState?) {
        // Child 0 shows the results; only LoadingState switches to child 1.
        binding.alertsResultViewFlipper.displayedChild = 0
        when (result) {
            is SearchResultListItem -> {
                // Markers and any polygon are refreshed on every result, before the preview action
                // is handled.
                setResultsOnMap(result.listings)
                drawPolygonIfRequired(result.region)
                when (result.action) {
                    PreviewAction.SHOW_PREVIEW -> {
                        if (deviceHelper.isMobile) {
                            // Only phones feed the preview pager. The index is that of the first
                            // highlighted item's preview data, and is -1 when no item is
                            // highlighted or its data is missing.
                            val previewItems = result.listings
                                .filterIsInstance<AlertListItem>()
                                .mapNotNull { it.previewData }
                            val currentItem = findFirstPreviewItem(result.listings)?.previewData
                            val currentItemIndex = previewItems.indexOf(currentItem)

                            binding.alertsResultDetailPreview.setPreviewItems(previewItems, currentItemIndex)
                        }

                        // The view model picks the preview item; tablets scroll the list to it
                        // after layout, but index 0 is left alone since the list starts there.
                        AlertsResultViewModel.findPreviewItem(result.listings)?.let {
                            val listIndex = viewModel.indexOfListing(it)

                            if (deviceHelper.isTablet && listIndex > 0) {
                                binding.alertsResultList.list.post { scrollListToPosition(view, listIndex) }
                            }
                        }
                        binding.alertsResultList.expandBottomSheet()
                    }
                    // Hiding the preview collapses the sheet, resets padding after layout,
                    // restores the default zoom and clears the preview in the view model.
                    PreviewAction.HIDE_PREVIEW -> {
                        binding.alertsResultDetailPreview.hidePreviewContent()
                        binding.alertsResultList.collapseBottomSheet()
                        binding.alertsResultList.list.post { updateMapPadding(view) }
                        viewModel.mapZoom = 16.5f
                        viewModel.clearPreview()
                    }
                    PreviewAction.NOTHING -> binding.alertsResultDetailPreview.hidePreviewContent()
                    else -> Unit
                }
            }
            is ShowError -> showError(result)
            is LoadingState -> binding.alertsResultViewFlipper.displayedChild = 1
        }
    }

    /**
     * Returns the first AlertListItem whose marker is highlighted, or null when there is none.
     */
    private fun findFirstPreviewItem(list: List<AlertResultListItem>) =
        list.filterIsInstance<AlertListItem>().firstOrNull { it.highlightedMarker }

    /**
     * Looks the sheet up through the given view, so a missing view leaves the padding unchanged.
     */
    private fun updateMapPadding(view: View) {
        view.findViewById<SimpleListBottomSheet>(R.id.alertsResultList)?.let {
            mapsManager.setPadding(MapPadding(0, 0, 0, it.showListBarHeight))
        }
    }

    private fun scrollListToPosition(view: View, previewItem: Int) {
        view.findViewById<SimpleListBottomSheet>(R.id.alertsResultList)?.list?.scrollToPosition(previewItem)
    }

    /**
     * Null updates are ignored; otherwise the update is applied now if the map is ready, or parked
     * and replaced by any later one.
     */
    private fun onPendingMapUpdate(action: MapCameraUpdate?) {
        action?.let {
            if (mapReady) {
                mapsManager.setPadding(MapAction(it))
            } else {
                pendingMapAction = it
            }
            // Called whether the update was applied or parked.
            viewModel.updateLoadingHeight()
        }
    }

    /**
     * Drives the chrome around the list: shimmer, title, menu button and empty or error panel,
     * according to the loading state.
     */
    private fun onResultsStateChanged(state: ResultState?) {
        when (state) {
            is LoadingState -> {
                binding.alertsResultStateContainer.visibility = View.GONE
                binding.alertsResultLoading.visibility = View.VISIBLE
                binding.alertsResultLoading.startShimmer()
                binding.alertsResultMenuButton.visibility = View.GONE

                val bottomSheet = binding.alertsResultList
                // Shows the sheet after the next layout pass; the listener removes itself first so
                // it runs only once.
                bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bottomSheet.show()
                    }
                })

                shouldScrollToTop = true
            }
            is SearchResultListItem -> {
                binding.alertsResultStateContainer.visibility = View.GONE

                binding.alertsResultLoading.stopShimmer()
                binding.alertsResultLoading.visibility = View.GONE

                // The title uses state.count while the show-list bar below uses state.totalNumber.
                binding.alertsResultTitle.text = getString(R.string.alerts_result_list_title, state.count)
                showEmptyStateIfNeeded(state.listings, state.loadingType)

                binding.alertsResultList.apply {
                    // Totals at or above MAX_COUNT_DISPLAY are capped in the bar text. For
                    // example, 250 becomes the formatted 100 plus a plus sign; the replacement
                    // works only when the total appears in the text as its plain digits.
                    setShowListBarText {
                        if (state.totalNumber > 0) {
                            var text = getString(R.string.lists_show_list_with_number, state.totalNumber)
                            if (state.totalNumber >= MAX_COUNT_DISPLAY) {
                                val newTotalStr = NumberFormat.getInstance().format(MAX_COUNT_DISPLAY) + "+"
                                text = text.replace(state.totalNumber.toString(), newTotalStr)
                            }
                            text
                        } else {
                            // A total of zero or less shows the label without a number.
                            getString(R.string.lists_show_list)
                        }
                    }
                }
                (binding.alertsResultList.list.adapter as? AlertsResultAdapter)?.setItems(state.listings)

                // The top menu appears only when results are non-empty and the load was not of the
                // Empty type.
                if (state.loadingType !is LoadingType.Empty && state.listings.isNotEmpty()) {
                    binding.alertsResultMenuButton.visibility = View.VISIBLE
                } else {
                    binding.alertsResultMenuButton.visibility = View.GONE
                }

                // Only the first result after a loading state sets the sheet to half-expanded;
                // later results leave it as is.
                if (shouldScrollToTop) {
                    updateListState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    shouldScrollToTop = false
                }

                // Restored results hide the preview, recount listings, clear the in-progress flag
                // set in onStop and reapply the saved sheet position.
                if (viewModel.isRestoringState()) {
                    binding.alertsResultDetailPreview.hidePreviewContent()
                    viewModel.setVasListingsCount(state.listings)
                    viewModel.isAlertLoadInProgress = false
                    restoreScrollPosition()
                }
            }
            is ShowError -> {
                binding.alertsResultLoading.stopShimmer()
                binding.alertsResultLoading.visibility = View.GONE
                // An error is kept from covering a visible preview; the shimmer and menu are
                // hidden in either case.
                if (!binding.alertsResultDetailPreview.isPreviewVisible) {
                    showError(state)
                }
                binding.alertsResultMenuButton.visibility = View.GONE
            }
            is EmptyState -> {
                // The empty state's action navigates back through the host activity.
                binding.alertsResultStateMessage.setContentOrAction {
                    setOnActionClick { hostActivity()?.onBackPressed() }
                }
                binding.alertsResultStateContainer.visibility = View.VISIBLE
                binding.alertsResultMenuButton.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing for a non-empty list; otherwise it fills the message for the loading type and
     * shows the container.
     */
    private fun showEmptyStateIfNeeded(results: List<AlertResultListItem>, loadingType: LoadingType) {
        if (results.isNotEmpty()) {
            return
        }
        showErrorMessage(loadingType)
        binding.alertsResultStateContainer.visibility = View.VISIBLE
    }

    private fun restoreScrollPosition() {
        // Applies only on phones with no visible preview. A valid saved state is restored after
        // the next layout, and anything else simply shows the sheet.
        if (deviceHelper.isMobile && !binding.alertsResultDetailPreview.isPreviewVisible) {
            if (oldState != UNSET_STATE && oldState != NO_STATE) {
                val bottomSheet = binding.alertsResultList
                bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            bottomSheet.setBottomSheetState(oldState, false, false)
                        }
                    }
                )
            } else {
                val bottomSheet = binding.alertsResultList
                bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            bottomSheet.show()
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs once the map is ready, replacing all markers with the AlertListItem entries; other list
     * items get no marker.
     */
    private fun setResultsOnMap(alertResultListItemList: List<AlertResultListItem>) {
        mapsManager.whenMapReady {
            mapsManager.clearMarkers()
            mapsManager.addMarkers(alertResultListItemList.filterIsInstance<AlertListItem>())
        }
    }

    /**
     * Only PolygonArea regions are drawn, and nothing is drawn if the fragment has lost its
     * context by the time the map is ready.
     */
    private fun drawPolygonIfRequired(regionParameter: RegionParameter?) {
        (regionParameter as? PolygonArea)?.let { polygon ->
            mapsManager.whenMapReady {
                context?.let { context ->
                    PolygonDrawingOverlay.draw(it, polygon, context)
                }
            }
        }
    }

    private fun showError(errorState: ShowError) {
        // UNDEFINED clears the message content and NO_RESULT fills it by loading type; any other
        // type leaves the current message, but the container is shown in all cases.
        if (errorState.errorType == ShowError.ErrorType.UNDEFINED) {
            binding.alertsResultStateMessage.setContentOrAction {}
        } else if (errorState.errorType == ShowError.ErrorType.NO_RESULT) {
            showErrorMessage(errorState.loadingType)
        }

        binding.alertsResultStateContainer.visibility = View.VISIBLE
    }

    private fun showErrorMessage(loadingType: LoadingType) {
        // Only an Error loading type gets the full empty-alert message with a back action; any
        // other type gets empty content.
        if (loadingType is LoadingType.Error) {
            binding.alertsResultStateMessage.setContentOrAction {
                setIconId(R.drawable.ic_alerts_no_new_hits_black_24dp)
                setTitleId(R.string.alerts_results_empty_title)
                setMessageId(R.string.alerts_results_empty_message)
                setActionId(R.string.alerts_results_empty_action_label)
                setActionTint(R.color.colorMagenta50)
                setOnActionClick { hostActivity()?.onBackPressed() }
            }
        } else {
            binding.alertsResultStateMessage.setContentOrAction {}
        }
    }

    /**
     * Marks the listing seen when it is a map item, then toggles the favourite for any item.
     */
    private fun updateItemState(alertResultListItem: AlertResultListItem) {
        (alertResultListItem as? HgMapItem)?.listingId?.let { viewModel.markAsSeen(it) }
        viewModel.toggleFavorite(alertResultListItem)
    }

    private fun showCardMenu(view: View, alertResultListItem: AlertResultListItem) {
        AlertsTracking.trackCardMenuClick()
        (alertResultListItem as? AlertListItem)?.let { listItem ->
            PopupMenu(view.context, view, Gravity.CENTER).apply {
                menuInflater.inflate(R.menu.alert_result_list_card_menu, menu)
                // Only the action that changes the current state is shown: a seen item offers mark
                // unseen, and an unseen item offers mark seen.
                if (listItem.isSeen) {
                    menu.findItem(R.id.alertsResultListMarkSeen).isVisible = false
                } else {
                    menu.findItem(R.id.alertsResultListMarkUnseen).isVisible = false
                }
                setOnMenuItemClickListener {
                    onCardMenuItemSelected(listItem, it)
                }
            }.show()
        }
    }

    /**
     * Any item other than mark seen is tracked as unseen; the view model receives only the listing
     * id. Returning true marks the click as handled.
     */
    private fun onCardMenuItemSelected(listItem: AlertListItem, item: MenuItem): Boolean {
        if (item.itemId == R.id.alertsResultListMarkSeen) {
            AlertsTracking.markSeen()
        } else {
            AlertsTracking.markUnseen()
        }
        viewModel.updateSeenStateForListing(listItem.listingId)
        return true
    }

    private fun onBackClicked() {
        hostActivity()?.onBackPressed()
    }

    private fun showTopMenu(menuView: View) {
        AlertsTracking.trackTopMenuClick()
        PopupMenu(menuView.context, menuView).apply {
            menuInflater.inflate(R.menu.alert_result_list_top_menu, menu)
            // Each mark-all entry is hidden when the view model reports it has nothing to change.
            if (viewModel.hasAllItemsVisible()) {
                menu.findItem(R.id.alertsResultListMarkAllSeen).isVisible = false
            }
            if (viewModel.isEmptyResult()) {
                menu.findItem(R.id.alertsResultListMarkAllUnseen).isVisible = false
            }
            setOnMenuItemClickListener {
                onTopMenuItemSelected(it)
            }
        }.show()
    }

    private fun onTopMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.alertsResultListMarkAllSeen) {
            AlertsTracking.trackMarkAllSeen()
        } else {
            AlertsTracking.trackMarkAllUnseen()
        }
        // Passes true only when mark all seen was chosen; any other item passes false.
        viewModel.setSeenStateForAll(item.itemId == R.id.alertsResultListMarkAllSeen)
        return true
    }

    private fun callListing(alertResultListItem: AlertResultListItem, context: Context) {
        // Non-alert items and items without a phone number return here, so nothing is marked,
        // tracked or recorded.
        val item = alertResultListItem as? AlertListItem ?: return
        val phoneNumber = item.phoneNumber ?: return

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        context.packageManager?.let {
            // The dialer is started only when some activity resolves the intent; seen-marking,
            // tracking and the contacted flag run either way.
            if (callIntent.resolveActivity(it) != null) {
                context.startActivity(callIntent)
            }
        }

        (alertResultListItem as? HgMapItem)?.listingId?.let {
            viewModel.markAsSeen(it)
        }

        // Fills offer type, seller and picture count (0 when there is no picture list) on the
        // item's tracking parameters before sending them.
        val trackingParameters = item.trackingParameters.apply {
            offerType = item.offerType.toAnalyticsOfferType()
            seller = item.categoriesTrackingString
            listingPictureCount = item.pictureList?.size ?: 0
        }
        AlertsTracking.trackPhoneCall(trackingParameters)
        viewModel.setFavoriteContacted(alertResultListItem, ContactType.PHONE_CALL)
    }

    /**
     * Only acts once a result is loaded, passing the sheet state together with that result's
     * total.
     */
    private fun updateListState(state: Int) {
        (viewModel.loadingState.value as? SearchResultListItem)?.let {
            viewModel.updateBottomSheetState(state, it.totalNumber)
        }
    }

    /**
     * Opens the contact form with the item's card, or an empty ContactCard for other items. A
     * Parcelable item rides along in a pass-through bundle so the result callback can recover it.
     */
    private fun openContactForm(alertResultListItem: AlertResultListItem) {
        ContactFormFragment.show(
            parentFragmentManager,
            (alertResultListItem as? AlertListItem)?.contactCard ?: ContactCard(),
            (alertResultListItem as? Parcelable)?.let {
                Bundle().apply { putParcelable(KEY_PASS_THROUGH_ITEM, it) }
            },
            (alertResultListItem as? AlertListItem)?.run {
                trackingParameters.apply {
                    pageType = AnalyticsEvent.PageType.SRP
                    interactionContainer = AnalyticsEvent.InteractionContainer.LISTING_CARD
                    offerType = this@run.offerType.toAnalyticsOfferType()
                    seller = this@run.categoriesTrackingString
                    listingPictureCount = this@run.pictureList?.size ?: 0
                }
            }
        ) { requestKey, response ->
            if (requestKey == "ContactFormFragment" && response.getBoolean("keyFormSubmitted")) {
                response.getBundle("keyPassThroughData")
                    ?.getParcelable<AlertListItem>(KEY_PASS_THROUGH_ITEM)
                    ?.let {
                        viewModel.onListingContacted(it)
                    }
                RateThisAppDialogHelper.showRateDialog(hostActivity(), AnalyticsEvent.PageType.ALERTS)
            }
        }

        (alertResultListItem as? AlertListItem)?.let {
            viewModel.markAsSeen(it.listingId)
            val type = SellerLeadView.getInteractionDetail(context, it.offerType)
            AlertsTracking.trackMessageButtonInteraction(type, it.listingId, it.offerType.toAnalyticsOfferType())
        }
    }

    private fun openWebsite(alertResultListItem: AlertResultListItem, context: Context) {
        (alertResultListItem as? AlertListItem)?.let {
            val webUrl = it.virtualTour?.value?.let { url ->
                if (!url.startsWith("http")) {
                    "http://$url"
                } else {
                    url
                }
            } ?: return

            // startActivity throws when no app handles the URL; the exception is logged and the
            // tap is otherwise ignored.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                )
            } catch (e: Exception) {
                ErrorLogger.error(
                    "DPF: \n" + e.message
                )
            }
        }
    }

    /**
     * Sets the analytics context to ALERTS before tracking; the position is one-based from the
     * list, or NO_POSITION when coming from the preview.
     */
    private fun notifyItemSelected(alertListItem: AlertListItem, viewHoldersOneNormalizedPositionInList: Int = NO_POSITION) {
        AnalyticsContextHolder.setCurrent(AnalyticsEvent.AnalyticsContext.ALERTS)
        viewModel.trackListingClick(
            binding.alertsResultList.currentState,
            alertListItem.trackingParameters,
            viewHoldersOneNormalizedPositionInList
        )
    }

    /**
     * Navigates to detail and tracks the one-based position; tablets also track a click-through,
     * and the listing is marked seen in every case.
     */
    private fun openDetailPreview(item: AlertListItem, index: Int) {
        sharedViewModel.navigate(OpenListingDetail(item.listingId))
        notifyItemSelected(item, index)

        if (deviceHelper.isTablet) {
            viewModel.trackClickThrough(item)
        }

        viewModel.markAsSeen(item.listingId)
    }

    private fun showList() {
        // Collapses the sheet using the two true flags, then runs the motion layout to its end
        // when the layout has one.
        binding.alertsResultList.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED, true, true)
        binding.alertsResultMotionLayout?.transitionToEnd()
        AlertsTracking.trackSwitchMap()
    }

    /**
     * The shimmer is sized to 70 percent of the sheet's measured height. For example, 1000 px
     * gives 700; with no sheet found it becomes 0.
     */
    private fun updateLoadingHeight() {
        findTypedView<ShimmerFrameLayout>(R.id.alertsResultLoading)?.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.height = ((findTypedView<SimpleListBottomSheet>(R.id.alertsResultList)?.measuredHeight ?: 0) * 0.7).toInt()
            it.layoutParams = lp
        }
    }

    companion object {
        const val KEY_ALERT_ID = "ch.quaravik.mobile.search.alerts.KEY_ALERT_ID"
        private const val KEY_OLD_STATE = "ch.quaravik.mobile.search.alerts.KEY_OLD_STATE"
        private const val KEY_PASS_THROUGH_ITEM = "ch.quaravik.mobile.search.alerts.KEY_PASS_THROUGH_ITEM"

        /**
         * The alert id travels in arguments and is read back in onViewCreated on first creation.
         */
        fun newInstance(alertId: Long): AlertsResultFragment {
            return AlertsResultFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_ALERT_ID, alertId)
                }
            }
        }

        private const val PREVIEW_LIMIT_SMALL = 5
        private const val PREVIEW_LIMIT_LARGE = 15
        /**
         * The sheet-state sentinels are negative, so they stay apart from real sheet states.
         * UNSET_STATE means nothing restored, and NO_STATE means no state on phones or nothing
         * saved elsewhere.
         */
        private const val INITIAL_STATE = -2
        private const val UNSET_STATE = -4
        private const val NO_STATE = -1
        private const val NO_POSITION = -1
        /**
         * Totals at or above this value are shown capped with a plus sign in the show-list bar.
         */
        const val MAX_COUNT_DISPLAY = 100
    }
}
