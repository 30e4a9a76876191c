// Stand-in for Firebase Crashlytics: com.google.firebase:firebase-crashlytics is not served by the
// package registry here. The app obtains the instance, logs, sets custom keys, records exceptions
// and switches collection on or off; nothing is reported anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /** Records nothing. */
    fun setCustomKey(key: String, value: String) {}

    /** Records nothing. */
    fun recordException(throwable: Throwable) {}

    /** Records nothing. */
    fun log(message: String) {}

    /** Nothing is collected either way. */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
