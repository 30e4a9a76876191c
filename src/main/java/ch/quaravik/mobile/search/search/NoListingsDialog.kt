/*
 * After a half-second pause, builds one of two no-results alert dialogs and then records the event
 * with AnalyticsTracker. With showCreateAlert set, the create-alert FAB is hidden first, the OK
 * handler shows it again, and the second button launches alert creation.
 */
package ch.quaravik.mobile.search.search

import android.view.View

import androidx.appcompat.app.AlertDialog

import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.findTypedView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import analytics.AnalyticsTracker

import kotlinx.coroutines.delay

internal suspend fun showNoListingsDialog(
    showCreateAlert: Boolean,
    outerFragment: SearchResultFragment
) {
    // If the calling coroutine is cancelled during this wait, no dialog is built and nothing is
    // tracked.
    delay(500)
    if (showCreateAlert) {
        // The chain goes on with let, not ?.let, so the dialog is still built when the FAB is
        // missing; fab is then null, hence the safe call in the OK handler.
        outerFragment.findTypedView<ExtendedFloatingActionButton>(R.id.mainSearchFabCreateAlert)
            ?.apply {
                visibility = View.GONE
            }
            .let { fab ->
                AlertDialog.Builder(outerFragment.requireContext())
                    .m(R.string.alerts_no_results_create_new_message)
                    .B(R.string.button_ok) { dialog, _ ->
                        fab?.visibility = View.VISIBLE
                        dialog.dismiss()
                    }
                    .u(R.string.search_alert_button_title) { _, _ ->
                        outerFragment.launchCreateAlert(outerFragment.requireContext())
                    }
                    .O()
            }
    } else {
        AlertDialog.Builder(outerFragment.requireContext())
            .m(R.string.alerts_no_results_one_exists_message)
            .B(R.string.button_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .O()
    }
    AnalyticsTracker.onNoListingsDialogShown()
}
