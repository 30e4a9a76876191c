package app.network

import android.os.Build

/** The platform and Android version the app runs on, as DeviceInfoInterceptor sends them. */
class DeviceInfo {
    val platform: String = "Android"
    val osVersion: Int = Build.VERSION.SDK_INT
}
