/*
 * Sends a remarketing conversion ping for the current device to the Google ad-services conversion
 * endpoint. track first checks Play services availability. Then, inside the block passed to i_2.e,
 * it looks up the advertising id, builds the conversion URL from the params and the constants
 * below, and executes one request with a client built from the params' authentication pair. The
 * nested interceptors rebuild each request with extra header names and values and write a debug
 * log entry. An id lookup failure ends the attempt silently, while request failures go to
 * ErrorLogger.error.
 */
package ch.quaravik.mobile.tracking.intern

import android.content.Context
import android.net.Uri
import android.os.Build
import ch.quaravik.mobile.tracking.currentLanguageCode
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import playservices.PlayServicesAvailability
import logging.ErrorLogger
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.i_2
import kotlinx.coroutines.y1_2
import remarketing.RemarketingTrackingParams
import okhttp3.a0_2
import okhttp3.c0_2
import okhttp3.u_2
import okhttp3.z_2

object RemarketingTracker {

    private const val CONVERSION_URL = "https://www.googleadservices.com/pagead/conversion/"
    const val APP_TAG = "in-app-hg=and"

    private const val BUNDLE_ID_KEY = "bundleid"
    private const val RDID_KEY = "rdid"
    private const val ID_TYPE_KEY = "idtype"
    private const val ADVERTISING_ID_KEY = "advertisingid"
    private const val LAT_KEY = "lat"
    private const val REMARKETING_ONLY_KEY = "remarketing_only"
    private const val REMARKETING_ONLY_VALUE = "1"
    private const val APP_VERSION_KEY = "appversion"
    private const val OS_VERSION_KEY = "osversion"
    private const val USAGE_TRACKING_KEY = "usage_tracking_enabled"
    private const val USAGE_TRACKING_VALUE = "1"

    private fun buildHttpClient(authentication: Pair<String, String>): z_2 {
        val clientBuilder = z_2.a_2()
        clientBuilder.c(AcceptLanguageInterceptor())
        clientBuilder.c(AuthHeaderInterceptor(authentication))
        clientBuilder.c(LoggingInterceptor())
        return clientBuilder.f()
    }

    /**
     * Falls back to an empty string when versionName is null.
     */
    private fun readAppVersion(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo?.versionName ?: ""
    }

    fun track(remarketingTrackingParams: RemarketingTrackingParams) {
        // Only tracks when Google Play services are available on the device
        val shouldSendToGoogleServices = PlayServicesAvailability.getInstance().checkAvailability(
            remarketingTrackingParams.context
        ) == 0
        // Only a result of 0 from checkAvailability lets the ping proceed; any other code returns
        // before any lookup or network work.
        if (!shouldSendToGoogleServices) return

        i_2.e(y1_2.a, h1_2.a()) {
            // A thrown exception and a null result both end the block through return@e without
            // logging, so no request is sent.
            val advertisingIdInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(remarketingTrackingParams.context.applicationContext)
            } catch (e: Exception) {
                null
            } ?: return@e

            val advertisingId = advertisingIdInfo.id
            val isLimitAdTrackingEnabled: Boolean = advertisingIdInfo.isLimitAdTrackingEnabled

            // For conversionId 123 the URL is CONVERSION_URL followed by
            // 123?bundleid=…&rdid=…&idtype=advertisingid&lat=0 and so on. appendEncodedPath adds
            // conversionId without escaping, while appendQueryParameter percent-encodes each
            // value. lat is 1 only when limit-ad-tracking is on, and osversion carries the API
            // level number, such as 33, not the release name.
            val url = Uri.parse(CONVERSION_URL).buildUpon()
                .appendEncodedPath(remarketingTrackingParams.conversionId)
                .appendQueryParameter(BUNDLE_ID_KEY, remarketingTrackingParams.bundleId)
                .appendQueryParameter(RDID_KEY, advertisingId)
                .appendQueryParameter(ID_TYPE_KEY, ADVERTISING_ID_KEY)
                .appendQueryParameter(LAT_KEY, if (isLimitAdTrackingEnabled) "1" else "0")
                .appendQueryParameter(REMARKETING_ONLY_KEY, REMARKETING_ONLY_VALUE)
                .appendQueryParameter(
                    APP_VERSION_KEY,
                    readAppVersion(remarketingTrackingParams.context)
                )
                .appendQueryParameter(OS_VERSION_KEY, android.os.Build.VERSION.SDK_INT.toString())
                .appendQueryParameter(USAGE_TRACKING_KEY, USAGE_TRACKING_VALUE)

            val request = a0_2.a_2()
                .B(url.build().toString())
                .b()

            try {
                // A new client is built on every call, and because this happens inside the try, a
                // failure while building is logged like a failed request.
                val httpClient = buildHttpClient(remarketingTrackingParams.authentication)
                FirebasePerfOkHttpClient.execute(httpClient.a(request)).o()?.close()
            } catch (e: Exception) {
                ErrorLogger.error(e, "Intern tracker: remarketing tracking error")
            }
        }
    }

    /**
     * The entry is written only after chain.c returns, so each debug entry pairs a request with
     * its response.
     */
    class LoggingInterceptor : u_2 {
        override fun a(chain: u_2.a_2): c0_2 {
            val response = chain.c(chain.N())
            ErrorLogger.debug(
                "Request: " + chain.N() + " || Body: " + chain.N().f() + " \n" +
                    "Response: " + response + " || Body: " + response.o()?.toString() + " \n\n"
            )
            return response
        }
    }

    /**
     * currentLanguageCode() is evaluated for every request, so a language change applies to later
     * requests.
     */
    class AcceptLanguageInterceptor : u_2 {
        override fun a(chain: u_2.a_2): c0_2 {
            val originalRequest = chain.N()
            val requestWithAcceptLanguage = originalRequest.n()
                .n("Accept-Language", currentLanguageCode())
                .b()
            return chain.c(requestWithAcceptLanguage)
        }
    }

    /**
     * authentication.first is passed as a header name and second as its value, in the same
     * positions as the fixed Accept and application/json pair.
     */
    class AuthHeaderInterceptor(private val authentication: Pair<String, String>) : u_2 {
        override fun a(chain: u_2.a_2): c0_2 {
            val originalRequest = chain.N()
            val requestAuthHeader = originalRequest.n()
                .a("Accept", "application/json")
                .a(authentication.first, authentication.second)
                .b()
            return chain.c(requestAuthHeader)
        }
    }
}
