/*
 * Sends one HTTPS request and reads the whole response back as text. Headers added with setHeader
 * stay on the client and go out with every later request. Only method code 2 writes the payload as
 * a request body. Responses with code 200 or 201 are read from the input stream and all others
 * from the error stream, and the connection is disconnected once reading ends.
 */
package network2

import android.util.Log
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection

class HttpClient {
    /**
     * Created on the first setHeader call and never cleared, so headers persist across sends.
     * Setting the same name again replaces its value.
     */
    private var headers: HashMap<String, String>? = null
    /**
     * Read timeout in milliseconds, applied afresh on each send.
     */
    var readTimeoutMs = 15000

    inner class HttpResponse(
        val code: Int?,
        val body: String,
        val contentType: String?,
        val method: String
    )

    fun setHeader(header: String, value: String) {
        if (headers == null) headers = HashMap()
        headers!![header] = value
    }

    @Throws(IOException::class)
    fun send(method: Int, url: String, payload: String?): HttpResponse {
        val uri = URL(url)
        // A URL that does not open an HttpsURLConnection, such as plain http, makes this cast
        // throw ClassCastException.
        val httpsURLConnection = uri.openConnection() as HttpsURLConnection
        if (headers != null && headers!!.keys != null) {
            for (key in headers!!.keys) {
                val value = headers!![key]
                httpsURLConnection.addRequestProperty(key, value)
            }
        }
        httpsURLConnection.requestMethod = com.taltator.addapptr.internal.a_2.f(method)
        httpsURLConnection.readTimeout = readTimeoutMs
        // Connect timeout is fixed at 10 seconds, unlike the settable read timeout.
        httpsURLConnection.connectTimeout = 10000
        // Method 2 sends the payload as the request body
        if (method == 2) {
            httpsURLConnection.doOutput = true
            val os = httpsURLConnection.outputStream
            os.use {
                val requestBytes = payload?.toByteArray(Charset.forName("utf-8"))
                os.write(requestBytes, 0, requestBytes?.size ?: 0)
            }
        }
        try {
            val responseCode = httpsURLConnection.responseCode
            val responseContentType = httpsURLConnection.contentType
            // Only 200 and 201 count as success. Other 2xx codes such as 204 take the error-stream
            // branch.
            val inputReader = if (httpsURLConnection.responseCode == HttpURLConnection.HTTP_OK || httpsURLConnection.responseCode == HttpURLConnection.HTTP_CREATED) {
                val stream = BufferedInputStream(httpsURLConnection.inputStream)
                Log.i("HttpClient", "HttpClient ResponseCode 20X OK")
                stream
            } else {
                // errorStream can be null when the server sent no body, so an empty stream gives
                // an empty response body.
                val stream = BufferedInputStream(httpsURLConnection.errorStream ?: ByteArrayInputStream(ByteArray(0)))
                Log.i(
                    "HttpClient",
                    "HttpClient ResponseCode NON-20X: " + httpsURLConnection.responseCode
                )
                stream
            }
            // No charset is given, so the reader decodes with the platform default.
            val bufferedReader = BufferedReader(InputStreamReader(inputReader))
            val buffer = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                buffer.append(line)
                buffer.append("\n")
            }

            val responseBody = buffer.toString()

            return HttpResponse(responseCode, responseBody, responseContentType, com.taltator.addapptr.internal.a_2.f(method))
        } finally {
            // Runs after a successful read and also when reading throws.
            httpsURLConnection.disconnect()
        }
    }
}
