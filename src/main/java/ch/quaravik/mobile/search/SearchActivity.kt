/*
 * Hosts a bottom-navigation screen whose tabs each swap a new fragment into the main container,
 * with an overlay container above it for location input, detail pages, search start and polygon
 * input. The navigation view model emits overlay changes and simple activity actions. Both are
 * observed in onCreate and applied on the main dispatcher, while callback view model actions are
 * routed to overlays, tab switches or snackbars. A deep link in the launching intent is parked in
 * a pending field until navigateToTab hands it to exactly one tab fragment. The tab id, saved
 * fragment states and overlay-hidden flag go through onSaveInstanceState and are read back in
 * onCreate.
 */
package ch.quaravik.mobile.search

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.SearchJobScheduler
import appstate.AppVisibilityListener
import backpress.BackPressHandler
import base.BaseActivity
import callback.CallbackViewModel
import callback.CallbackViewModel.CallbackActions
import ch.quaravik.mobile.R
import ch.quaravik.mobile.alerts.AlertsMainFragment
import ch.quaravik.mobile.alerts.data.AlertsHelperViewModel
import ch.quaravik.mobile.alerts.data.NotificationHelper
import ch.quaravik.mobile.alerts.workers.CheckLegacyWorker
import ch.quaravik.mobile.alerts.workers.DeleteInvalidAlertsWorker
import ch.quaravik.mobile.di.SimpleActivityActions
import ch.quaravik.mobile.favorites.FavoritesFragment
import ch.quaravik.mobile.hghelpers.hgx.DeepLinkClassifier
import ch.quaravik.mobile.hghelpers.hgx.FragmentHelper
import ch.quaravik.mobile.hghelpers.hgx.WindowInsetsHelper
import ch.quaravik.mobile.insertion.InsertionFragment
import ch.quaravik.mobile.leadaction.worker.PortContactStateFromSharedPrefToDbWorker
import ch.quaravik.mobile.search.detail.DetailPageFragment
import ch.quaravik.mobile.search.more.QuaravikLtdFragment
import ch.quaravik.mobile.search.more.MoreFragment
import ch.quaravik.mobile.search.search.SearchResultFragment
import ch.quaravik.mobile.search.search.SimpleSearchStartFragment
import ch.quaravik.mobile.search.search.input.location.LocationInputFragment
import ch.quaravik.mobile.search.search.input.polygon.PolygonInputFragment
import ch.quaravik.mobile.search.tracking.AppOpenTrackingHelper
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.trackReferrer
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import comscore.ComscoreHelper
import core.ContextModule
import databinding.ActivitySearchBinding
import device.DeviceHelper
import inject.Inject
import injection.AppComponent
import injection.SearchViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import modules.ActivityModule
import navigation.ComponentHelper
import navigation.HideDetailPage
import navigation.HideQuaravikLtd
import navigation.NavigationEvent
import navigation.OverlayingContentChange
import navigation.PopBackStack
import navigation.RestoreLocationInput
import navigation.SearchNavigationViewModel
import navigation.ShowDetailPageWithInfo
import navigation.ShowLocationInput
import navigation.ShowPolygonInput
import navigation.ShowSearchStart
import navigation.ShowSimpleSearch
import overlay.OverlayCloseListener
import overlay.RevealAnimation

@w1_2
@x1_2
class SearchActivity : BaseActivity(), AppVisibilityListener {
    /**
     * Filled by injectDependencies; onCreate calls start() on this field, so injection must have
     * happened before that point.
     */
    @Inject
    lateinit var comscoreHelper: ComscoreHelper
    @Inject
    lateinit var notificationHelper: NotificationHelper

    private lateinit var binding: ActivitySearchBinding

    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory

    /**
     * Lazy so the provider is only built on first use; by then searchViewModelFactory must be
     * injected, because defaultViewModelProviderFactory returns that lateinit field.
     */
    private val baseMainModel: SearchNavigationViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(SearchNavigationViewModel::class.java)
    }

    /**
     * Set to true when a detail page is shown. clearOverlayHidden later resets it and notifies the
     * main fragment, and it is kept across recreation under OVERLAY_HIDDEN_KEY.
     */
    private var overlayHidden: Boolean = false

    /**
     * Remembers the last non-null toolbar given to setSupportActionBar so that HideDetailPage can
     * put it back.
     */
    private var toolbar: Toolbar? = null

    private val appOpenTracker: AppOpenTrackingHelper = AppOpenTrackingHelper(this)

    /**
     * Both are consumed and nulled in navigateToTab, so a deep link reaches only the first
     * matching tab fragment. pendingAlertsArgs is taken by whichever of the favorites or alerts
     * tabs is built first.
     */
    private var pendingSearchUri: Uri? = null
    private var pendingAlertsArgs: Bundle? = null

    /**
     * Saved under CONTAINER_KEY and read back in onCreate when state is restored.
     */
    private var savedFragmentStates: SparseArray<Fragment.SavedState> = SparseArray()
    /**
     * Updated by navigateToTab and saved under CURRENT_TAB_KEY. On restore, getInt yields 0 if the
     * key is absent.
     */
    private var currentTabId: Int = R.id.navigation_search

    /**
     * Keyed by the callback action's key so that a later DismissSnackBar can find the matching
     * snackbar.
     */
    private val snackbars: MutableMap<String, Snackbar> = mutableMapOf()

    /**
     * Every ViewModelProvider in this activity passes this factory, so all view models here come
     * from the injected factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = searchViewModelFactory

    override fun injectDependencies() {
        AppComponent.builder()
            .navigationModule(ComponentHelper.from(this))
            .activityModule(ActivityModule.from(this))
            .contextModule(ContextModule.from(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This call and the worker enqueues below run on every onCreate, including recreation
        // after a configuration change.
        comscoreHelper.start()

        CheckLegacyWorker.enqueue(applicationContext)
        DeleteInvalidAlertsWorker.enqueuePeriodic(applicationContext)
        PortContactStateFromSharedPrefToDbWorker.enqueue(applicationContext)

        // Phones are locked to portrait; ShowSimpleSearch may later switch to sensor orientation
        // when DeviceHelper.canRotate allows it.
        if (DeviceHelper.isPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The Activity referrer property exists from API 22 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            trackReferrer(referrer, this)
        }
        // The layout flags let content draw behind the system bars. The insets handler at the end
        // of onCreate then pushes the container above the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Light navigation bar, so navbar items are drawn dark
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Must run before the observers below so the view model is bound to this activity when
        // events arrive.
        baseMainModel.attach(this)

        // Dispatchers.Main is not immediate, so each change is posted and handled after the
        // current LiveData dispatch returns, not inline.
        baseMainModel.overlayChanges().observe(this, {
            lifecycleScope.launch(Dispatchers.Main) { observeOverlayChange(it) }
        })
        baseMainModel.simpleActivityActions.observe(this, {
            lifecycleScope.launch(Dispatchers.Main) { applyActivityAction(it) }
        })

        // Callback actions are handled synchronously in the observer, unlike the two navigation
        // streams above.
        ViewModelProvider(this, defaultViewModelProviderFactory).get(CallbackViewModel::class.java).run {
            actions().observe(this@SearchActivity, { observeCallbackAction(it) })
        }

        binding.navigation.setOnItemReselectedListener(null)
        // Assigning selectedItemId calls this listener synchronously, and that is how the first
        // tab fragment is created below.
        binding.navigation.setOnItemSelectedListener(navigationItemListener)

        // Deep-link routing runs only on a fresh start; after recreation, the fragment manager
        // restores the fragments instead.
        if (savedInstanceState == null) {
            val appLinkData: Uri? = intent.data
            if (appLinkData == null) {
                binding.navigation.selectedItemId = R.id.navigation_search
            } else if (DeepLinkClassifier.isSupportedLink(appLinkData, this@SearchActivity)
                && appLinkData.host != null) {
                // Each pending value is stored before selectedItemId is set, because the selection
                // immediately runs navigateToTab, which reads and clears it.
                if (DeepLinkClassifier.isAlertsLink(appLinkData, this@SearchActivity)) {
                    pendingAlertsArgs = intent.extras
                    binding.navigation.selectedItemId = R.id.navigation_alerts
                } else {
                    pendingSearchUri = appLinkData
                    binding.navigation.selectedItemId = R.id.navigation_search
                }
                appOpenTracker.setPendingPayload(appLinkData, intent.extras)
                AnalyticsTracker.setAnalyticsContext(AnalyticsEvent.AnalyticsContext.EXTERNAL)
            } else {
                // An unsupported link selects no tab. The non-cancelable dialog's OK button
                // re-sends the URI as ACTION_VIEW to another handler and then finishes this
                // activity.
                AlertDialog.Builder(this@SearchActivity)
                    .setMessage(R.string.can_not_open_uri)
                    .setPositiveButton(R.string.button_ok) { dialog, _ ->
                        dialog.dismiss()
                        val intent = Intent(Intent.ACTION_VIEW, appLinkData)
                        startActivity(intent)
                        finish()
                    }
                    .setCancelable(false)
                    .show()
            }
            // Clears the link so that later reads of this intent no longer see it.
            intent.data = null
        } else {
            overlayHidden = savedInstanceState.getBoolean(OVERLAY_HIDDEN_KEY, false)
            savedFragmentStates =
                savedInstanceState.getSparseParcelableArray(CONTAINER_KEY) ?: SparseArray()
            currentTabId = savedInstanceState.getInt(CURRENT_TAB_KEY)
        }
        // Runs on both the fresh and the restored path.
        SimpleSearchStartFragment.setup(baseMainModel, this@SearchActivity)

        // Shows a colored badge on the alerts item while hasAlerts is true and removes it
        // otherwise.
        ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(AlertsHelperViewModel::class.java)
            .hasAlerts
            .observe(this, { has ->
                if (has) {
                    binding.navigation.getOrCreateBadge(R.id.navigation_alerts)
                        .setBackgroundColor(ContextCompat.getColor(this@SearchActivity, R.color.colorMagenta50))
                } else {
                    binding.navigation.removeBadge(R.id.navigation_alerts)
                }
            })

        // The XML margin is captured once, so repeated inset dispatches compute margin = base +
        // inset instead of stacking. For example, base 0 with a 48px inset gives 48 every time.
        val initialBottomMargin = (binding.container.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        WindowInsetsHelper.doOnApplyWindowInsets(binding.container) { insets ->
            binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.bottomMargin = initialBottomMargin + insets.systemWindowInsetBottom
            }
            // The container has already taken the bottom inset as margin, so the returned copy
            // zeroes it. Whatever receives the returned insets then does not apply it a second
            // time.
            insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
                insets.systemWindowInsetRight, 0
            )
        }
    }

    /**
     * Integer division truncates, so an inActiveTime of 90500 is passed as 90.
     */
    override fun onAppForeground(warmStart: Boolean, inActiveTime: Long) {
        appOpenTracker.trackAppOpen(warmStart, inActiveTime / 1000, this)
        if (warmStart) {
            comscoreHelper.trackWarmStart()
        }
    }

    /**
     * The scheduler is stopped and notifications are refreshed before super.onResume.
     */
    override fun onResume() {
        SearchJobScheduler.scheduler().stop()
        notificationHelper.refresh()
        super.onResume()
    }

    /**
     * The three fields are written before super so they sit in the same bundle that onCreate reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSparseParcelableArray(CONTAINER_KEY, savedFragmentStates)
        outState.putInt(CURRENT_TAB_KEY, currentTabId)
        outState.putBoolean(OVERLAY_HIDDEN_KEY, overlayHidden)

        super.onSaveInstanceState(outState)
    }

    /**
     * Only drops the references; the snackbars are not dismissed, so a DismissSnackBar for a key
     * shown before onStop finds nothing.
     */
    override fun onStop() {
        snackbars.clear()
        super.onStop()
    }

    /**
     * A null toolbar still reaches super but does not erase the remembered one.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        if (toolbar != null) {
            this.toolbar = toolbar
        }
        super.setSupportActionBar(toolbar)
    }

    /**
     * An overlay fragment, if present, is handled first. Otherwise the main fragment may consume
     * the press, then a non-search tab falls back to search, and the search tab finishes the
     * activity.
     */
    override fun onBackPressed() {
        val detail = supportFragmentManager.findFragmentById(R.id.overlayingContent)
        if (detail == null) {
            (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)
                    as? BackPressHandler)?.run {
                if (handlesBackPress()) return
            }
            if (binding.navigation.selectedItemId != R.id.navigation_search) {
                binding.navigation.selectedItemId = R.id.navigation_search
            } else {
                finish()
            }
        } else {
            // Each matched overlay type is turned into an overlay event rather than removed here.
            // Overlay types not listed, such as LocationInputFragment, match no branch, so the
            // press does nothing.
            when (detail) {
                is QuaravikLtdFragment -> baseMainModel.overlayChanges().value = HideQuaravikLtd
                is PolygonInputFragment -> baseMainModel.overlayChanges().value = NavigationEvent
                is DetailPageFragment -> {
                    // Recommended detail pages only pop the back stack; other detail pages are
                    // closed through HideDetailPage.
                    if (detail.isRecommended()) {
                        baseMainModel.overlayChanges().value = PopBackStack
                    } else {
                        baseMainModel.overlayChanges().value = HideDetailPage
                    }
                }
            }
        }
    }

    /**
     * Each branch chooses the overlay content, the status bar color and the bottom navigation
     * visibility. A subtype not listed here is ignored.
     */
    private fun observeOverlayChange(action: OverlayingContentChange) {
        if (action is ShowLocationInput) {
            showOverlayFragment(
                ContextCompat.getColor(this, R.color.colorMagenta90),
                LocationInputFragment()
            )
            binding.navigation.visibility = GONE
        } else if (action is RestoreLocationInput) {
            hideOverlayAndDetach(LocationInputFragment::class.java.name)
            binding.navigation.visibility = VISIBLE
        } else if (action is ShowDetailPageWithInfo) {
            val color = ContextCompat.getColor(this, R.color.detail_status_bar_gray)
            // With addToBackStack, the page is added on top of the existing overlay content
            // without touching the container visibility or color. Otherwise it goes through
            // showOverlayFragment.
            val fragment = DetailPageFragment.newInstance(action.advIdOrUri, action.addToBackStack)
            if (action.addToBackStack) {
                FragmentHelper.addFragment(this, fragment, R.id.overlayingContent)
            } else {
                showOverlayFragment(color, fragment)
            }
            // On tablets, this grey replaces the color that was just set for the detail page.
            if (DeviceHelper.isTablet(this)) {
                setStatusBarColor2(ContextCompat.getColor(this, R.color.grey3))
            }
            overlayHidden = true
            binding.navigation.visibility = GONE
        } else if (action is HideDetailPage) {
            // Removes the page, then restores the remembered toolbar without an up arrow and
            // rebuilds the options menu.
            hideOverlayAndDetach(DetailPageFragment::class.java.name)

            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

            invalidateOptionsMenu()

            clearOverlayHidden()
            binding.navigation.visibility = VISIBLE
        } else if (action is PopBackStack) {
            // Only pops; overlayHidden and the navigation visibility are left as they are.
            supportFragmentManager.popBackStack()
        } else if (action is ShowSearchStart) {
            showOverlayFragment(
                ContextCompat.getColor(this, R.color.themeColor),
                SimpleSearchStartFragment()
            )
            binding.navigation.visibility = GONE
        } else if (action is ShowSimpleSearch) {
            AnalyticsTracker.setAnalyticsContext(AnalyticsEvent.AnalyticsContext.SEARCH)
            hideOverlayAndDetach(SimpleSearchStartFragment::class.java.name)
            if (DeviceHelper.canRotate(this)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            binding.navigation.visibility = VISIBLE
        } else if (action is ShowPolygonInput) {
            val color = ContextCompat.getColor(this, R.color.semi_transparent)
            val startPoint = action.latLng
            val startZoom = action.zoom
            // Mutates the event's settings in place with the overlay's current size. Those values
            // are 0 if the overlay was never laid out, which is what PREPARE_OVERLAY measuring
            // guards against.
            val settings = action.settings.apply {
                width = binding.overlay.width
                height = binding.overlay.height
            }
            showOverlayFragment(
                color, PolygonInputFragment.newInstance(
                    startPoint,
                    startZoom,
                    settings
                )
            )
            binding.navigation.visibility = GONE
        } else if (action is NavigationEvent) {
            // Reapplies the last activity action without the overlay check, so the status bar
            // color is restored even while the polygon fragment is still attached.
            applyActivityAction(baseMainModel.simpleActivityActions.value, false)
            val settingsFragment = supportFragmentManager.findFragmentByTag(
                PolygonInputFragment::class.java.name
            ) as? PolygonInputFragment
            if (settingsFragment != null) {
                // Both the removal and the hiding of the overlay wait for the reveal exit to
                // finish; if no polygon fragment is found, the overlay visibility is left
                // unchanged.
                settingsFragment.runRevealExit(object : RevealAnimation.RevealAnimationListener {
                    override fun onRevealFinished() {
                        FragmentHelper.removeFragment(this@SearchActivity, settingsFragment)
                        binding.overlay.visibility = GONE
                    }
                })
            }
            binding.navigation.visibility = VISIBLE
        }
    }

    /**
     * The pair's first element is the action type and its second element is the payload. For
     * CHANGE_STATUS_BAR_COLOR, the payload must be an Int color resource, or the cast throws.
     */
    private fun applyActivityAction(
        activityActions: Pair<SimpleActivityActions, Any>?,
        withCheck: Boolean = true
    ) {
        if (activityActions != null) {
            if (activityActions.first == SimpleActivityActions.CHANGE_STATUS_BAR_COLOR) {
                val currentContent = supportFragmentManager.findFragmentById(R.id.overlayingContent)
                // With the check, the color is applied only when there is no overlay or the
                // overlay is a detail page, so other overlays keep their own color. Callers
                // closing an overlay pass false.
                if (!withCheck || (currentContent == null || currentContent is DetailPageFragment)) {
                    window.statusBarColor =
                        ContextCompat.getColor(this, activityActions.second as Int)
                }
            } else if (activityActions.first == SimpleActivityActions.PREPARE_OVERLAY
                && !SimpleSearchStartFragment.isSetupDone(baseMainModel)
                && supportFragmentManager.findFragmentById(R.id.overlayingContent) == null) {
                makeOverlayingContentViewsAware()
            }
        }
    }

    /**
     * An INVISIBLE view takes part in layout and gets measured, while a GONE view does not. The
     * listener stays attached until both sizes are positive, then removes itself and hides the
     * overlay.
     */
    private fun makeOverlayingContentViewsAware() {
        lifecycleScope.launch(Dispatchers.Main) {
            val overlayView = binding.overlay
            // Lay the overlay out once while invisible so it gets measured, then hide it
            overlayView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (overlayView.measuredWidth > 0 && overlayView.measuredHeight > 0) {
                        overlayView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        overlayView.visibility = GONE
                    }
                }
            })
            binding.overlay.visibility = View.INVISIBLE
        }
    }

    /**
     * The order is to hide the container, restore the status bar from the last action without the
     * check, then remove the fragment that carries this class name as its tag.
     */
    private fun hideOverlayAndDetach(fragmentName: String) {
        binding.overlay.visibility = GONE
        applyActivityAction(baseMainModel.simpleActivityActions.value, false)
        supportFragmentManager.findFragmentByTag(fragmentName)?.run {
            FragmentHelper.removeFragment(this@SearchActivity, this)
        }
    }

    /**
     * If a fragment tagged with the same class name already exists, the new instance is dropped. A
     * repeated ShowSearchStart then only re-shows the container and sets the color.
     */
    private fun showOverlayFragment(statusBarColor: Int, fragment: Fragment) {
        showOverlayContainer()
        setStatusBarColor2(statusBarColor)
        supportFragmentManager.run {
            findFragmentByTag(fragment.javaClass.name) ?: FragmentHelper.replaceFragment(
                this@SearchActivity,
                fragment,
                R.id.overlayingContent
            )
        }
    }

    /**
     * Notifies the main fragment only once per shown detail page, and only if it implements
     * OverlayCloseListener.
     */
    private fun clearOverlayHidden() {
        if (overlayHidden) {
            (supportFragmentManager.findFragmentById(
                R.id.mainFragmentContainer) as? OverlayCloseListener)?.onOverlayClosed()
            overlayHidden = false
        }
    }

    private fun showOverlayContainer() {
        binding.overlay.visibility = VISIBLE
    }

    private fun setStatusBarColor2(statusBarColor: Int) {
        window.statusBarColor = statusBarColor
    }

    /**
     * Returning true marks the item as selected. Unknown ids return false, so the bar keeps its
     * previous selection, and the insertion tab leaves the analytics context unchanged.
     */
    private val navigationItemListener = NavigationBarView.OnItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_search -> {
                navigateToTab(item.itemId)
                AnalyticsTracker.setAnalyticsContext(AnalyticsEvent.AnalyticsContext.SEARCH)
            }
            R.id.navigation_favorites -> {
                navigateToTab(item.itemId)
                AnalyticsTracker.setAnalyticsContext(AnalyticsEvent.AnalyticsContext.FAVS)
            }
            R.id.navigation_insertion -> {
                navigateToTab(item.itemId)
            }
            R.id.navigation_alerts -> {
                navigateToTab(item.itemId)
                AnalyticsTracker.setAnalyticsContext(AnalyticsEvent.AnalyticsContext.ALERTS)
            }
            R.id.navigation_more -> {
                navigateToTab(item.itemId)
                AnalyticsTracker.setAnalyticsContext(AnalyticsEvent.AnalyticsContext.MORE)
            }
            else -> {
                return@OnItemSelectedListener false
            }
        }
        true
    }

    /**
     * Builds a new fragment on every call and replaces the main container with it. An unknown id
     * still updates currentTabId but replaces nothing.
     */
    private fun navigateToTab(id: Int) {
        val fragment = when (id) {
            R.id.navigation_search -> {
                val searchResultFragment = SearchResultFragment.newInstance(pendingSearchUri)
                pendingSearchUri = null
                searchResultFragment
            }
            R.id.navigation_favorites -> {
                val favoritesFragment = FavoritesFragment.newInstance(pendingAlertsArgs)
                pendingAlertsArgs = null
                favoritesFragment
            }
            R.id.navigation_insertion -> InsertionFragment()
            R.id.navigation_alerts -> {
                val alertsFragment = AlertsMainFragment.newInstance(pendingAlertsArgs)
                pendingAlertsArgs = null
                alertsFragment
            }
            R.id.navigation_more -> MoreFragment()
            else -> null
        }
        currentTabId = id
        fragment?.run {
            FragmentHelper.replaceFragment(this@SearchActivity, this, R.id.mainFragmentContainer)
        }
    }

    /**
     * OtherActions only sets simpleActivityActions; the observer registered in onCreate then
     * applies it on the main dispatcher.
     */
    private fun observeCallbackAction(action: CallbackActions) {
        when (action) {
            is CallbackActions.ShowDetailPage -> {
                baseMainModel.showOverlay(ShowDetailPageWithInfo(action.advIdOrUri))
            }
            is CallbackActions.OtherActions -> {
                baseMainModel.simpleActivityActions.value = action.typeToActionPair
            }
            is CallbackActions.GoToSearch -> {
                binding.navigation.selectedItemId = R.id.navigation_search
            }
            is CallbackActions.ShowSnackBar -> {
                // Anchored above the bottom navigation. The undo button runs the action's handler,
                // and the dismissal event code is forwarded to its callback.
                val snackbar = Snackbar.make(binding.container, action.content, action.length)
                    .setAnchorView(binding.navigation)
                    .setAction(R.string.button_undo) { action.action(it) }
                    .addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            action.callback(event)
                        }
                    })
                snackbar.show()
                // A second snackbar with the same key replaces the map entry, so only the newest
                // one can be dismissed by key.
                snackbars[action.key] = snackbar
            }
            is CallbackActions.DismissSnackBar -> {
                snackbars[action.key]?.dismiss()
                snackbars.remove(action.key)
            }
            CallbackActions.NoAction -> Unit
        }
    }

    /**
     * Bundle keys for the state saved in onSaveInstanceState and read back in onCreate.
     */
    companion object {
        const val CONTAINER_KEY = "ContainerKey"
        const val CURRENT_TAB_KEY = "CurrentTabKey"
        private const val OVERLAY_HIDDEN_KEY = "keySendOverlayHidden"
    }
}
