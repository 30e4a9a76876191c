/*
 * Shows the alerts summary list as Compose content inside a fragment, sending new-alert clicks to
 * the shared view model and alert clicks to the parent fragment, each with a tracking call. Each
 * resume writes the current instant into todayDate. The composition observes it and asks the view
 * model to load alerts while it is non-empty, so loads follow resumes. onPause finalizes pending
 * deletions. A screen-view event is sent after the first Success state on a fresh creation, with
 * trackPending as a one-shot flag, while trackIfLoaded sends one on demand.
 */
package ch.quaravik.mobile.alerts.summarylist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import ch.quaravik.mobile.alerts.AlertsBaseFragment
import ch.quaravik.mobile.alerts.AlertsMainFragment
import ch.quaravik.mobile.alerts.di.AlertsInjector
import ch.quaravik.mobile.alerts.sharedViewModel
import ch.quaravik.mobile.alerts.summarylist.data.AlertListSummaryViewModel
import ch.quaravik.mobile.alerts.summarylist.data.AlertsSummaryState
import ch.quaravik.mobile.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.alerts.viewModel
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.utils.sendRetardedGtmEvent
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.composethemeadapter.MdcTheme
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import shared.AlertsSharedViewModel

/**
 * Fragment for the Alerts Summary Screen
 */
class AlertsSummaryFragment : AlertsBaseFragment() {

    override fun inject() {
        AlertsInjector.getComponent().inject(this)
    }

    private val viewModel by viewModel<AlertListSummaryViewModel>()
    private val sharedViewModel by sharedViewModel<AlertsSharedViewModel>()

    /**
     * Starts empty so nothing loads before the first onResume; a fresh ISO instant string on each
     * resume changes the observed value and recomposes the content.
     */
    private var todayDate = MutableLiveData("")

    private var trackPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            setContent {
                val todayDateState = todayDate.observeAsState()
                if (!todayDateState.value.isNullOrEmpty()) {
                    // This call sits in the composable body, so it runs on every recomposition of
                    // this scope while the date is non-empty, not only once per resume.
                    viewModel.loadAlertsNew(LocalContext.current)
                }
                ProvideWindowInsets {
                    MdcTheme {
                        AlertsSummaryScreen(
                            Modifier,
                            viewModel,
                            {
                                sharedViewModel.sendEvent(AlertsSharedViewModel.Event.NewAlert)
                                AlertsTracking.trackNewAlertClick()
                            },
                            { alertId: Long ->
                                (parentFragment as? AlertsMainFragment)?.openAlert(alertId)
                                // Tracking runs even when the parent is not an AlertsMainFragment,
                                // in which case the safe cast skips opening the alert.
                                AlertsTracking.trackAlertClick()
                            }
                        )
                    }
                }
            }
        }
        return view
    }

    override fun onPause() {
        // Runs before super.onPause, so deletions are completed while the fragment is still in its
        // resumed state.
        viewModel.finalizeDeletionOfAll()
        super.onPause()
    }

    override fun onResume() {
        todayDate.value = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is tracked only on a fresh creation, once the alerts are loaded.
        if (savedInstanceState == null) {
            trackPending = true
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is AlertsSummaryState.Success && trackPending) {
                trackScreenView()
                // Cleared after the first send so later Success states, such as those from loads
                // on later resumes, do not track the screen again.
                trackPending = false
            }
        }
    }

    fun trackIfLoaded() {
        // Ignores trackPending, so each call with a loaded state sends another event.
        if (viewModel.state.value is AlertsSummaryState.Success) {
            trackScreenView()
        }
    }

    fun trackScreenView() {
        sendRetardedGtmEvent(AnalyticsEvent.Name.SCREEN_ALERTS) {
            pageType = AnalyticsEvent.PageType.ALERTS
            // Read when the event is built, so it reflects the count at send time.
            alertCount = viewModel.alertCount
        }
    }
}
