/*
 * On click, reloads old listings for the alert id in the fragment arguments, or 0 if the arguments
 * are null or lack the key.
 */
package ch.quaravik.mobile.search.alerts

import android.view.View

class ErrorRetryClickListener(
    private val fragment: AlertsResultFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.loadOldListingsForAlert(
            fragment.arguments?.getLong("ch.quaravik.mobile.search.alerts.KEY_ALERT_ID") ?: 0L
        )
    }
}
