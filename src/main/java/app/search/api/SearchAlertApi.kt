/*
 * Retrofit suspend declarations for the search-alert service. They fetch alerts for a device and
 * email token, create an alert, delete one by identifier, and move a device's alerts from an old
 * token to a new one, all wrapped in ApiResult.
 */
package app.search.api

import app.api.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import searchalert.SearchAlertResponse
import searchalert.request.CreateSearchAlertRequest
import searchalert.request.UpdateTokenRequest

interface SearchAlertApi {

    /**
     * Both tokens travel in the query string, with deviceToken sent as the recipient parameter.
     */
    @GET("/search-alerts/search-alerts")
    suspend fun getSearchAlerts(
        @Query("recipient") deviceToken: String,
        @Query("email_token") emailToken: String,
    ): ApiResult<List<SearchAlertResponse>>

    /**
     * Only create and token update send this header with value true.
     */
    @Headers("X-App-Is-Wl: true")
    @POST("/search-alerts/search-alerts")
    suspend fun createSearchAlert(
        @Body searchAlertRequest: CreateSearchAlertRequest,
    ): ApiResult<SearchAlertResponse>

    @DELETE("/search-alerts/search-alerts/{identifier}")
    suspend fun deleteSearchAlert(
        @Path("identifier") identifier: String,
    ): ApiResult<Unit>

    @Headers("X-App-Is-Wl: true")
    @PUT("/search-alerts/devices/{token}/updateToken")
    suspend fun updateToken(
        @Path("token") oldToken: String,
        @Body updateTokenRequest: UpdateTokenRequest,
    ): ApiResult<Unit>
}
