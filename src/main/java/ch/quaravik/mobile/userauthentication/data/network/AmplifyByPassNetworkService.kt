/*
 * Retrofit contract for account calls: sign-up, deleting a user, checking an email against
 * existing accounts, and a pre-sign-in step. Three of the four calls return Response<Unit>, so
 * their outcome comes only from the HTTP status. Only preSignIn returns a body. Being internal,
 * the interface is visible only inside its module.
 */
package ch.quaravik.mobile.userauthentication.data.network

import ch.quaravik.mobile.userauthentication.models.PreSignInData
import ch.quaravik.mobile.userauthentication.models.PreSignInResponse
import ch.quaravik.mobile.userauthentication.models.RegistrationData
import ch.quaravik.mobile.userauthentication.models.UserCheckData
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AmplifyByPassNetworkService {
    @POST("/api/sign-up/private")
    suspend fun registerNewUser(@Body registrationData: RegistrationData): Response<Unit>

    /**
     * Deletion is the only call here that sends an Authorization header. The person to delete is
     * given by the personId query parameter.
     */
    @DELETE("/api/delete-user")
    suspend fun deleteUser(@Header("Authorization") token: String, @Query("personId") personId: String): Response<Unit>

    /**
     * The answer is carried by the status code alone, since the body type is Unit.
     */
    @POST("/api/existing-email-verification")
    suspend fun checkIsNewUser(@Body userCheckData: UserCheckData): Response<Unit>

    @POST("/api/pre-sign-in")
    suspend fun preSignIn(@Body preSignInData: PreSignInData): Response<PreSignInResponse>
}
