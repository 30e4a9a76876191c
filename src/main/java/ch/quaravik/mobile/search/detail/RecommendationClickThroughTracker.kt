/*
 * Builds a callback that fills GTM tracking parameters for a click on one recommendation: the
 * listing id, its analytics listing type, its zip code, the size of the recommendation list and
 * its position within that list.
 */
package ch.quaravik.mobile.search.detail

import ch.quaravik.mobile.models.toAnalyticsListingType
import ch.quaravik.mobile.search.detail.lists.contentitems.RecommendationDetail
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import lb.DetailListItem

internal class RecommendationClickThroughTracker(
    private val recommendationDetail: RecommendationDetail,
    private val recommendationInfo: DetailListItem.RecommendationInfo
) : (GtmTrackingParameters) -> Unit {
    override fun invoke(parameters: GtmTrackingParameters) {
        parameters.apply {
            setSearchClickedListingId(recommendationDetail.listingId)
            setSearchClickedListingVas(recommendationDetail.listingType.toAnalyticsListingType())
            setListingZip(recommendationDetail.listingZipCode)
            setNumberOfListingsOnList(recommendationInfo.recommendations.size)
            // The position is 1-based; for example, the third entry gives 3. indexOf matches by
            // equality, so a detail that is not in the list yields -1 + 1 = 0, and equal
            // duplicates report the first match.
            setPositionResultList(recommendationInfo.recommendations.indexOf(recommendationDetail) + 1)
        }
    }
}
