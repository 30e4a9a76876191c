/*
 * Reports button taps in the More page menu as GTM interaction events through sendGtmEvent. Both
 * methods set the same page type, container and element, and differ only in the interaction goal.
 */
package ch.quaravik.mobile.search.more.tracking

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.sendGtmEvent

internal object MoreTracking {

    fun trackLanguageSelection() {
        sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
            pageType = AnalyticsEvent.PageType.MORE
            interactionContainer = AnalyticsEvent.InteractionContainer.MENU
            interactionGoal = AnalyticsEvent.InteractionGoal.CHANGE_LANGUAGE
            interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
        }
    }

    fun trackSendFeedback() {
        sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
            pageType = AnalyticsEvent.PageType.MORE
            interactionContainer = AnalyticsEvent.InteractionContainer.MENU
            // Only this goal tells this event apart from the one sent by trackLanguageSelection.
            interactionGoal = AnalyticsEvent.InteractionGoal.SUBMIT_FEEDBACK
            interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
        }
    }

}
