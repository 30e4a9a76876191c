/*
 * Sends analytics events for the search filter dialog. trackOpenDialog stores the page type it is
 * given, and trackMoreOrLess reuses that stored value, so expand events take the page type of the
 * last dialog opening, or SEARCH if none has happened. Both methods map the filter offer type the
 * same way: RENT becomes RENT, and any other value becomes BUY.
 */
package ch.quaravik.mobile.search.search.tracking

import analytics.AnalyticsTracker
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.tracking.AnalyticsEvent

class SearchCriteriaTracking {

    /**
     * Starts as SEARCH and is replaced on each trackOpenDialog call; trackMoreOrLess only reads
     * it.
     */
    private var pageType = AnalyticsEvent.PageType.SEARCH

    fun trackOpenDialog(filterOfferType: OfferType, newPageType: AnalyticsEvent.PageType) {
        pageType = newPageType
        val offerType = if (filterOfferType == OfferType.RENT) {
            AnalyticsEvent.OfferType.RENT
        } else {
            AnalyticsEvent.OfferType.BUY
        }
        AnalyticsTracker.track(AnalyticsEvent.Name.INTERACTION) {
            // The qualifier is needed because the builder has its own pageType; without it, the
            // builder's field would be assigned to itself.
            this.pageType = this@SearchCriteriaTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.TAP_ICON
            interactionContainer = AnalyticsEvent.InteractionContainer.NAVIGATION_BAR
            interactionGoal = AnalyticsEvent.InteractionGoal.OPEN_FILTERS
            this.offerType = offerType
        }
    }

    fun trackMoreOrLess(
        goal: AnalyticsEvent.InteractionGoal,
        filterOfferType: OfferType,
    ) {
        val offerType = if (filterOfferType == OfferType.RENT) {
            AnalyticsEvent.OfferType.RENT
        } else {
            AnalyticsEvent.OfferType.BUY
        }

        // The container follows the mapped offer type: a RENT filter gives FILTER_RENT, and every
        // other offer type gives FILTER_BUY.
        val interactionContainer = if (offerType == AnalyticsEvent.OfferType.RENT) {
            AnalyticsEvent.InteractionContainer.FILTER_RENT
        } else {
            AnalyticsEvent.InteractionContainer.FILTER_BUY
        }

        AnalyticsTracker.track(AnalyticsEvent.Name.EXPAND) {
            pageType = this@SearchCriteriaTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
            this.interactionContainer = interactionContainer
            interactionGoal = goal
            this.offerType = offerType
        }
    }
}
