// Stand-in for Firebase Crashlytics: com.google.firebase:firebase-crashlytics is not served by the
// package registry here. Nothing is reported anywhere: log messages go to logcat while collection is on;
// custom keys and recorded exceptions are dropped.
// CrashlyticsRegistrar makes the instance a component of the default FirebaseApp, as the real library does.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var collectionEnabled = true

    fun log(message: String) {
        if (collectionEnabled) Log.d("Crashlytics", message)
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /** Records nothing. */
    fun setCustomKey(key: String, value: String) {}

    /** Records nothing. */
    fun recordException(throwable: Throwable) {}

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
