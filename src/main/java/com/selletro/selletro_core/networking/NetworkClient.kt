/*
 * Sends Request objects over HttpURLConnection, instrumented by Firebase Performance, to the
 * environment's base URL joined with the request path. execute reports the parsed body or an error
 * message through its completion callback, while send blocks, can log traffic, and returns or
 * throws. Both set the SDK version header first, write the body, read the status code, and
 * disconnect afterward.
 */
package com.selletro.selletro_core.networking

import android.util.Log
import com.selletro.selletro_core.networking.requests.HTTPHeaderKey
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import client.NetworkResult
import client.ParsedResponse
import client.RequestTask
import http.Header
import http.NetworkResponse
import http.Request

internal class NetworkClient(
    private val environment: Environment,
    val sdkVersion: String,
) {
    /**
     * Set on every connection before the request's own headers, so a request header with the same
     * name overwrites it.
     */
    private val sdkVersionHeader = Header.HeaderImpl(HTTPHeaderKey.SDKVERSION, sdkVersion)

    fun <Response : NetworkResponse> execute(request: Request, completion: (NetworkResult<Response>) -> Unit) {
        RequestTask {
            try {
                val connection = FirebasePerfUrlConnection.instrument(
                    URL("${environment.baseUrl.toExternalForm()}/${request.path}").openConnection()
                ) as HttpURLConnection

                connection.setRequestProperty(sdkVersionHeader.key.value, sdkVersionHeader.value)

                for (header in request.headers) {
                    connection.setRequestProperty(header.key.value, header.value)
                }

                connection.doInput = true
                connection.doOutput = true
                connection.requestMethod = request.httpMethod.value
                connection.outputStream.write(request.body)

                val statusCode = connection.responseCode

                try {
                    // Only 2xx responses go to the request's own parser; other codes are read from
                    // the error stream and parsed as a generic error message.
                    if (statusCode in 200..299) {
                        connection.inputStream.bufferedReader().use { reader ->
                            val response = request.parseResponse(reader.readText())
                            reader.close()
                            completion(NetworkResult.Success(response as Response))
                        }
                    } else {
                        connection.errorStream.bufferedReader().use { reader ->
                            val errorResponse = ParsedResponse.parse(reader.readText())
                            reader.close()
                            completion(NetworkResult.Failure(errorResponse.message))
                        }
                    }
                }
                finally {
                    // Runs after either branch, even when parsing or reading throws, before the
                    // outer catch turns that exception into a Failure.
                    connection.disconnect()
                }
            } catch (exception: Exception) {
                // Any exception from connecting, writing, reading or parsing is reported as
                // Failure, using a fixed message when the exception has none.
                completion(NetworkResult.Failure(exception.message ?: "Unknown error occurred. Please try again later."))
            }
        }
    }

    fun <Response : NetworkResponse> send(request: Request): NetworkResult<Response> {
        val url = URL("${environment.baseUrl.toExternalForm()}/${request.path}")
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

        connection.setRequestProperty(sdkVersionHeader.key.value, sdkVersionHeader.value)

        for (header in request.headers) {
            connection.setRequestProperty(header.key.value, header.value)
        }

        // Logs the method, full URL and, when present, the body decoded as UTF-8.
        if (environment.isLoggingEnabled) {
            Log.i("SdkNetworkClient", "${request.httpMethod.value} $url")
            request.body?.let {
                Log.i("SdkNetworkClient", String(it, StandardCharsets.UTF_8))
            }
        }

        connection.doInput = true
        connection.doOutput = true
        connection.requestMethod = request.httpMethod.value
        connection.outputStream.write(request.body)

        if (environment.isLoggingEnabled) {
            Log.i("SdkNetworkClient", "${connection.responseCode} for ${request.httpMethod.value} ${url}")
            // Reads the whole success or error stream just to log it; send never parses the body.
            Log.i("SdkNetworkClient", (if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() } ?: "")
        }

        val statusCode = connection.responseCode

        try {
            if (statusCode !in 200..299) {
                // The exception escapes to the caller after the finally block disconnects.
                throw Exception("Unsuccessful status code")
            }
            // Success holds null, so a 2xx from send yields no parsed response.
            return NetworkResult.Success(null)
        }
        finally {
            connection.disconnect()
        }
    }
}
