package ch.quaravik.mobile.search.alerts

import android.view.View
import ch.quaravik.mobile.R
import ch.quaravik.mobile.ui.DefaultStateMessageView

/**
 * Turns the state of the view into empty results.
 * - Shows empty results icon
 * - Shows empty results title and message
 * - Hides the action
 */
object EmptyStateContentConfigurer : (DefaultStateMessageView.DefaultStateContent) -> Unit {

    /**
     * No click handler is set because the action is hidden. Other content fields keep the values
     * they already had.
     */
    override fun invoke(content: DefaultStateMessageView.DefaultStateContent) {
        with(content) {
            iconId = R.drawable.ic_alerts_no_new_hits_black_24dp
            titleId = R.string.alerts_results_empty_title
            messageId = R.string.search_no_results_found_sorry_text
            actionVisibility = View.GONE
        }
    }
}
