/*
 * Talks to the account service through Retrofit for the user check, pre sign-in and registration,
 * and turns each HTTP response into a Result2 variant. Without an explicit URL, the test or
 * production host is chosen from Environment when the object is constructed. Construction also
 * builds the service once, on an OkHttp client that has the app version header interceptor, the
 * cache-control defaults and an interceptor that sets Accept to JSON. Jackson converts the bodies.
 * Each call runs inside handleSuspendNetworkRequest, together with a message describing what
 * failed.
 */
package ch.quaravik.mobile.userauthentication.data.network

import ch.quaravik.mobile.di.AppVersionHttpHeaderInterceptor
import ch.quaravik.mobile.hghelpers.hgx.TokenUtils
import ch.quaravik.mobile.network.OkHttpClientFactory
import ch.quaravik.mobile.network.handleSuspendNetworkRequest
import ch.quaravik.mobile.userauthentication.models.AuthParameters
import ch.quaravik.mobile.userauthentication.models.DeleteUserData
import ch.quaravik.mobile.userauthentication.models.DeleteUserResponse
import ch.quaravik.mobile.userauthentication.models.PreSignInData
import ch.quaravik.mobile.userauthentication.models.PreSignInResponse
import ch.quaravik.mobile.userauthentication.models.RegistrationData
import ch.quaravik.mobile.userauthentication.models.RegistrationResponse
import ch.quaravik.mobile.userauthentication.models.UserCheckData
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import environment.Environment
import httpclient.ChainExtensions
import httpclient.ClientDefaults
import httpclient.ClientOptions
import logging.ErrorLogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import results.ApiError
import results.ApiFailure
import results.ApiMessageError
import results.BadRequest
import results.NotFoundOrConflict
import results.Result2
import results.Success
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import service.AmplifyByPassNetworkService

class AmplifyByPass(private val baseUrl: String = defaultBaseUrl) {

    /**
     * Built while the object is constructed, so an invalid baseUrl makes Retrofit throw from the
     * constructor instead of on the first request.
     */
    private val authService = createAuthService()

    private fun buildOkHttpClient(): OkHttpClient {
        val clientBuilder = OkHttpClientFactory.instance.createBuilder(
            AppVersionHttpHeaderInterceptor,
            ClientOptions,
            ClientDefaults.withCacheControl()
        )
        // addInterceptor appends this interceptor after any the factory builder already holds, so
        // the JSON Accept header is on every request this client sends.
        clientBuilder.addInterceptor(AcceptJsonInterceptor())

        return clientBuilder.build()
    }

    companion object {

        private const val TEST_BASE_URL = "https://accounts.test.quaravik.ch"
        private const val PROD_BASE_URL = "https://accounts.quaravik.ch"

        /**
         * A getter rather than a stored value, so the environment is checked again each time an
         * instance is created with the default URL.
         */
        private val defaultBaseUrl: String
            get() = if (Environment.instance.isTest()) TEST_BASE_URL else PROD_BASE_URL
    }

    private fun createAuthService(): AmplifyByPassNetworkService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(buildOkHttpClient())
            .addConverterFactory(
                JacksonConverterFactory.create(jacksonObjectMapper())
            )
            .build()
            .create(AmplifyByPassNetworkService::class.java)
    }

    /**
     * Any 2xx response gives Success(Unit) and its body is ignored. Any other status gives
     * ApiError carrying the raw error body.
     */
    suspend fun checkIsNewUser(emailUserName: String): Result2<Unit> {
        val result = handleSuspendNetworkRequest("failed to check existing user") {
            authService.checkUser(UserCheckData(emailUserName))
        }

        return if (result.isSuccessful) {
            Success(Unit)
        } else {
            ApiError(null, result.errorBody())
        }
    }

    internal fun deleteUser(deleteUserData: DeleteUserData): Result2<DeleteUserResponse> {
        return NotFoundOrConflict
    }

    suspend fun preSignIn(email: String, password: String): Result2<String> {
        val result = handleSuspendNetworkRequest("failed to do pre sign in for user") {
            authService.preSignIn(PreSignInData(AuthParameters(email, password)))
        }

        // A 2xx response gives Success only when the body has a userId and TokenUtils.toPersonId
        // yields a value; a missing body, a missing userId or a null conversion gives ApiFailure.
        // Every non-2xx status, a 500 included, becomes BadRequest and the error body is dropped.
        return if (result.isSuccessful) {
            val authResponse = result.body()
            authResponse?.userId?.let { userId ->
                TokenUtils.toPersonId(userId)
            }?.let { Success(it) } ?: ApiFailure(null)
        } else {
            BadRequest(null)
        }
    }

    internal suspend fun registerUser(registrationData: RegistrationData): Result2<RegistrationResponse> {
        val result = handleSuspendNetworkRequest("failed to register new user with data: $registrationData") {
            authService.registerUser(registrationData)
        }

        return if (result.isSuccessful) {
            // A 2xx response with an empty body turns into ApiMessageError rather than Success.
            result.body()?.let { Success(it) } ?: ApiMessageError(null)
        } else {
            ErrorLogger.e("register new user failed: $result")
            ApiError(null, result.errorBody())
        }
    }

    class AcceptJsonInterceptor : Interceptor {

        /**
         * header() replaces any Accept value already on the request, so the service is always
         * asked for JSON.
         */
        override fun intercept(chain: Interceptor.Chain): Response = with(chain) {
            val newRequest = request().newBuilder()
                .header("Accept", "application/json")
                .build()
            ChainExtensions.proceed(chain, newRequest)
        }
    }
}
