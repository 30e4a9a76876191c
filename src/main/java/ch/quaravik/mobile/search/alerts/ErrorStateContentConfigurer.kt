package ch.quaravik.mobile.search.alerts

import android.view.View
import ch.quaravik.mobile.R
import ch.quaravik.mobile.ui.DefaultStateMessageView

/**
 * Turns the state of the view into error.
 * - Shows error icon
 * - Shows error title and message
 * - Hides the action
 */
object ErrorStateContentConfigurer : (DefaultStateMessageView.DefaultStateContent) -> Unit {

    /**
     * Only the icon, texts and action visibility are set. Any other content fields keep the values
     * they already had.
     */
    override fun invoke(content: DefaultStateMessageView.DefaultStateContent) {
        with(content) {
            iconId = R.drawable.ic_baseline_error_outline_24
            titleId = R.string.error_general_message
            messageId = R.string.error_requesting_the_data
            actionVisibility = View.GONE
        }
    }
}
