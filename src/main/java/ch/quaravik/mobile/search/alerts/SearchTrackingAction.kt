/*
 * Fills a search tracking event for an alert: the timestamp, search type ALERT, location, filters,
 * offer type and categories from the alert's tracking data.
 */
package ch.quaravik.mobile.search.alerts

import alertdata.AlertTrackingData
import ch.quaravik.mobile.models.getInclusionMap
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import mapper.OfferTypeMapper

class SearchTrackingAction(
    private val timestamp: Long,
    private val alertTrackingData: AlertTrackingData
) : (GtmTrackingParameters) -> Unit {
    override fun invoke(trackingSearchEvent: GtmTrackingParameters) {
        trackingSearchEvent.setTimestamp(timestamp)
        trackingSearchEvent.setSearchType(AnalyticsEvent.SearchType.ALERT)
        trackingSearchEvent.setLocationTrackingId(alertTrackingData.location.searchArea)
        trackingSearchEvent.setSearchFilter(alertTrackingData.filters)
        trackingSearchEvent.setSearchFilterOfferType(OfferTypeMapper.toAnalyticsOfferType(alertTrackingData.criteria.offerType))
        // Categories are looked up by the alert criteria; with no entry, null is passed on,
        // otherwise a list such as [A, B] becomes "A,B".
        val trackingCategory = getInclusionMap()[alertTrackingData.criteria]
        trackingSearchEvent.setSearchFilterCategories(trackingCategory?.joinToString(","))
    }
}
