/*
 * Retrofit call that POSTs to the OAuth2 token path and returns an SNSCognitoToken.
 */
package ch.quaravik.mobile.alerts.data.api

import ch.quaravik.mobile.alerts.models.SNSCognitoToken
import retrofit2.Response
import retrofit2.http.POST

interface CognitoNetworkService {
    @POST("/oauth2/token")
    suspend fun getToken(): Response<SNSCognitoToken>
}
