/*
 * Sends NAVIGATE events for the two actions on the ads screen. Both share the ADS context, page
 * type and container, and differ only in goal and tapped element.
 */
package ch.quaravik.mobile.insertion.tracking

import ch.quaravik.mobile.tracking.AnalyticsEvent
import lc.sendGtmEvent

object InsertionTracking {

    fun trackCreateAd() {
        sendGtmEvent(AnalyticsEvent.Name.NAVIGATE) {
            analyticsContext = AnalyticsEvent.AnalyticsContext.ADS
            setPageType(AnalyticsEvent.PageType.ADS)
            interactionContainer = AnalyticsEvent.InteractionContainer.ADS
            interactionGoal = AnalyticsEvent.InteractionGoal.CREATE_AD
            // TAP_CTA here and TAP_BUTTON in trackViewAds let reports tell apart which control was
            // tapped.
            interactionElement = AnalyticsEvent.InteractionElement.TAP_CTA
        }
    }

    fun trackViewAds() {
        sendGtmEvent(AnalyticsEvent.Name.NAVIGATE) {
            analyticsContext = AnalyticsEvent.AnalyticsContext.ADS
            setPageType(AnalyticsEvent.PageType.ADS)
            interactionContainer = AnalyticsEvent.InteractionContainer.ADS
            interactionGoal = AnalyticsEvent.InteractionGoal.VIEW_ADS
            interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
        }
    }
}
