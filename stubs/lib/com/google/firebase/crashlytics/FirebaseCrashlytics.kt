// Stand-in for Firebase Crashlytics: com.google.firebase:firebase-crashlytics is not served by the
// package registry here. The app obtains the instance, sets custom keys and records exceptions;
// nothing is reported anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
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
