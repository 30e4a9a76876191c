// Stand-in for Firebase Crashlytics (see FirebaseCrashlytics.kt): registers the instance with FirebaseApp's
// component runtime, found through the ComponentDiscoveryService meta-data in the app's manifest.
package com.google.firebase.crashlytics

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class CrashlyticsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseCrashlytics::class.java).factory { FirebaseCrashlytics.getInstance() }.build())
}
