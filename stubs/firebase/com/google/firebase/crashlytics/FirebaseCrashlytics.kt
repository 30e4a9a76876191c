// Stand-in for Firebase Crashlytics: com.google.firebase:firebase-crashlytics is not served by the
// package registry here. Reports go to the log instead of a crash-reporting service.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "recorded", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        Log.i(TAG, "$key=$value")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
