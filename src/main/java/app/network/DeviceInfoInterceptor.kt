package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Tells the API which platform and Android version the request comes from. */
class DeviceInfoInterceptor(private val deviceInfo: DeviceInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-App-Platform", "${deviceInfo.platform}/${deviceInfo.osVersion}").build())
}
