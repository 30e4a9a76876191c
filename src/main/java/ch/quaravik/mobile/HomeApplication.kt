/*
 * Runs the app's startup sequence in onCreate, where order matters: map-file cleanup runs before
 * library init, and the dependency graph is built and injected before appLifecycleCallback is
 * used. Remote config gets its settings and defaults first; a callback then toggles partner and
 * Facebook tracking from its flags. Migrations run in a background coroutine, three workers are
 * scheduled, and ads and diagnostics are set up. Feature modules are initialized last with the
 * base component and the shared ParameterConfiguration.
 */
package ch.quaravik.mobile

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import androidx.lifecycle.e0_2
import ch.quaravik.mobile.alerts.workers.DeleteAlertsFromRemoteWorker
import ch.quaravik.mobile.favorites.workers.FavoritesMaintenanceWorker
import ch.quaravik.mobile.lifecycle.ApplicationLifecycleObserver
import ch.quaravik.mobile.recentsearch.services.LegacyMigrationService
import ch.quaravik.mobile.search.alerts.AlertsResultFragment
import ch.quaravik.mobile.search.alerts.workers.DeleteInvalidListingsFromAlertsWorker
import ch.quaravik.mobile.search.utils.SearchSessionProvider
import ch.quaravik.mobile.searchparameters.filterparameters.ParameterConfiguration
import ch.quaravik.mobile.tracking.TrackingHelper
import ch.quaravik.mobile.tracking.gtm.GtmTrackerImpl
import ch.quaravik.mobile.R
import logging.ErrorLogger
import jobs.JobsFlags
import jobs.SearchJobScheduler
import features.FeatureFlagChecker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.launch
import java.io.File
import di.AppLifecycleCallback
import di.BaseComponent
import di.BaseComponentProvider
import di.BaseModule
import di.DaggerBaseComponent
import alertsconfig.AlertsConfigProvider
import alertsnavigation.AlertsResultDestination
import injection.Injected
import startup.LibraryInitializer
import setup.AppSetup
import config.AppConfigHolder
import config.BuildFlags
import network.NetworkSettings
import performance.PerformanceMonitor
import partnertracking.PartnerTracker
import facebooktracking.FacebookTracker
import migration.DataMigrator
import diagnostics.DiagnosticsClient
import ads.AdsSdk
import ads.RequestSettings
import modulesetup.ModuleSetup
import featuremodule.FeatureModuleInitializer

class HomeApplication : Application(), BaseComponentProvider, androidx.work.a_2.b_2 {

    /**
     * Set only in onCreate; calling getBaseComponent earlier throws because the property is
     * lateinit.
     */
    private lateinit var baseComponent: BaseComponent
    /**
     * Filled by the inject call in onCreate, so both onApplicationCreated and
     * onApplicationTerminated depend on that call having run.
     */
    @Injected
    lateinit var appLifecycleCallback: AppLifecycleCallback

    override fun getBaseComponent(): BaseComponent = baseComponent

    override fun b(): androidx.work.a_2 = androidx.work.a_2.Builder().build()

    override fun onCreate() {
        super.onCreate()

        fixGoogleMapsCrash()
        LibraryInitializer.init(this)

        val generalPreferences = getSharedPreferences(GENERAL_APP_INFO_PREFS_FILE, Context.MODE_PRIVATE)
        // The same observer and its preferences are used both for activity callbacks and for the
        // lifecycle from e0_2.h().
        val observer = ApplicationLifecycleObserver(generalPreferences)
        registerActivityLifecycleCallbacks(observer)
        e0_2.h().lifecycle.a(observer)

        baseComponent = DaggerBaseComponent.builder().baseModule(BaseModule(this)).build()
        // Injection goes through AppConfigHolder's component, not the baseComponent built just
        // above.
        AppConfigHolder.getInstance().getComponent().inject(this)

        AppSetup.setUp(this)

        // Kept in a local so that the AlertsConfigProvider below returns this same initialized
        // instance.
        val parameterConfiguration = ParameterConfiguration.getInstance()
        parameterConfiguration.initialize(this)

        SearchJobScheduler.worker.start()

        NetworkSettings.setDebugMode(BuildFlags.debugMode)
        NetworkSettings.setDebugNetworkRequests(BuildFlags.debugNetworkRequests)
        NetworkSettings.setMockRequests(BuildFlags.mockRequests)

        appLifecycleCallback.onApplicationCreated(this)
        val firebaseRemoteConfig = com.google.firebase.remoteconfig.a_2.getInstance()
        // 12*60*60 = 43200 seconds, so at least twelve hours must pass between fetches.
        val configSettings = com.google.firebase.remoteconfig.b_2.Builder()
            .setMinimumFetchIntervalInSeconds(12*60*60)
            .build()
        firebaseRemoteConfig.B(configSettings)
        firebaseRemoteConfig.C(R.xml.firebase_default_values)

        if (!JobsFlags.trackingEnabled) {
            TrackingHelper.setTrackingAllowed(this, false)
        }

        // The flag is read once here, outside the callback below, so later config changes do not
        // reach this setting during this run.
        PerformanceMonitor.getInstance().setCollectionEnabled(!firebaseRemoteConfig.h("perf_disable"))

        val application = this

        firebaseRemoteConfig.d().j {
            // Called before the tracking flags are read inside this callback.
            firebaseRemoteConfig.b()

            if (TrackingHelper.isTrackingAllowed(application) && !application.isTelevision) {
                // The no-argument Handler binds to the Looper of the thread that constructs it.
                Handler().post {
                    try {
                        if (firebaseRemoteConfig.h("tracking_brivetro")) {
                            PartnerTracker.enable(application)
                        } else {
                            PartnerTracker.disable(application)
                        }

                        if (firebaseRemoteConfig.h("tracking_fb")) {
                            FacebookTracker.enable(application)
                        } else {
                            FacebookTracker.disable()
                        }
                    } catch (e: Exception) {
                        com.google.firebase.crashlytics.a_2.d().g(e)
                    }
                }
            }
        }
        FeatureFlagChecker.init(this)
        setupAnalytics()

        // GlobalScope with no context runs on Dispatchers.Default, concurrently with the rest of
        // onCreate and not tied to any lifecycle. Inside, DataMigrator finishes before
        // LegacyMigrationService starts.
        GlobalScope.launch {
            DataMigrator.migrate(this@HomeApplication)
            LegacyMigrationService.STARTER.start(this@HomeApplication)
        }

        DeleteAlertsFromRemoteWorker.enqueueUniquePeriodic(applicationContext)
        DeleteInvalidListingsFromAlertsWorker.schedule(applicationContext)
        FavoritesMaintenanceWorker.schedule(applicationContext)

        SearchSessionProvider.init(this)
        // The diagnostics client is created only in debug mode, with the key that selectApiKey
        // picks for the build type.
        if (BuildFlags.debugMode) {
            DiagnosticsClient.Builder(this, selectApiKey()).build()
        }

        AdsSdk.initialize(this)

        if (BuildFlags.debugMode) {
            AdsSdk.setRequestSettings(RequestSettings.Builder().setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB")).build())
        }

        // Init module component
        ModuleSetup.init(baseComponent)
        // Runs after ModuleSetup so modules receive the fully built baseComponent. A destination
        // is created for each alertsId.
        FeatureModuleInitializer.init(
            baseComponent,
            object : AlertsConfigProvider {
                override val configuration: ParameterConfiguration
                    get() = parameterConfiguration
                override fun getAlertsDestination(alertsId: Long): AlertsResultDestination {
                    return AlertsResultFragment.createDestination(alertsId)
                }
            }
        )
    }

    override fun onTerminate() {
        // The callback runs before the superclass teardown.
        appLifecycleCallback.onApplicationTerminated(this)
        super.onTerminate()
    }

    /**
     * Runs once per install. It deletes four files from filesDir, two of them named with the
     * package name, then writes "fixed". If an exception is thrown first, the flag is not written,
     * so the cleanup is tried again on the next launch.
     */
    private fun fixGoogleMapsCrash() {
        val zoomTableFile = "ZoomTables.data"
        val clientParametersFile = "SavedClientParameters.data.cs"
        val serverParametersFile1 = "DATA_ServerControlledParametersManager.data.$packageName"
        val serverParametersFile2 = "DATA_ServerControlledParametersManager.data.v1.$packageName"
        try {
            val google154855417 = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            if (!google154855417.contains("fixed")) {
                File(filesDir, zoomTableFile).delete()
                File(filesDir, clientParametersFile).delete()
                File(filesDir, serverParametersFile1).delete()
                File(filesDir, serverParametersFile2).delete()
                google154855417.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: Exception) {
            ErrorLogger.error(e, "Fixing the google maps crash did not work")
        }
    }

    private fun setupAnalytics() {
        // Television devices skip all tracker setup, matching the check in the remote-config
        // callback.
        if (isTelevision) {
            return
        }

        // Enabled only when tracking is allowed and the remote flag is true at this moment. The
        // remote-config callback may later enable or disable the tracker again.
        PartnerTracker.init(
            this,
            TrackingHelper.isTrackingAllowed(this) && com.google.firebase.remoteconfig.a_2.getInstance().h("tracking_brivetro")
        )

        FacebookTracker.init(
            this,
            TrackingHelper.isTrackingAllowed(this) && com.google.firebase.remoteconfig.a_2.getInstance().h("tracking_fb")
        )

        GtmTrackerImpl.setInstance(this)

        GlobalScope.launch(h1_2.c()) {
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
        }
    }

    private val isTelevision: Boolean
        get() {
            // The safe cast means a missing UiModeManager yields false; the value is recomputed on
            // each access.
            val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            return uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }

    companion object Companion {
        const val GENERAL_APP_INFO_PREFS_FILE = "GeneralAppInfoPrefs"
        const val FIRST_INSTALLATION_DATE_KEY = "firstInstallationDate"
        const val CURRENT_VERSION_CODE_KEY = "currentVersionCode"

        private const val apiKeyRelease = "YOUR_RELEASE_API_KEY"
        private const val apiKeyAlpha = "YOUR_ALPHA_API_KEY"

        private fun selectApiKey(): String {
            // Only the "alpha" build type gets the alpha key; every other build type uses the
            // release key.
            return if (BuildConfig.BUILD_TYPE == "alpha") apiKeyAlpha else apiKeyRelease
        }
    }
}
