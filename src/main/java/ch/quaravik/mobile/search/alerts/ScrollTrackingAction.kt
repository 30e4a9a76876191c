/*
 * Fills a scroll tracking event with the alert's search context, the timestamp, the visible
 * position range and listing values, and counts of non-standard listings both visible and in
 * total. As a function type, an instance is passed where a parameter-filling lambda is expected.
 */
package ch.quaravik.mobile.search.alerts

import alertdata.AlertTrackingData
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import mapper.OfferTypeMapper

class ScrollTrackingAction(
    private val timestamp: Long,
    private val alertTrackingData: AlertTrackingData,
    private val model: AlertsResultViewModel,
    private val positionDataMap: Map<Int, String>,
    private val dataList: List<GtmTrackingParameters>,
    private val numberOfResults: Int,
) : (GtmTrackingParameters) -> Unit {

    override fun invoke(trackingScroll: GtmTrackingParameters) {
        trackingScroll.setTimestamp(timestamp)
        trackingScroll.setSearchFilterOfferType(OfferTypeMapper.toAnalyticsOfferType(alertTrackingData.criteria.offerType))
        trackingScroll.setLocationTrackingId(alertTrackingData.location.searchArea)
        trackingScroll.setSearchFilter(alertTrackingData.filters)
        trackingScroll.setTotalNrVasListings(model.vasListingsCount)
        // The keys must be non-empty, as first() and last() throw otherwise; the pair follows the
        // map's iteration order.
        trackingScroll.setDisplayedListingPositions(positionDataMap.keys.first() to positionDataMap.keys.last())
        trackingScroll.setDisplayedListings(positionDataMap.values.toList())
        val vasListings = dataList.filter { it.listingVas != AnalyticsEvent.ListingType.STANDARD }
        trackingScroll.setNrVasListingsVisible(vasListings.count())
        trackingScroll.setNumberOfListingsOnList(numberOfResults)
    }
}
