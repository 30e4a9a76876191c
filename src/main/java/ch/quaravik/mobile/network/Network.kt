package ch.quaravik.mobile.network

import logging.ErrorLogger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import locale.AppLocale

import org.json.JSONObject

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles a suspend request to a Retrofit service and returns an error Response in case of an exception
 */
suspend fun <T> handledSuspendNetworkRequest(errorMessage: String, request: suspend () -> Response<T>): Response<T> =
    try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.log(e, errorMessage)
        // Any exception other than cancellation becomes a 504 error response, so callers check the
        // response status rather than catching exceptions.
        Response.error(504, """{"error":${e.localizedMessage?.let(JSONObject::quote)}}""".toResponseBody("application/json".toMediaTypeOrNull()))
    }

// Falls back to English for any language other than German, French or Italian
fun currentLanguage(): String = when (val lang = AppLocale.current().language) {
    "de", "fr", "it" -> lang
    else -> "en"
}
