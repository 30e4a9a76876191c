package ch.quaravik.mobile.search.search

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

/**
 * Sets the tracking parameters for the search result screen view.
 */
internal object SearchResultTrackScreenView : ((GtmTrackingParameters) -> Unit) {
    override fun invoke(params: GtmTrackingParameters) {
        // Every screen view is reported as a simple rent search, whatever the actual search
        // parameters are.
        params.pageType = AnalyticsEvent.PageType.SEARCH
        params.offerType = AnalyticsEvent.OfferType.RENT
        params.pageSubType = AnalyticsEvent.PageSubType.SIMPLE
    }
}
