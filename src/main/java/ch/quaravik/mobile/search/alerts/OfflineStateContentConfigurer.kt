/*
 * Fills a state message content with the offline icon, title and message, and a retry action
 * tinted blue whose click reloads the alert's listings through the fragment's view model.
 */
package ch.quaravik.mobile.search.alerts

import ch.quaravik.mobile.R
import ch.quaravik.mobile.ui.DefaultStateMessageView

class OfflineStateContentConfigurer(private val fragment: AlertsResultFragment) :
    (DefaultStateMessageView.DefaultStateContent) -> Unit {

    override fun invoke(content: DefaultStateMessageView.DefaultStateContent) {
        with(content) {
            iconId = R.drawable.ic_cloud_off_black_24dp
            titleId = R.string.offline_title
            messageId = R.string.offline_message
            actionId = R.string.offline_retry
            actionTint = R.color.blue4
            // The retry loads new listings, unlike the error retry, which loads old ones. The
            // alert id falls back to 0 when the arguments are null or lack the key.
            onActionClick = {
                fragment.viewModel.loadNewListingsForAlert(
                    fragment.arguments?.getLong("ch.quaravik.mobile.search.alerts.KEY_ALERT_ID") ?: 0L
                )
            }
        }
    }
}
