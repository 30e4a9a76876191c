package app.recommendations

import app.api.ApiResult
import s10.f_2
import s10.t_2

/**
 * listingIds goes under the "ids" key and may be null; the result may also be null.
 */
interface ListingRecommendationApi {
    @f_2("/recommend-for-listing/recommend")
    suspend fun fetchRecommendations(
        @t_2("ids") listingIds: String?
    ): ApiResult<SmgRecommendations?>
}
