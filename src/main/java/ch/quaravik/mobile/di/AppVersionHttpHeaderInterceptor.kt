/*
 * Adds an X-App-Version header to every outgoing OkHttp request, its value built once from the app
 * name, fixed version strings, the platform and the device SDK level.
 */
package ch.quaravik.mobile.di

import android.os.Build
import androidx.annotation.VisibleForTesting
import okhttp3.Interceptor
import okhttp3.Response

object AppVersionHttpHeaderInterceptor : Interceptor {
    @VisibleForTesting
    const val HEADER_NAME = "X-App-Version"
    private const val PLATFORM = "Android"
    private const val APP_NAME = "Quaravik"

    @VisibleForTesting
    val headerValue: String by lazy {
        "$APP_NAME/12.5.1/12050010/$PLATFORM/${Build.VERSION.SDK_INT}"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_NAME, headerValue)
                .build()
        )
    }
}
