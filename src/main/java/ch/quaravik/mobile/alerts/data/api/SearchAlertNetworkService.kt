/*
 * Retrofit contract for creating, listing, deleting and editing Alert records under one inquiries
 * resource. Every call takes the Authorization header value exactly as passed, so the caller must
 * supply the complete value, including any scheme prefix. Delete and edit name the alert by id in
 * the path.
 */
package ch.quaravik.mobile.alerts.data.api

import ch.quaravik.mobile.alerts.models.Alert
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchAlertNetworkService {
    @POST("/sns/inquiries")
    suspend fun postAlert(
        @Header("Authorization") authorization: String,
        @Body alert: Alert
    ): Response<Alert>

    /**
     * The list is filtered by the recipient query parameter, which is filled from the phoneId
     * argument.
     */
    @GET("/sns/inquiries")
    suspend fun getAlerts(
        @Header("Authorization") authorization: String,
        @Query("recipient") phoneId: String
    ) : Response<List<Alert>>

    /**
     * Response<Void> has no body to read, so the caller can learn the outcome only from the status
     * code.
     */
    @DELETE("/sns/inquiries/{id}")
    suspend fun deleteAlert(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ) : Response<Void>

    @PATCH("/sns/inquiries/{id}")
    suspend fun editAlert(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Body alert: Alert
    ): Response<Alert>
}
