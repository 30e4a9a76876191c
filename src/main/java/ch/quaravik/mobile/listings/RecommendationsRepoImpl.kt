/*
 * Loads recommendations for one listing and turns the HTTP outcome into a Result2 value. The API
 * call runs inside handleSuspendNetworkRequest, which is given a failure message that names the
 * listing id. A successful response becomes Success with its body, or ApiError(null) if the body
 * is missing. Any other response is logged with its status code, then 504 maps to ApiError(null),
 * 409 and 404 both map to NotFoundOrConflict, and every other code maps to UnknownError.
 */
package ch.quaravik.mobile.listings

import api.RecommendationsApi
import ch.quaravik.mobile.models.RecommendationsResponse
import ch.quaravik.mobile.network.handleSuspendNetworkRequest
import java.net.HttpURLConnection
import logging.ErrorLogger
import repository.RecommendationsRepo
import result.ApiError
import result.NotFoundOrConflict
import result.Result2
import result.Success
import result.UnknownError

class RecommendationsRepoImpl(private val recommendationsApi: RecommendationsApi) : RecommendationsRepo  {

    @Suppress("ComplexMethod")
    override suspend fun loadRecommendationsForId(listingId: String): Result2<RecommendationsResponse> {
        val networkResponse = handleSuspendNetworkRequest(
            errorMessage = "failed to load recommendations for id: $listingId"
        ) {
            // Both model names are sent as one comma-separated argument, "als,lightfm".
            recommendationsApi.getRecommendations(listingId, "$ALS_MODEL,$LIGHTFM_MODEL")
        }

        return if (networkResponse.isSuccessful) {
            networkResponse.body()?.let { body -> Success(body) }
                ?: ApiError(null)
        } else {
            ErrorLogger.logError(Error("Recommendations error ${networkResponse.code()} id $listingId"))
            when (networkResponse.code()) {
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> ApiError(null)
                HttpURLConnection.HTTP_CONFLICT, HttpURLConnection.HTTP_NOT_FOUND -> NotFoundOrConflict
                else -> UnknownError
            }
        }
    }

    companion object {
        private const val ALS_MODEL = "als"
        private const val LIGHTFM_MODEL = "lightfm"
    }

}
