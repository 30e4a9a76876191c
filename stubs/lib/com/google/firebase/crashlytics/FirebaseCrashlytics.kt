// Stand-in for Firebase Crashlytics: com.google.firebase:firebase-crashlytics is not served by the
// package registry here. The app only obtains the instance; nothing is reported anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
