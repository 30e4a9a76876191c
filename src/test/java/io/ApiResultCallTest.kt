/*
 * Builds a Retrofit client the way the app component does and calls LocationApi and SearchAlertApi
 * against a ListingsServer. It checks that a response body, an HTTP error status and a failed
 * connection each come back as a specific ApiResult. Both tests reuse the retrofit helper, so the
 * converter, call adapter and interceptor are the same in every case.
 */
package io

import app.api.ApiResult
import app.network.RestApiErrorInterceptor
import app.search.api.SearchAlertApi
import app.serialization.JsonFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import geo.LocationApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer

/**
 * The listings API client the app component builds (its JSON converter, the ApiResult call adapter
 * and the error-reporting interceptor) against the replacement server: every outcome comes back
 * as an ApiResult.
 */
@RunWith(RobolectricTestRunner::class)
class ApiResultCallTest {
    /**
     * Retrofit requires the base URL to end with "/", which is why both callers append one.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient().newBuilder().addInterceptor(RestApiErrorInterceptor(FirebaseCrashlytics.getInstance())).build())
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
        .build()

    @Test
    fun answersArriveAsSuccessAndStatusCodesAsTheirErrors() = ListingsServer.start().use { server ->
        runBlocking {
            val api = retrofit(server.baseUrl + "/")
            val locations = api.create(LocationApi::class.java).searchLocations("de", "Zu")
            assertTrue(locations is ApiResult.Success)
            assertTrue((locations as ApiResult.Success).data.results.isNotEmpty())
            // Deleting an unknown alert id makes the server answer with a not-found status, which
            // the adapter maps to ApiError.NotFound.
            assertEquals(ApiResult.ApiError.NotFound, api.create(SearchAlertApi::class.java).deleteSearchAlert("no-such-alert"))
        }
    }

    @Test
    fun anUnreachableServerIsTheNetworkError() {
        // The server is started and closed inside use, so only its base URL survives and the call
        // has nothing to connect to.
        val baseUrl = ListingsServer.start().use { it.baseUrl + "/" }
        val result = runBlocking { retrofit(baseUrl).create(LocationApi::class.java).searchLocations("de", "Zu") }
        // A connection failure is returned as ApiError.Idle instead of being thrown from the
        // suspend call.
        assertEquals(ApiResult.ApiError.Idle, result)
    }
}
