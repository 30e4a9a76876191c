/*
 * Fills a result-page tracking event with the alert's subscription id, timestamp, offer and choose
 * types, location and its count, filters, list type, sorting and result count. Invoke it with the
 * event to populate; it only writes fields and returns nothing.
 */
package ch.quaravik.mobile.search.alerts

import alertdata.AlertTrackingData
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import mapper.OfferTypeMapper

class SrpTrackingAction(
    private val alertTrackingData: AlertTrackingData,
    private val timestamp: Long,
    private val listType: AnalyticsEvent.ListType,
    private val numberOfResults: Int,
) : (GtmTrackingParameters) -> Unit {

    override fun invoke(trackingSrp: GtmTrackingParameters) {
        trackingSrp.setSubscriptionId(alertTrackingData.subscriptionId)
        trackingSrp.setTimestamp(timestamp)
        trackingSrp.setSearchFilterOfferType(OfferTypeMapper.toAnalyticsOfferType(alertTrackingData.criteria.offerType))
        trackingSrp.setChooseType(OfferTypeMapper.toChooseType(alertTrackingData.criteria))
        trackingSrp.setLocationTrackingId(alertTrackingData.location.searchArea)
        trackingSrp.setNumberOfLocations(alertTrackingData.location.numberOfLocations())
        trackingSrp.setSearchFilter(alertTrackingData.filters)
        trackingSrp.setListType(listType)
        // Sorting is always reported as TOP_OFFERS, converted by createNewType for the alert's
        // offer type, so the logged value never reflects any other sort choice.
        trackingSrp.setSearchSorting(ResultListSortType.TOP_OFFERS.createNewType(alertTrackingData.criteria.offerType).toString())
        trackingSrp.setNumberOfListingsOnList(numberOfResults)
    }
}
