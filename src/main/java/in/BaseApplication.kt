/*
 * Sets up global startup: it registers the activity callbacks, gives feature flags their
 * preferences, remote config settings and defaults, initialises Firebase, and plants a
 * crash-reporting log tree. All four lateinit fields must be assigned before onCreate runs, or
 * reading them throws.
 */
package `in`

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.config2.AppBuildConfig
import app.config2.CrashReportingTree
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfigSettingsInit
import timber.log.Timber

abstract class BaseApplication : Application() {
    lateinit var featureFlags: FeatureFlags
    lateinit var appBuildConfig: AppBuildConfig
    lateinit var activityCallbacks: ActivityCallbacks
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(activityCallbacks)

        // The preferences are set before the remote-config steps below, which work on the same
        // FeatureFlags object.
        featureFlags.sharedPreferences = getSharedPreferences("FeatureFlags", MODE_PRIVATE)

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        RemoteConfigSettingsInit(featureFlags).invoke(settingsBuilder)
        val configSettings = settingsBuilder.build()
        val remoteConfig = featureFlags.firebaseRemoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(featureFlags.defaults.getDefaults())

        FirebaseApp.initializeApp(this)

        Timber.plant(CrashReportingTree(firebaseCrashlytics, appBuildConfig))
    }

    /**
     * Marked final so subclasses cannot skip unregistering the callbacks added in onCreate.
     */
    final override fun onTerminate() {
        super.onTerminate()

        unregisterActivityLifecycleCallbacks(activityCallbacks)
    }
}
