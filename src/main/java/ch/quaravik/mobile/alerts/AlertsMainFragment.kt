/*
 * Hosts the alerts area as a container that swaps between an alert list and one alert's listings
 * inside alertMainContainer. AlertsMainViewModel.currentView decides which child is shown:
 * onViewCreated seeds it from deep-link arguments or from saved state, then observes it and calls
 * showView. Back presses and showAlertDetail move currentView between the two screens. Children
 * are found again by tag, so refresh and session-resume calls reach whichever child is attached.
 * Arguments are consumed once and then cleared, so a later view recreation restores from saved
 * state instead.
 */
package ch.quaravik.mobile.alerts

import alertsmain.AlertListScreen
import alertsmain.AlertListingsScreen
import alertsmain.AlertsMainViewModel
import alertsmain.AlertsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import ch.quaravik.mobile.alerts.ui.list.AlertsListFragment
import ch.quaravik.mobile.di.SimpleActivityActions
import design.R as DesignR
import eventbus.EventBusManager
import fragments.RefreshableFragment
import mainscreen.MainViewModel
import navigation.BackPressHandler
import session.SessionResumeListener
import simpleactivity.SimpleActivityViewModel
import viewmodel.sharedViewModel
import viewmodel.viewModel

class AlertsMainFragment : BaseAlertsFragment(), BackPressHandler, SessionResumeListener {

    private val alertsViewModel: AlertsMainViewModel by viewModel()
    /**
     * Shared with the hosting screen; used here only to ask it to open a detail page.
     */
    private val sharedViewModel: MainViewModel by sharedViewModel()

    companion object {
        // The tags both mark each child when it is added and let later calls find it again.
        private const val ALERTS_LISTINGS_TAG = "fragmentAlertsListings"
        private const val ALERT_LIST_TAG = "fragmentAlertList"

        // A null bundle leaves the arguments unset, which makes onViewCreated restore from saved
        // state.
        fun newInstance(arguments: Bundle?) = AlertsMainFragment().apply {
            arguments?.let { this.arguments = it }
        }

        // An extension inside the companion, so it can use the private tags together with the
        // instance's view model and child manager.
        private fun AlertsMainFragment.showView(state: AlertsScreen?) {
            if (state == null) return

            val (alertsListing, currentTag) = when (state) {
                is AlertListingsScreen -> {
                    Pair(alertsViewModel.createListingsFragment(state.alertId), ALERTS_LISTINGS_TAG)
                }
                else -> {
                    // Any state that is not a listings screen, AlertListScreen included, maps to
                    // the list fragment.
                    Pair(AlertsListFragment(), ALERT_LIST_TAG)
                }
            }

            val currentFragment = childFragmentManager.findFragmentByTag(currentTag)
            // Skips the replace when a child with that tag is already attached, and also once
            // state is saved, where a commit would throw IllegalStateException.
            if (currentFragment == null && !childFragmentManager.isStateSaved) {
                childFragmentManager.commit {
                    replace(
                        R.id.alertMainContainer,
                        alertsListing,
                        currentTag
                    )
                }
            }
        }
    }

    override fun registerEventBus() {
        EventBusManager.BUS.register(this)
    }

    /**
     * Only the listings child is refreshed; while the list is showing, the lookup returns null and
     * nothing happens.
     */
    override fun refreshListings() {
        (childFragmentManager.findFragmentByTag(ALERTS_LISTINGS_TAG) as? RefreshableFragment)?.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alerts_main, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        alertsViewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make all main fragment views have a fixed dark status bar
        val simpleActivityViewModel = activity?.let {
            // Prefers the activity-scoped instance, so the request goes to the one shared with the
            // activity; falls back to a fragment-scoped instance when there is no activity.
            ViewModelProvider(it, viewModelFactory).get(SimpleActivityViewModel::class.java)
        } ?: ViewModelProvider(this, viewModelFactory).get(SimpleActivityViewModel::class.java)
        simpleActivityViewModel.actions.q(SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to DesignR.color.theme_independent_dark)

        // Deep-link arguments win over saved state; restoreState runs only when no arguments are
        // set.
        arguments?.let {
            applyArguments(it)
        } ?: run { alertsViewModel.restoreState(savedInstanceState) }

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        alertsViewModel.currentView.observe(viewLifecycleOwner) { showView(it) }
    }

    private fun applyArguments(fragArguments: Bundle) {
        if (!isAdded) return

        // A missing type defaults to 1, and, like any value other than 0, it opens the listings
        // for ALERT_ID. For example, type 0 shows the list and asks MainViewModel to open the
        // DETAIL_PAGE_URL value, while type 2 with ALERT_ID 42 shows AlertListingsScreen(42).
        when (fragArguments.getInt("ch.quaravik.mobile.alerts.DEEP_LINK_TYPE", 1)) {
            0 -> {
                //Set initial ViewModel data
                alertsViewModel.currentView.n(AlertListScreen)

                // Open the detail page
                val applicationId =
                    fragArguments.getString("ch.quaravik.mobile.alerts.DETAIL_PAGE_URL", "")
                val action = MainViewModel.Action.OpenDetailPage(applicationId)
                sharedViewModel.onAction(action)
            }
            else -> {
                // A missing id becomes 0L and is still shown as a listings screen.
                val alertId = fragArguments.getLong("ch.quaravik.mobile.alerts.ALERT_ID", 0L)
                alertsViewModel.currentView.n(AlertListingsScreen(alertId))
            }
        }

        // Clearing the arguments makes the deep link apply only once; a later onViewCreated falls
        // through to restoreState.
        arguments = null
    }

    override fun onBackPressed(): Boolean {
        // Returns true when back was consumed by stepping from the listings to the list; any other
        // state returns false, leaving back to the caller.
        return when (alertsViewModel.currentView.value) {
            is AlertListingsScreen -> {
                alertsViewModel.currentView.q(AlertListScreen)
                true
            }
            else -> {
                false
            }
        }
    }

    fun showAlertDetail(alertId: Long) {
        // Goes through the observed currentView, so showView swaps in the listings child.
        alertsViewModel.currentView.q(AlertListingsScreen(alertId))
    }

    /**
     * Only the list child reports its state on resume; warmStart and inActiveTime are not used
     * here.
     */
    override fun onSessionResumed(warmStart: Boolean, inActiveTime: Long) {
        (childFragmentManager.findFragmentByTag(ALERT_LIST_TAG) as? AlertsListFragment)?.trackCurrentState()
    }
}
