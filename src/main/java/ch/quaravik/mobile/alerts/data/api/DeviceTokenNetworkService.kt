/*
 * Retrofit contract that replaces a registered push token: the old token goes in the URL path and
 * the new one in the request body.
 */
package ch.quaravik.mobile.alerts.data.api

import ch.quaravik.mobile.alerts.models.SNSUpdateToken
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceTokenNetworkService {
    /**
     * The body is a raw OkHttp RequestBody, so the caller builds its content and media type rather
     * than relying on a converter.
     */
    @PUT("/sns/devices/{token}/updateToken")
    suspend fun updatePushToken(
        @Header("Authorization") authorization: String,
        @Path("token") oldToken: String,
        @Body newTokenBody: RequestBody
    ): Response<SNSUpdateToken>
}
