package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the listings API for JSON, the only format the app's converter reads. */
class DefaultHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
