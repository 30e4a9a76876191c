/*
 * Drives the search results screen: a map of listing markers, a draggable list bottom sheet, a
 * detail-preview sheet and several floating buttons. It observes SearchViewModel's LiveData
 * streams (page state, results state, region, camera updates, map refresh and navigation events)
 * and turns each emission into view visibility, adapter contents and map commands sent through
 * MapsManager. User input flows the other way: map camera callbacks, list-sheet state changes,
 * card actions from SearchResultCallback and results returned by dialogs (location, criteria,
 * create alert, contact form) all become SearchViewModel calls. Flags such as listPendingSync,
 * pendingCameraUpdate, pendingStateReapply and needsScreenTrack carry work between callbacks that
 * can arrive in any order. mapsManager and deviceHelper are lateinit and assigned in
 * onViewCreated, so callbacks that use them rely on the view having been created first.
 */
package ch.quaravik.mobile.search.search

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ch.quaravik.mobile.R
import ch.quaravik.mobile.alerts.CreateAlertDialog
import ch.quaravik.mobile.alerts.ui.utils.ListScrolledToTopListener
import ch.quaravik.mobile.di.SimpleActivityActions
import ch.quaravik.mobile.di.sharedViewModel
import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.hghelpers.hgx.bindTypedView
import ch.quaravik.mobile.hghelpers.hgx.doOnApplyWindowInsets
import ch.quaravik.mobile.hghelpers.hgx.findTypedView
import ch.quaravik.mobile.hghelpers.hgx.findView
import ch.quaravik.mobile.leadaction.contactform.ContactFormFragment
import ch.quaravik.mobile.leadaction.contactform.SellerLeadView
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.ratethisapp.RateThisAppDialogHelper
import ch.quaravik.mobile.search.SearchBaseFragment2
import ch.quaravik.mobile.search.models.ActiveSearchParameters
import ch.quaravik.mobile.search.search.data.SearchViewModel
import ch.quaravik.mobile.search.search.input.location.LocationInputFragment
import ch.quaravik.mobile.search.search.input.parameter.ui.CriteriaParamsDialog
import ch.quaravik.mobile.search.search.list.SearchResultAdapter
import ch.quaravik.mobile.search.search.list.SearchResultCallback
import ch.quaravik.mobile.search.search.list.SearchResultCallback.ActionType
import ch.quaravik.mobile.search.search.list.recyclerview.ResultItem
import ch.quaravik.mobile.search.search.list.recyclerview.SearchResultListItem
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.search.search.tracking.SearchResultTracking
import ch.quaravik.mobile.search.tracking.AppOpenTrackingHelper
import ch.quaravik.mobile.search.utils.PreviewAction
import ch.quaravik.mobile.search.utils.SimpleDetailBottomSheet
import ch.quaravik.mobile.search.utils.SimpleListBottomSheet
import ch.quaravik.mobile.search.utils.maps.MapsManager
import ch.quaravik.mobile.search.utils.maps.PolygonDrawingOverlay
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.tda.TdaEventName
import ch.quaravik.mobile.ui.DefaultStateMessageView
import ch.quaravik.mobile.ui.RevealAnimationSettings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import alerttracking.AlertTracking
import analytics.AnalyticsTracker
import appvisibility.AppVisibilityListener
import component.SearchAppComponent
import device.DeviceHelper
import featureflags.FeatureFlagChecker
import featureflags.FeatureFlagManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import listscroll.ScrollToTopCallback
import logging.ErrorLogger
import mapactions.CameraUpdateAction
import mapactions.HgMapItem
import mapactions.MapPadding
import mapactions.withMap
import mapcamera.MapCameraUpdate
import mapcamera.MapCameraUpdates
import mapinteraction.MapInteractionListener
import navigation.ListingSelected
import navigation.NavigationScreen
import navigation.RevealMapAction
import navigation.SearchNavigationViewModel
import performance.SearchJobScheduler
import performance.SearchStartTracker
import screentracking.ScreenEventSender
import searchstate.ExternalLink
import searchstate.Failed
import searchstate.IgnoredNavigation
import searchstate.Loading
import searchstate.MapRefreshEvent
import searchstate.Message
import searchstate.NavigationEvent
import searchstate.Offline
import searchstate.ResetEvent
import searchstate.SearchPageNavigation
import searchstate.SearchResultsState
import searchstate.SearchState
import tdatracking.TdaTracker
import trackingmapping.toAnalyticsOfferType
import java.text.NumberFormat

/**
 * Receives map readiness, camera and marker callbacks through MapsManager.MapReadyCallback and
 * MapInteractionListener, and app foreground events through AppVisibilityListener.
 */
@NavigationScreen
@w1_2
@x1_2
class SearchResultFragment : SearchBaseFragment2(), MapsManager.MapReadyCallback, AppVisibilityListener,
    MapInteractionListener {

    /**
     * Used to push status bar colour actions, to navigate to the polygon drawing screen with a
     * reveal animation and to report selected listings.
     */
    val activityController by sharedViewModel<SearchNavigationViewModel>()

    /**
     * Source of every state this screen renders and target of nearly all user actions.
     */
    private val searchViewModel by sharedViewModel<SearchViewModel>()

    /**
     * Assigned in onViewCreated only when the map container view exists; every later use assumes
     * that assignment happened.
     */
    private lateinit var mapsManager: MapsManager<ResultItem>
    private lateinit var deviceHelper: DeviceHelper

    /**
     * While false, onPendingCameraUpdate parks camera updates in pendingCameraUpdate instead of
     * executing them; onNewBottomSheetState sets it to true and replays the parked update. Tablets
     * set it to true at once in initializeResultList.
     */
    private var listPendingSync = false
    /**
     * Holds at most one parked camera update; a newer update arriving before the list syncs
     * overwrites the older one.
     */
    private var pendingCameraUpdate: MapCameraUpdate? = null
    /**
     * Holds a View visibility constant for the in-this-area button; the initial 0 equals
     * View.VISIBLE. It is saved in instance state and reapplied when the list sheet collapses.
     */
    private var searchHereFabLastState = 0
    /**
     * Set only by gesture-started camera moves and cleared in onCameraIdle, so programmatic camera
     * moves never reveal the in-this-area button.
     */
    private var isUserCameraMove = false

    /**
     * The overlay drawn for a PolygonArea region; it is removed before any redraw so at most one
     * polygon is on the map.
     */
    private var polygonOverlay: Polygon? = null
    /**
     * Top system window inset captured in onViewCreated and added to the map's top padding by
     * computeMapPadding.
     */
    private var topInset = 0

    /**
     * Refreshed from the camera position each time results are placed on the map.
     */
    private var currentZoom = 0f
    /**
     * Used only as a latitude/longitude holder; the provider string just names the Location.
     */
    private val mapCenter = Location("currentMapCenter")

    private val toolbarCard by bindTypedView<MaterialCardView>(R.id.mainSearchToolbar)
    private val detailPreviewSheet by bindTypedView<SimpleDetailBottomSheet>(R.id.mainSearchDetailPreview)
    private val listBottomSheet by bindTypedView<SimpleListBottomSheet>(R.id.mainSearchListBottomSheet)
    private val createAlertFab by bindTypedView<ExtendedFloatingActionButton>(R.id.mainSearchFabCreateAlert)
    private val resultLoading by bindTypedView<ShimmerFrameLayout>(R.id.mainSearchResultLoading)
    private val inThisAreaFab by bindTypedView<ExtendedFloatingActionButton>(R.id.mainSearchFabInThisArea)
    private val drawPolygonFab by bindTypedView<ExtendedFloatingActionButton>(R.id.mainSearchFabDrawPolygon)
    private val toolbarSwitcher by bindTypedView<ViewSwitcher>(R.id.mainSearchToolbarViewLeft)

    /**
     * Stays null if no application context is available in onViewCreated; the only use goes
     * through a safe call.
     */
    private var appOpenTracker: AppOpenTrackingHelper? = null

    /**
     * Set on a fresh start and on every pause; the next Loading state or app-visible event sends
     * the pending screen tracking and clears it.
     */
    private var needsScreenTrack = false
    /**
     * Set when a search fails so the next successful result re-tracks the list sheet state once.
     */
    private var pendingStateReapply = false

    /**
     * Overwritten in onViewCreated: 5 on small devices, otherwise 15.
     */
    private var mapPadding = LOW_ZOOM_LEVEL

    /**
     * Registered on the list in onStart and removed in onStop; its scroll depth is reset on every
     * new search.
     */
    private val resultListScrollListener = ResultListScrollListener(this)

    /**
     * One handler for every dialog result, dispatched on the request key; showFragmentDialog
     * registers it under the dialog's tag, and the contact form receives it directly.
     */
    private val fragmentResultListener: (String, Bundle) -> Unit = { key, argsBundle ->
        when (key) {
            "CreateAlertFragment" -> {
                // Saving an alert resets the view model's data-ready flag and records the save in
                // both tracking systems.
                searchViewModel.setDataReady(false)
                TdaTracker.track(TdaEventName.ALERT_SAVE_CONFIRM)
                AlertTracking.trackAlertSaved()
            }
            "LocationInputFragment" -> {
                // A returned recent search takes precedence and is applied without being stored
                // again; otherwise the new region is copied before use, and a missing region
                // passes null on to setNewLocation.
                val recentSearch =
                    argsBundle.getParcelable<UniversalSearchParameter>("ch.quaravik.mobile.search.ReturnRecentSearch")
                if (recentSearch != null) {
                    searchViewModel.setUniversalParametersDontAddToDb(recentSearch)
                } else {
                    searchViewModel.setNewLocation(
                        argsBundle.getParcelable<RegionParameter>("ch.quaravik.mobile.search.NewLocationInfo")
                            ?.createCopy(),
                    )
                }
            }
            "ContactFormFragment" -> {
                // The contact form hands back the pass-through bundle built in SHOW_CONTACT_FORM,
                // so item is the ResultItem that opened the form, or null if the bundle is
                // missing.
                val passThroughBundle = argsBundle.getBundle("keyPassThroughData")
                val item = passThroughBundle?.getParcelable<ResultItem>(PASS_THROUGH_ITEM_KEY)
                // A submitted form marks the listing as a favourite (when the item came back) and
                // offers the in-app review; a form closed without submitting is only tracked.
                if (argsBundle.getBoolean("keyFormSubmitted")) {
                    item?.let {
                        searchViewModel.setFavorite(it.listingId.toLong())
                    }
                    RateThisAppDialogHelper.showInAppReviewExperience(
                        activity,
                        AnalyticsEvent.PageType.SRP,
                    )
                } else {
                    SearchResultTracking.trackCloseContactFormInteraction(
                        item?.listingId,
                        item?.offerType?.toAnalyticsOfferType(),
                    )
                }
            }
            "CriteriaParamsFragment" -> {
                // Parameters are applied only when the dialog returned them; a missing parcelable
                // leaves the current criteria unchanged.
                argsBundle.getParcelable<ActiveSearchParameters>("ch.quaravik.mobile.search.parameters.ReturnParameters")
                    ?.let {
                        searchViewModel.setActiveSearchParameters(it)
                    }
            }
        }
    }

    /**
     * Handles card actions from SearchResultAdapter. Every branch that needs listing data casts
     * item to ResultItem and silently returns when it is another list item type, such as a
     * placeholder.
     */
    private val resultCallback = object : SearchResultCallback {
        // The view is used only for its context when starting dialer or browser activities and
        // when opening the create-alert dialog.
        override fun onItemAction(actionType: ActionType, item: SearchResultListItem, view: View, position: Int) {

            when (actionType) {
                ActionType.OPEN_DETAIL_PAGE -> {
                    val resultItem = item as? ResultItem ?: return

                    // Opening the detail also forwards the list position so tracking can record
                    // where the card sat.
                    onResultSelected(resultItem, position)
                    activityController.trackEvent(ListingSelected(resultItem.listingId))
                    // Tablets record an extra listing-opened event here.
                    if (deviceHelper.isTablet()) {
                        searchViewModel.trackListingOpened(resultItem)
                    }
                }
                ActionType.UPDATE_FAVORITE_STATE -> {
                    val resultItem = item as? ResultItem ?: return

                    searchViewModel.updateFavoriteItem(resultItem.listingId.toLong())
                }
                ActionType.CALL_CONTACT -> {
                    val resultItem = item as? ResultItem ?: return
                    // Without a phone number nothing happens: no dialer, no tracking, no contacted
                    // flag.
                    val phoneNumber = resultItem.phoneNumber ?: return

                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phoneNumber")

                    val packageManager = view.context.packageManager
                    // The dialer starts only if some activity resolves the intent; tracking and
                    // the contacted flag below run either way.
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        view.context.startActivity(intent)
                    }

                    // The item's own tracking parameter object is filled in place before it is
                    // sent.
                    val trackingParameters = resultItem.trackingParameters
                    trackingParameters.offerType = resultItem.offerType.toAnalyticsOfferType()
                    trackingParameters.listingCategories = resultItem.categoriesTrackingString
                    trackingParameters.listingPictureCount = resultItem.pictures?.size ?: 0
                    SearchFragmentTracking.trackPhoneCall(trackingParameters)

                    searchViewModel.setFavoriteContacted(resultItem.listingId.toLong(), ContactType.PHONE_CALL)
                }
                ActionType.SHOW_CONTACT_FORM -> {
                    val resultItem = item as? ResultItem ?: return
                    // The listing travels inside the pass-through bundle and is read back in
                    // fragmentResultListener when the form closes.
                    ContactFormFragment.show(
                        parentFragmentManager,
                        resultItem.contactCard,
                        Bundle().apply { putParcelable(PASS_THROUGH_ITEM_KEY, resultItem) },
                        resultItem.trackingParameters.apply {
                            pageType = AnalyticsEvent.PageType.SRP
                            interactionContainer = AnalyticsEvent.InteractionContainer.LISTING_CARD
                            offerType = resultItem.offerType.toAnalyticsOfferType()
                            listingCategories = resultItem.categoriesTrackingString
                            listingPictureCount = resultItem.pictures?.size ?: 0
                        },
                        fragmentResultListener,
                    )
                    // The interaction detail depends on the listing's offer type.
                    val interactionDetail = SellerLeadView.interactionDetailFor(context, resultItem.offerType)
                    SearchResultTracking.trackMessageButtonInteraction(
                        interactionDetail,
                        resultItem.listingId,
                        resultItem.offerType.toAnalyticsOfferType(),
                    )
                }
                ActionType.SHOW_VIRTUAL_TOUR -> {
                    val resultItem = item as? ResultItem ?: return

                    val virtualTourUrl = resultItem.virtualTourUrl?.value ?: return
                    val correctedVirtualTourUrl =
                        if (virtualTourUrl.startsWith("http")) virtualTourUrl else "http://$virtualTourUrl"
                    // A failure to start the browser, for example when no activity handles the
                    // URL, is logged; the navigation is still tracked below.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(correctedVirtualTourUrl))
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                        ErrorLogger.error("DPF: \n" + e.message)
                    }
                    SearchResultTracking.trackNavigateToVirtualTour(
                        resultItem.listingId,
                        resultItem.offerType.toAnalyticsOfferType(),
                        correctedVirtualTourUrl,
                    )
                }
                // Does the same as openLocationInput, but is triggered from a list card.
                ActionType.OPEN_LOCATION_INPUT -> {
                    detailPreviewSheet?.hide()
                    val locationInputFragment = LocationInputFragment.newInstance(
                        searchViewModel.regionParameterState.value,
                    )
                    showFragmentDialog(locationInputFragment, "LocationInputFragment")
                }
                ActionType.CREATE_ALERT -> {
                    // Ignored when no region parameter is set, since the alert dialog is built
                    // from that search.
                    if (searchViewModel.hasRegionParameter()) {
                        SearchFragmentTracking.trackCreateAlertDialog()
                        openCreateAlertDialog(view.context)
                    }
                }
                ActionType.NONE -> Unit
            }
        }

        // Reports the app open with the warm-start flag set to true and the measured background
        // time.
        override fun onBackgroundTimeTracked(backgroundTime: Long, context: Context) {
            appOpenTracker?.trackAppOpen(true, backgroundTime, context)
        }
    }

    /**
     * Sets create-alert button visibility from both the argument and the view model's page-loading
     * flag; the show-map button receives one of two calls depending on isCreateAlert.
     */
    private fun updateFabVisibility(isCreateAlert: Boolean) {
        createAlertFab?.visibility =
            if (!isCreateAlert && searchViewModel.isPageLoading()) View.VISIBLE else View.GONE
        val btn = findTypedView<FloatingActionButton>(R.id.mainSearchFabShowMap)
        if (isCreateAlert) btn?.n() else btn?.z()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_main, container, false)
    }

    /**
     * Map type and in-this-area button state are stored next to the view model's own state and are
     * read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_MAP_TYPE, mapsManager.mapType)
        outState.putInt(KEY_SEARCH_HERE_FAB_LAST_STATE, searchHereFabLastState)
        searchViewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Paired with the removal in onStop, so the scroll listener is attached only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        listBottomSheet?.list?.addOnScrollListener(resultListScrollListener)
    }

    override fun onStop() {
        listBottomSheet?.list?.removeOnScrollListener(resultListScrollListener)
        // Leaving the screen sets both view model flags to true; the Loading and new-search paths
        // set them back to false.
        searchViewModel.setDataReady(true)
        searchViewModel.setDataLoaded(true)

        super.onStop()
    }

    override fun onPause() {
        needsScreenTrack = true
        // Stores the current zoom, or 16.5 when the map has no zoom yet, so it is available after
        // returning.
        searchViewModel.setMapZoom(mapsManager.zoomLevelOrDefault(16.5f))
        super.onPause()
    }

    /**
     * Order matters: deviceHelper and mapsManager must exist before the init helpers and observers
     * below use them, and observers are attached only after loadDeepLink has been given the saved
     * state and deep link.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deviceHelper = DeviceHelper(context)

        activity?.applicationContext?.let {
            appOpenTracker = AppOpenTrackingHelper(it)
        }

        // Small devices get 5, all others 15.
        mapPadding = if (deviceHelper.isSmallDevice()) LOW_ZOOM_LEVEL else HIGH_ZOOM_LEVEL

        // Without a map container mapsManager stays unassigned, and later uses of it would fail.
        findView(R.id.mainSearchMapContainer)?.let { mapContainer ->
            mapsManager = MapsManager(this, ResultItem.markerFactory()).apply {
                initialize(this@SearchResultFragment, mapContainer)
            }
        }

        activityController.statusBarColor.q(
            SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.semi_transparent,
        )

        toolbarCard?.setOnClickListener(::onLocationClicked)
        findView(R.id.mainSearchToolbarIconRight)?.setOnClickListener(::onCriteriaClicked)

        initializeDetailPreview()
        initializeResultList()
        // Starts and immediately stops a trace, marking the moment view setup finished.
        SearchJobScheduler.startTrace().stop()

        var deepLinkUrl: Uri? = null
        arguments?.let {
            deepLinkUrl = it.getParcelable(DEEP_LINK_URL)
        }

        // A fresh start schedules screen tracking; a restore pushes the saved map type into
        // mapState, defaulting to the normal map type, and restores the in-this-area button state,
        // defaulting to 0 (visible).
        if (savedInstanceState == null) {
            needsScreenTrack = true
        } else {
            searchViewModel.mapState.q(
                savedInstanceState.getInt(KEY_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL),
            )
            searchHereFabLastState = savedInstanceState.getInt(KEY_SEARCH_HERE_FAB_LAST_STATE, 0)
        }

        // Status bar preparation for the overlay is skipped when the screen was opened from a deep
        // link.
        initializeDrawPolygon(deepLinkUrl != null)
        initializeListInteractions()

        // Receives both the possibly null saved state and the possibly null deep link.
        searchViewModel.loadDeepLink(savedInstanceState, deepLinkUrl)

        // All observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are attached again with the next view.
        searchViewModel.mapState.observe(viewLifecycleOwner) { onMapTypeChanged(it) }
        searchViewModel.regionParameterState.observe(viewLifecycleOwner, ::onRegionChanged)
        searchViewModel.mapRefreshEvent.observe(viewLifecycleOwner, ::onMapRefreshRequested)
        searchViewModel.pendingCameraUpdate.observe(viewLifecycleOwner, ::onPendingCameraUpdate)
        searchViewModel.stateLiveData.observe(viewLifecycleOwner, ::onMapPageStateChanged)
        searchViewModel.resultsState.observe(viewLifecycleOwner, ::onListStateChanged)
        searchViewModel.navigationState.observe(viewLifecycleOwner, ::onNavigationEvent)

        // Each inset dispatch stores the top inset for map padding and pushes the top container
        // below the status bar, keeping its other paddings.
        findTypedView<View>(R.id.mainSearchTopContainer)?.let { topContainer ->
            topContainer.doOnApplyWindowInsets { insets ->
                topInset = insets.systemWindowInsetTop
                topContainer.setPadding(
                    topContainer.paddingLeft,
                    topInset,
                    topContainer.paddingRight,
                    topContainer.paddingBottom,
                )
            }
        }

        drawPolygonFab?.D()
    }

    /**
     * Applies the map type from mapState; mapsManager forwards it to the map.
     */
    private fun onMapTypeChanged(mapType: Int) {
        mapsManager.mapType = mapType
    }

    /**
     * Only a ResetEvent restarts the search, using the map's current visible bounds; other refresh
     * events are ignored.
     */
    private fun onMapRefreshRequested(event: MapRefreshEvent?) {
        if (event is ResetEvent) {
            searchViewModel.setVisibleRegion(mapsManager.visibleBounds)
            searchViewModel.startSearch()
        }
    }

    /**
     * Runs the update right away once the list has synced; until then it is parked and replayed by
     * onNewBottomSheetState. Either way it is consumed so the LiveData holds no stale update.
     */
    private fun onPendingCameraUpdate(update: MapCameraUpdate?) {
        update?.let {
            if (listPendingSync) {
                mapsManager.execute(CameraUpdateAction(it))
            } else {
                pendingCameraUpdate = it
            }
            searchViewModel.consumeCameraUpdate()
        }
    }

    /**
     * Renders the page-level state from stateLiveData; onListStateChanged renders the separate
     * results stream.
     */
    private fun onMapPageStateChanged(state: SearchState?) {
        when (state) {
            is Loading -> {
                // Markers are cleared only once the map is available.
                mapsManager.withMap {
                    mapsManager.clearItems()
                }

                createAlertFab?.visibility = View.GONE
                resultLoading?.visibility = View.GONE
                inThisAreaFab?.visibility = View.GONE
                drawPolygonFab?.R()

                // The listener removes itself on its first call, so the sheet is hidden exactly
                // once, after the next layout pass.
                listBottomSheet?.let { bottomSheet ->
                    bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                bottomSheet.hideSheet()
                            }
                        })
                }
                (listBottomSheet?.list?.adapter as? SearchResultAdapter)?.apply {
                    // Tablets show placeholder cards while loading; phones show an empty list.
                    items = if (deviceHelper.isTablet()) {
                        SearchResultAdapter.placeholderItems()
                    } else {
                        listOf()
                    }
                }

                // Screen tracking is sent at most once per needsScreenTrack request.
                if (needsScreenTrack) {
                    trackScreenView()
                    needsScreenTrack = false
                }
            }
            is Offline -> {
                resultLoading?.h()
                resultLoading?.visibility = View.GONE
                inThisAreaFab?.visibility = View.GONE
                createAlertFab?.visibility = View.GONE
                showNetworkProblem()
            }
            is SearchResultsState -> {
                (listBottomSheet?.list?.adapter as? SearchResultAdapter)?.apply {
                    items = state.results
                }

                resultLoading?.h()
                resultLoading?.visibility = View.GONE
                findView(R.id.mainSearchGeneralMessageContainer)?.visibility = View.GONE

                listBottomSheet?.setShowListBarText {
                    // With totalNumberResults 1234 and a cap of 1000, the formatted text has
                    // "1234" replaced by "1,000+" in an English locale; with 0 results the plain
                    // label without a number is used.
                    if (state.totalNumberResults > 0) {
                        var text = getString(R.string.lists_show_list_with_number, state.totalNumberResults)
                        if (state.totalNumberResults >= MAX_DISPLAYED_RESULTS) {
                            text = text.replace(
                                state.totalNumberResults.toString(),
                                "${NumberFormat.getInstance().format(MAX_DISPLAYED_RESULTS)}+",
                            )
                        }
                        text
                    } else {
                        getString(R.string.lists_show_list)
                    }
                }

                // Zero results on a phone may update the floating buttons; any other outcome
                // clears the analytics tracker.
                setNoListingsDialog(state.results.size, state.showCreateAlert)

                // The create-alert button is shown only when the state allows it and the list's
                // first-visible status is null or at most 0; a status of 1 hides it. Without a
                // list, the state's flag alone decides.
                listBottomSheet?.list?.let { recyclerView ->
                    val firstVisibleItemStatus = getFirstVisibleItemStatus(recyclerView)
                    if (firstVisibleItemStatus == null || firstVisibleItemStatus <= 0) {
                        createAlertFab?.visibility =
                            if (state.showCreateAlert) View.VISIBLE else View.GONE
                    } else {
                        createAlertFab?.visibility = View.GONE
                    }
                } ?: run {
                    createAlertFab?.visibility = if (state.showCreateAlert) View.VISIBLE else View.GONE
                }

                // After a failure, the first successful result re-tracks the current sheet state,
                // or collapsed when the sheet is missing.
                if (pendingStateReapply) {
                    syncListStateToViewModel(listBottomSheet?.currentState ?: BottomSheetBehavior.STATE_COLLAPSED)
                    pendingStateReapply = false
                }

                // A new search resets scroll-depth tracking, hides the preview, passes the
                // new-search data on, clears the data-loaded flag and opens the list sheet unless
                // there are no results.
                if (searchViewModel.isNewSearch()) {
                    resultListScrollListener.scrollDepth.update(0)
                    detailPreviewSheet?.hide()
                    searchViewModel.handleNewSearch(
                        state.newSearchData,
                    )

                    searchViewModel.setDataLoaded(false)

                    prepareListSheet(state.totalNumberResults == 0)
                }

                // The search trace records whether the Ads feature flag is on before it is
                // stopped.
                SearchJobScheduler.apply {
                    searchTrace().putAttribute("ContainsAds", FeatureFlagChecker.isEnabled(FeatureFlag.Ads).toString())
                    searchTrace().stop()
                }
            }
            is Failed -> {
                // Shows the loading layout, hides the preview and floating buttons, switches the
                // sheet to its loading view after the next layout pass and fills the list with
                // loading cards.
                resultLoading?.g()
                detailPreviewSheet?.hide()

                inThisAreaFab?.visibility = View.GONE
                createAlertFab?.visibility = View.GONE
                resultLoading?.visibility = View.VISIBLE

                listBottomSheet?.let { bottomSheet ->
                    bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                bottomSheet.showLoading()
                            }
                        })
                }

                (listBottomSheet?.list?.adapter as? SearchResultAdapter)?.apply {
                    items = SearchResultAdapter.loadingItems()
                }
                // Makes the next SearchResultsState re-track the list sheet state.
                pendingStateReapply = true
            }
            is Message -> {
                resultLoading?.h()
                resultLoading?.visibility = View.GONE

                inThisAreaFab?.visibility = View.GONE
                createAlertFab?.visibility = View.GONE

                // A messageId of 0 or below means no string resource, so the raw message text is
                // shown.
                val message = if (state.messageId > 0) getString(state.messageId) else state.message
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    /**
     * Every emission first switches the toolbar back to its first child; only Failed switches it
     * to the second.
     */
    private fun onListStateChanged(resultState: SearchState?) {
        toolbarSwitcher?.displayedChild = 0

        when (resultState) {
            is SearchResultsState -> {
                // Markers are fully replaced by the ResultItems of this state.
                setResultsOnMap(resultState.results)

                findView(R.id.mainSearchGeneralMessageContainer)?.visibility = View.GONE

                when (resultState.previewAction) {
                    // On phones the preview holds only ResultItems with preview data. For results
                    // [ad, A, B] where A is the first not hidden in preview, the preview holds [A,
                    // B] focused at 0; if that item has no preview data, indexOf returns -1.
                    PreviewAction.SHOW_PREVIEW -> {
                        if (deviceHelper.isPhone()) {
                            val detailSheetItems = resultState.results
                                .filter { it is ResultItem && it.previewData != null }
                                .map { (it as ResultItem).previewData!! }
                            val focusedItem = findFirstResultItem(resultState.results)
                            val focusedIndex = detailSheetItems.indexOf(focusedItem?.previewData)

                            detailPreviewSheet?.setItems(detailSheetItems, focusedIndex)
                        }

                        // On tablets the list gets a call for the selected item only when its
                        // index is above 0; index 0 or -1 leaves the list alone.
                        searchViewModel.selectedItem()?.let { item ->
                            searchViewModel.indexOfItem(item).let { index ->
                                if (deviceHelper.isTablet() && index > 0) {
                                    listBottomSheet?.list?.G1(index)
                                }
                            }
                        }

                        listBottomSheet?.hideSheet()
                        hideFabLayout()
                    }
                    // Hiding the preview restores the buttons and the list sheet; map padding is
                    // posted to the list so the bar height is read after the sheet is shown.
                    PreviewAction.HIDE_PREVIEW -> {
                        detailPreviewSheet?.hide()
                        showFabLayout()

                        listBottomSheet?.showSheet()
                        listBottomSheet?.list?.post {
                            listBottomSheet?.let {
                                mapsManager.execute(
                                    MapPadding(
                                        0,
                                        computeMapPadding(),
                                        0,
                                        it.showListBarHeight,
                                    ),
                                )
                            }
                        }

                        searchViewModel.onPreviewHidden()
                    }
                    // Only the preview is hidden here; the list sheet and buttons keep their
                    // state.
                    PreviewAction.NOTHING -> {
                        detailPreviewSheet?.hide()
                    }
                }
            }
            is Offline -> {
                showNetworkProblem()
            }
            is Failed -> {
                toolbarSwitcher?.displayedChild = 1
            }
            is Message -> {
                val message = if (resultState.messageId > 0) getString(resultState.messageId) else resultState.message
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    /**
     * Only ExternalLink and SearchPageNavigation lead to tracking; all other events are ignored.
     */
    private fun onNavigationEvent(event: NavigationEvent?) {
        when (event) {
            is ExternalLink -> {
                activityController.trackEvent(ListingSelected(event.uri.toString()))
            }
            is SearchPageNavigation -> {
                // Every query parameter of the URI is copied into the tracking map, and a
                // parameter whose value comes back null is stored as "0".
                val uri = event.uri
                val parameterMap = mutableMapOf<String, String>()
                uri.queryParameterNames.forEach {
                    parameterMap[it] = uri.getQueryParameter(it) ?: "0"
                }

                TdaTracker.trackWithParameters(
                    TdaEventName.SEARCH_PAGE,
                    parameterMap,
                )
            }
            is IgnoredNavigation -> {
                // Do nothing
            }
            else -> Unit
        }
    }

    /**
     * Requires mapState to already hold a value; the non-null assertion throws otherwise.
     */
    override fun onMapSetup(googleMap: GoogleMap) {
        googleMap.mapType = searchViewModel.mapState.value!!

        // The in-this-area button shows only when no region parameter is set.
        updateInThisAreaFab(searchViewModel.hasRegionParameter())

        if (!searchViewModel.hasRegionParameter()) {
            // The default position resource is read as "latitude,longitude", so "47.0,8.0" becomes
            // LatLng(47.0, 8.0) at zoom 14; a string without a comma or with non-numeric parts
            // throws.
            val mapDefaultPosition = getString(R.string.map_default_position)
            val positions = mapDefaultPosition.split(",")
            googleMap.w(
                MapCameraUpdates.newLatLngZoom(
                    LatLng(positions[0].toDouble(), positions[1].toDouble()),
                    14f,
                ),
            )
        }
    }

    /**
     * Re-tracks the list sheet state, treating a missing sheet as collapsed.
     */
    override fun onListStateRefresh() {
        syncListStateToViewModel(listBottomSheet?.currentState ?: BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun injectComponent(searchAppComponent: SearchAppComponent) {
        searchAppComponent.inject(this)
    }

    /**
     * Every idle camera reports the visible items and loads map data for the new bounds; only an
     * idle that ends a gesture reveals the in-this-area button and records it as visible.
     */
    override fun onCameraIdle(googleMap: GoogleMap) {
        searchViewModel.setMapRegion(mapsManager.visibleItems)
        searchViewModel.loadMapData(mapsManager.visibleBounds, mapsManager.zoomLevel, googleMap.n())
        if (isUserCameraMove) {
            viewLifecycleOwner.lifecycleScope.launch {
                inThisAreaFab?.visibility = View.VISIBLE
                searchHereFabLastState = View.VISIBLE
            }
            isUserCameraMove = false
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Camera moves started by the API or by animations are ignored.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isUserCameraMove = true
        }
    }

    override fun onMapClick() {
        // Any tap on the map background asks the view model to hide the preview.
        searchViewModel.hidePreview()
    }

    /**
     * False when the list sheet is missing.
     */
    override fun isListSheetOpenState(): Boolean {
        return listBottomSheet?.isOpen() == true
    }

    /**
     * Tracks the opened listing even when the item is null, adds a pin-click event with RENT or
     * BUY when it is not, and returns true for every marker.
     */
    override fun <T : HgMapItem> onMarkerClick(hgMapItem: T?): Boolean {
        searchViewModel.trackListingOpened(hgMapItem)
        hgMapItem?.let { mapItem ->
            SearchFragmentTracking.trackMapPinClick(
                mapItem.listingId,
                if (mapItem.isRent) {
                    AnalyticsEvent.OfferType.RENT
                } else {
                    AnalyticsEvent.OfferType.BUY
                },
            )
        }
        return true
    }

    /**
     * A pending screen track is resolved on return to the foreground: Loading sends the screen
     * view, results re-track the sheet state, and any other state just clears the flag.
     */
    override fun onAppVisible(warmStart: Boolean, inActiveTime: Long) {
        if (needsScreenTrack) {
            when (searchViewModel.stateLiveData.value) {
                is Loading -> trackScreenView()
                is SearchResultsState -> {
                    syncListStateToViewModel(listBottomSheet?.currentState ?: BottomSheetBehavior.STATE_COLLAPSED)
                }
                else -> Unit
            }
            needsScreenTrack = false
        }
    }

    /**
     * Toolbar icon click adapter for openSearchCriteria.
     */
    private fun onCriteriaClicked(@Suppress("UNUSED_PARAMETER") clickedView: View) =
        openSearchCriteria()

    /**
     * The criteria dialog starts from the active parameters and returns its result under
     * "CriteriaParamsFragment".
     */
    private fun openSearchCriteria() {
        detailPreviewSheet?.hide()
        showFragmentDialog(
            CriteriaParamsDialog.newInstance(searchViewModel.activeSearchParameters()),
            "CriteriaParamsFragment",
        )
    }

    /**
     * Toolbar card click adapter for openLocationInput.
     */
    private fun onLocationClicked(@Suppress("UNUSED_PARAMETER") clickedView: View) =
        openLocationInput()

    /**
     * The location dialog starts from the current region, which may be null.
     */
    private fun openLocationInput() {
        detailPreviewSheet?.hide()

        val locationInputFragment = LocationInputFragment.newInstance(
            searchViewModel.regionParameterState.value,
        )
        showFragmentDialog(locationInputFragment, "LocationInputFragment")
    }

    /**
     * The listener is registered under the same tag the dialog is shown with, so the result key
     * matches a branch in fragmentResultListener; a repeat call with the same tag replaces the
     * earlier registration.
     */
    private fun showFragmentDialog(dialogFragment: DialogFragment, dialogTag: String) {
        setFragmentResultListener(dialogTag, fragmentResultListener)
        dialogFragment.show(parentFragmentManager, dialogTag)
    }

    /**
     * Runs only once the map is available: replaces the markers with the ResultItems from the list
     * and records the camera zoom and centre.
     */
    private fun setResultsOnMap(listings: List<SearchResultListItem>) {
        mapsManager.withMap {
            mapsManager.clearItems()
            mapsManager.addItems(listings.filterIsInstance<ResultItem>())

            currentZoom = it.cameraPosition.zoom
            mapCenter.latitude = it.cameraPosition.target.latitude
            mapCenter.longitude = it.cameraPosition.target.longitude
        }
    }

    /**
     * Each region change redraws any polygon and updates the toolbar title.
     */
    private fun onRegionChanged(currentRegionParameter: RegionParameter?) {
        checkToShowCorrectRegionParameter(currentRegionParameter)
        updateLocationTitle(currentRegionParameter)
    }

    /**
     * A null region shows the prompt to enter a location.
     */
    private fun updateLocationTitle(currentRegionParameter: RegionParameter?) {
        findTypedView<TextView>(R.id.mainSearchToolbarTitle)?.let { titleView ->
            titleView.text = currentRegionParameter?.toLocalizedString(context)
                ?: getString(R.string.search_click_to_enter_location)
        }
    }

    /**
     * The old polygon is always removed; a new one is drawn only for a PolygonArea, and only when
     * the map is ready and the fragment has a context.
     */
    private fun checkToShowCorrectRegionParameter(currentRegionParameter: RegionParameter?) {
        polygonOverlay?.remove()
        polygonOverlay = null

        if (currentRegionParameter is PolygonArea) {
            mapsManager.withMap { googleMap ->
                context?.let {
                    polygonOverlay = PolygonDrawingOverlay.draw(
                        googleMap,
                        currentRegionParameter,
                        it,
                    )
                }
            }
        }
    }

    /**
     * The default of -1 and position 0 both leave positionResultList unchanged; only positions
     * above 0 are written into the tracking parameters.
     */
    private fun onResultSelected(resultItem: ResultItem, positionInList: Int = -1) {
        SearchStartTracker.start(AnalyticsEvent.AnalyticsContext.SEARCH)

        // Passes the current sheet state, collapsed when the sheet is missing, together with the
        // tracking parameters.
        searchViewModel.openDetail(
            listBottomSheet?.currentState ?: BottomSheetBehavior.STATE_COLLAPSED,
            resultItem.trackingParameters.apply {
                if (positionInList > 0) {
                    positionResultList = positionInList
                }
            },
        )
    }

    /**
     * Returns the first ResultItem not hidden in the preview, or null when every item is hidden or
     * none exist.
     */
    private fun findFirstResultItem(resultList: List<SearchResultListItem>): ResultItem? {
        return resultList.filterIsInstance<ResultItem>().firstOrNull {
            it.isHiddenInPreview.not()
        }
    }

    /**
     * Wires the preview sheet to the view model and the map, then starts hidden. A card click
     * opens the detail only when the listing id still matches a result item, and only manual hides
     * are forwarded.
     */
    private fun initializeDetailPreview() {
        detailPreviewSheet?.let { previewSheet ->
            previewSheet.setOnCardClicked { listingId ->
                activityController.trackEvent(ListingSelected(listingId))
                searchViewModel.findResultItem(listingId)?.let { item ->
                    onResultSelected(item)
                }
            }
            previewSheet.setTogglePreviewHidden { manuallyHidden ->
                if (manuallyHidden) {
                    searchViewModel.hidePreview()
                }
            }
            // The map's bottom padding follows the sheet: a 600 px sheet at slide offset 0.5 gives
            // 300 px.
            previewSheet.setPreviewIsSliding { view, slideOffset ->
                mapsManager.execute(
                    MapPadding(
                        0,
                        computeMapPadding(),
                        0,
                        (view.height * slideOffset).toInt(),
                    ),
                )
            }
            previewSheet.setToggleFavoriteState { id -> searchViewModel.updateFavoriteItem(id.toLong()) }
            // Swipes to a card with a null id are ignored; otherwise the swipe is tracked and the
            // matching list items are highlighted.
            previewSheet.setOnCardItemChanged { id, offerType, swipeDirection ->
                id?.let {
                    SearchFragmentTracking.trackDetailPreviewCardSwipe(
                        swipeDirection,
                        id,
                        offerType?.toAnalyticsOfferType(),
                    )
                    searchViewModel.highlightListItems(id)
                }
            }

            previewSheet.hide()
        }
    }

    /**
     * The stored visibility mirrors the button so a collapsed list sheet can restore it.
     */
    private fun updateInThisAreaFab(hasRegionParameter: Boolean) {
        if (hasRegionParameter.not()) {
            inThisAreaFab?.visibility = View.VISIBLE

            searchHereFabLastState = View.VISIBLE
        } else {
            inThisAreaFab?.visibility = View.GONE

            searchHereFabLastState = View.GONE
        }
    }

    /**
     * Status bar preparation is skipped for deep-link launches; the click handler is installed in
     * both cases.
     */
    private fun initializeDrawPolygon(openedPerDeepLink: Boolean) {
        if (!openedPerDeepLink) {
            activityController.statusBarColor.q(SimpleActivityActions.PREPARE_OVERLAY to Any())
            activityController.statusBarColor.q(
                SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to
                    R.color.semi_transparent,
            )
        }

        drawPolygonFab?.setOnClickListener(::onDrawPolygonClicked)
    }

    /**
     * The reveal starts at the button's centre on screen: a 56 px button at (100, 1800) gives
     * (128, 1828).
     */
    private fun onDrawPolygonClicked(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val fabCenterX = view.width / 2 + location[0]
        val fabCenterY = view.height / 2 + location[1]

        val revealSettings = RevealAnimationSettings(
            fabCenterX,
            fabCenterY,
        )

        // Sends the camera centre and zoom so the drawing screen opens at the same map view.
        activityController.navigationState.q(
            RevealMapAction(
                mapsManager.cameraCenter,
                mapsManager.zoomLevel,
                revealSettings,
            ),
        )

        SearchFragmentTracking.trackDrawPolygon()
    }

    /**
     * The scroll-to-top observer is bound to the fragment lifecycle and calls the create-alert
     * button when the list reaches the top or scrolls down.
     */
    private fun initializeListInteractions() {
        listBottomSheet?.let { bottomSheet ->
            lifecycle.addObserver(
                ListScrolledToTopListener(
                    bottomSheet.list,
                    object : ScrollToTopCallback {
                        override fun onScrolledToTop() {
                            createAlertFab?.T()
                        }

                        override fun onScrolledDown() {
                            createAlertFab?.D()
                        }
                    },
                ),
            )
        }

        inThisAreaFab?.setOnClickListener(::onSearchInThisAreaClicked)

        createAlertFab?.setOnClickListener(::onCreateAlertClicked)
    }

    /**
     * Searches within the current visible bounds and tracks that search.
     */
    private fun onSearchInThisAreaClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        searchViewModel.setVisibleRegion(mapsManager.visibleBounds)
        searchViewModel.trackSearchEvent(mapsManager.visibleBounds)
    }

    private fun onCreateAlertClicked(view: View) {
        openCreateAlertDialog(view.context)
    }

    /**
     * The create-alert result is tracked when the dialog opens, not when the alert is saved; the
     * save is handled in fragmentResultListener.
     */
    private fun openCreateAlertDialog(context: Context) {
        showFragmentDialog(
            CreateAlertDialog.newInstance(
                searchViewModel.alertTitle(context),
                searchViewModel.alertParameters(),
            ),
            "CreateAlertFragment",
        )

        SearchFragmentTracking.trackCreateAlertResult()
    }

    /**
     * Sets up the list sheet callbacks, list layout, show-map button and loading shimmer; tablets
     * mark the list as synced at once, so camera updates never wait there.
     */
    private fun initializeResultList() {
        if (deviceHelper.isTablet()) {
            listPendingSync = true
        }

        listBottomSheet?.let { bottomSheet ->
            bottomSheet.listIsSliding = { view, slideOffset ->
                if (isAdded) {
                    if (deviceHelper.isPhone()) {
                        mapsManager.execute(
                            MapPadding(
                                0,
                                computeMapPadding(),
                                0,
                                (view.height * slideOffset).toInt(),
                            ),
                        )
                    }
                } else {
                    ErrorLogger.debug("Konnte nicht klappen")
                }
            }
            // A user move is tracked with the sheet state, and expanding also tracks the visible
            // items in range 1..8 with a count of 8.
            bottomSheet.userIntendedAction = { list, toState ->
                syncListStateToViewModel(toState)

                if (toState == BottomSheetBehavior.STATE_EXPANDED) {
                    resultListScrollListener.trackVisibleItems(list, 1..8, 8)
                }
            }
            // Each settled state updates the adapter's expanded flag, applies bar-height padding
            // when collapsed, marks the list as synced, replays any parked camera update,
            // refreshes the views and stores the list state.
            bottomSheet.onNewBottomSheetState = { state, list ->
                (list.adapter as? SearchResultAdapter)?.expanded =
                    state == BottomSheetBehavior.STATE_EXPANDED
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mapsManager.execute(
                        MapPadding(
                            0,
                            computeMapPadding(),
                            0,
                            bottomSheet.showListBarHeight,
                        ),
                    )
                }
                listPendingSync = true
                pendingCameraUpdate?.let {
                    mapsManager.execute(CameraUpdateAction(it))
                    pendingCameraUpdate = null
                }

                updateViewsForSheetState(state)
                searchViewModel.saveListState(
                    if (deviceHelper.isPhone()) {
                        bottomSheet.currentState
                    } else {
                        // Tablets never store their own sheet state: NO_STATE (-4) is replaced by
                        // HIDDEN_STATE (-1), and any other saved state is kept.
                        if (searchViewModel.savedListState() == NO_STATE) {
                            HIDDEN_STATE
                        } else {
                            searchViewModel.savedListState()
                        }
                    },
                )
            }
            // Returns true when the tap was handled here, which is an empty result list showing a
            // toast; false lets the sheet handle the tap after the preview is hidden.
            bottomSheet.showListBarClickedAndHandled = {
                when {
                    searchViewModel.isResultsEmpty() -> {
                        Toast.makeText(
                            bottomSheet.context,
                            R.string.search_no_results_found_sorry_text,
                            Toast.LENGTH_LONG,
                        ).show()
                        true
                    }
                    else -> {
                        detailPreviewSheet?.hide()
                        false
                    }
                }
            }
            // The column count comes from the view model, gaps are closed by moving items between
            // spans, and change animations are off so updated cards rebind without a cross-fade.
            bottomSheet.list.apply {
                layoutManager =
                    StaggeredGridLayoutManager(searchViewModel.columnCount(), StaggeredGridLayoutManager.VERTICAL)

                (layoutManager as StaggeredGridLayoutManager).gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                adapter = SearchResultAdapter(resultCallback)
                (itemAnimator as? DefaultItemAnimator)?.let { animator ->
                    animator.supportsChangeAnimations = false
                }
            }
        }

        // Collapses the list sheet back to the map and triggers the buttons' motion scene.
        findView(R.id.mainSearchFabShowMap)?.setOnClickListener {
            listBottomSheet?.setStateAndScroll(BottomSheetBehavior.STATE_COLLAPSED, true, true)
            findTypedView<MotionLayout>(R.id.mainSearchFabsMotionScene)?.j1()
        }

        // The shimmer layout is chosen once from the SrpCards flag and device type, then inflated
        // into the stub.
        resultLoading?.let { loadingLayout ->
            loadingLayout.findViewById<ViewStub>(R.id.mainSearchShimmerBackground)?.let { stub ->
                if (FeatureFlagManager.isEnabled(FeatureFlag.SrpCards)) {
                    stub.layoutResource = if (deviceHelper.isPhone()) {
                        R.layout.list_shimmer_background
                    } else {
                        R.layout.list_shimmer_background_without_header
                    }
                } else {
                    stub.layoutResource = R.layout.listing_shimmer_background
                }
                stub.inflate()
            }
        }

        // Posted so the list sheet has been measured before its height is read.
        listBottomSheet?.post {
            adjustResultLoadingHeight()
        }
    }

    /**
     * On phones the loading layout takes 70% of the list sheet's measured height, for example 1000
     * px gives 700 px, or 0 when the sheet is missing; its layout params must be ConstraintLayout
     * params.
     */
    private fun adjustResultLoadingHeight() {
        if (deviceHelper.isPhone()) {
            resultLoading?.let { view ->
                val layoutParams = view.layoutParams
                val constraintLayoutParams =
                    layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.height = ((listBottomSheet?.measuredHeight ?: 0) * 0.7).toInt()
                view.layoutParams = constraintLayoutParams
            }
        }
    }

    /**
     * Maps each settled or moving sheet state to app bar background, status bar colour and
     * floating button visibility; the dark status bar appears only when the sheet is expanded on a
     * phone.
     */
    private fun updateViewsForSheetState(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_HIDDEN,
            -> {
                activityController.statusBarColor.q(
                    SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.semi_transparent,
                )
                findView(R.id.mainSearchAppBarBackground)?.visibility = View.GONE
                inThisAreaFab?.visibility = View.GONE
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                findView(R.id.mainSearchAppBarBackground)?.visibility = View.VISIBLE
                if (deviceHelper.isPhone()) {
                    activityController.statusBarColor.q(
                        SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.theme_independent_dark,
                    )
                } else {
                    activityController.statusBarColor.q(
                        SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.semi_transparent,
                    )
                }
                inThisAreaFab?.visibility = View.GONE
                drawPolygonFab?.F()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                findView(R.id.mainSearchAppBarBackground)?.visibility = View.GONE
                activityController.statusBarColor.q(
                    SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.semi_transparent,
                )
                // Collapsing restores whatever visibility the in-this-area button last had.
                inThisAreaFab?.visibility = searchHereFabLastState
                drawPolygonFab?.R()
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                findView(R.id.mainSearchAppBarBackground)?.visibility = View.GONE
                activityController.statusBarColor.q(
                    SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to R.color.semi_transparent,
                )
                inThisAreaFab?.visibility = View.GONE
                drawPolygonFab?.F()
            }
        }
    }

    /**
     * Returns 1 if the first visible position (beyond the first) holds a result item, -1 if it does not,
     * and null if that can't be determined.
     */
    private fun getFirstVisibleItemStatus(recyclerView: RecyclerView): Int? {
        // Returns null whenever the layout manager, the first visible position or the adapter is
        // unavailable.
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return null
        val firstVisiblePosition = layoutManager.G2(null)?.getOrNull(0) ?: return null
        // Position 0 or below yields null.
        if (firstVisiblePosition <= 0) return null
        val adapter = recyclerView.adapter as? SearchResultAdapter ?: return null
        return if (adapter.isResultItemAt(firstVisiblePosition)) 1 else -1
    }

    /**
     * Phones reserve the toolbar card plus the inset, for example 56 + 24 = 80 px; tablets reserve
     * only the inset.
     */
    private fun computeMapPadding(): Int {
        return if (deviceHelper.isPhone()) {
            (toolbarCard?.height ?: 0) + topInset
        } else {
            topInset
        }
    }

    /**
     * Phones only: unless the preview is showing, the sheet opens after the next layout pass, and
     * an empty result leaves it as it is.
     */
    private fun prepareListSheet(listIsEmpty: Boolean) {
        if (deviceHelper.isPhone()) {
            if (detailPreviewSheet?.isShowing() != true) {
                listBottomSheet?.let { bottomSheet ->
                    bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                if (!listIsEmpty) {
                                    bottomSheet.showSheet()
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Tracking happens only when the page state is SearchResultsState, because it needs the total
     * result count.
     */
    private fun syncListStateToViewModel(listState: Int) {
        when (val resultState = searchViewModel.stateLiveData.value) {
            is SearchResultsState -> {
                searchViewModel.trackListState(listState, resultState.totalNumberResults)
            }
            else -> Unit
        }
    }

    /**
     * Zero results on a phone with the view model's consent update the floating buttons inside a
     * view-lifecycle coroutine; every other case clears the analytics tracker.
     */
    private fun setNoListingsDialog(listingResultsSize: Int, createAlertEnabled: Boolean) {
        when {
            listingResultsSize == 0 &&
                deviceHelper.isPhone() &&
                searchViewModel.shouldShowNoListingsDialog() -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    updateFabVisibility(createAlertEnabled)
                }
            }
            else -> {
                AnalyticsTracker.clear()
            }
        }
    }

    /**
     * Sends the search screen event with an empty configuration block.
     */
    private fun trackScreenView() {
        ScreenEventSender.send(AnalyticsEvent.Name.SCREEN_SEARCH) { }
    }

    /**
     * Fills the shared message view with the offline content, whose retry action restarts the
     * search, and makes its container visible.
     */
    private fun showNetworkProblem() {
        findTypedView<DefaultStateMessageView>(R.id.mainSearchGeneralMessage)?.let { messageView ->
            messageView.setContentOrAction {
                icon(R.drawable.ic_cloud_off_black_24dp)
                title(R.string.offline_title)
                message(R.string.offline_message)
                actionText(R.string.offline_retry)
                actionColor(R.color.blue4)
                onAction { searchViewModel.startSearch() }
            }
        }
        findView(R.id.mainSearchGeneralMessageContainer)?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout while the preview is shown.
     */
    private fun hideFabLayout() {
        findView(R.id.mainSearchFabLayout)?.visibility = View.INVISIBLE
    }

    private fun showFabLayout() {
        findView(R.id.mainSearchFabLayout)?.visibility = View.VISIBLE
    }

    /**
     * Keys, limits and sheet-state markers shared by this fragment and its callers.
     */
    companion object {
        /**
         * Argument key for the deep link written by newInstance and read in onViewCreated.
         */
        const val DEEP_LINK_URL = " ch.quaravik.mobile.search.DeepLinkUrl"

        private const val KEY_SEARCH_HERE_FAB_LAST_STATE = "keySearchHereFabLastState"
        private const val KEY_MAP_TYPE = "keyMapType"

        private const val PASS_THROUGH_ITEM_KEY = "ch.quaravik.mobile.search.search.PASS_THROUGH_ITEM"

        private const val LOW_ZOOM_LEVEL = 5
        private const val HIGH_ZOOM_LEVEL = 15

        /**
         * NO_STATE marks that no list state was saved; tablets store HIDDEN_STATE in its place.
         */
        const val NO_STATE = -4
        const val HIDDEN_STATE = -1

        /**
         * Result counts at or above this value are shown as the formatted cap with a trailing "+".
         */
        const val MAX_DISPLAYED_RESULTS = 1000

        /**
         * The deep-link argument is always written, even when it is null.
         */
        fun newInstance(deepLinkUrl: Uri? = null): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEEP_LINK_URL, deepLinkUrl)
                }
            }
        }
    }
}
