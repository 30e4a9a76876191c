/*
 * Shows an in-app debug dialog with SDK state when the device is shaken, and builds the same state
 * as a structured object or a text report. enableDebugScreen checks for a usable accelerometer and
 * creates a ShakeDetector whose callback calls showDebugDialog. The activity pause and resume
 * hooks unregister and re-register that listener, and pause also dismisses the dialog.
 * showDebugDialog hops to the UI thread of the delegate's current activity, where the dialog is
 * built from a fresh getDebugInfoObject snapshot and the optional configuration. The
 * debugScreenEnabled flag gates listener registration, while showingDebugDialog blocks duplicate
 * dialogs and lets onActivityResume reopen one that was open.
 */
package com.taltator.addapptr.internal.module.debugscreen

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.AdType
import com.taltator.addapptr.ad.networkhelpers.PrebidHelper
import com.taltator.addapptr.internal.CMPImplementation
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.FullscreenPlacementImplementation
import com.taltator.addapptr.internal.NativePlacementImplementation
import com.taltator.addapptr.internal.PlacementBuilder
import com.taltator.addapptr.internal.SupportedNetworks
import com.taltator.addapptr.internal.Version
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.http.AdRequestParams
import com.taltator.addapptr.internal.module.AdvertisingIdHelper
import com.taltator.addapptr.internal.module.ShakeDetector

internal class DebugScreenHelper(private val delegate: Delegate) {

    /**
     * Supplies the Application, used for the sensor service, and the current Activity, which may
     * be null and then prevents the dialog from showing.
     */
    interface Delegate {
        fun getApplication(): Application
        fun getActivity(): Activity?
    }

    /**
     * Set only after the accelerometer checks pass; it makes enableDebugScreen a no-op on repeat
     * calls and gates register and unregister calls.
     */
    private var debugScreenEnabled = false
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null

    private var configuration: AATKitDebugScreenConfiguration? = null
    /**
     * Stays true from show until the user cancels; pause does not clear it, so onActivityResume
     * can recreate the dialog.
     */
    private var showingDebugDialog = false

    /**
     * Created once and reused across disable and enable cycles, so the same listener instance is
     * registered and unregistered.
     */
    private var shakeDetector: ShakeDetector? = null

    /**
     * Kept only so handleActivityPause can dismiss the visible dialog.
     */
    private var debugDialog: AlertDialog? = null

    /**
     * Passing false to Class.forName checks presence without running static initializers, using
     * the class loader of CMPImplementation; a missing class adds nothing.
     */
    private fun addSDKIfClassExists(extraSdks: MutableList<String>, sdkName: String, className: String) {
        try {
            Class.forName(className, false, CMPImplementation::class.java.classLoader)
            extraSdks.add(sdkName)
        } catch (e: ClassNotFoundException) {
            // ignore
        }
    }

    /**
     * Returns null whenever consent is required but not granted for the ad ID; the text report
     * then prints "Unavailable".
     */
    private fun getAdvertisingId(): String? {
        // The advertising ID is only shown when consent allows it
        return if (ConsentHelper.isConsentRequired()) {
            if (ConsentHelper.addApptrHasConsentForAdId()) AdvertisingIdHelper.getAdvertisingIdString() else null
        } else {
            AdvertisingIdHelper.getAdvertisingIdString()
        }
    }

    fun getDebugInfoObject(): AATKitDebugInfo {
        val placements = mutableListOf<PlacementDebugInfo>()
        val availableNetworks = SupportedNetworks.networks.toList()
        val disabledAdNetworks = SupportedNetworks.disabledNetworks.toList()
        val removedAdNetworks = SupportedNetworks.networksWithRemovedSdks.toList()
        val unsupportedAdNetworks = SupportedNetworks.unsupportedNetworks.toList()
        val deviceType = AdRequestParams.model

        // The safe cast leaves consentInfo null when there is no configuration or the consent is
        // another implementation.
        val consentImpl = ConsentHelper.getConfiguration()?.consent as? ConsentImplementation
        val consentInfo = consentImpl?.getDebugInfo()
        var testBundleId: String? = null
        var testId: Int? = null

        // A test bundle wins over a test ID, and a testAppId of 0 means no test ID, so at most one
        // of the two is set.
        if (AdRequestParams.testAppBundle != null) {
            testBundleId = AdRequestParams.testAppBundle
        } else if (AdRequestParams.testAppId != 0) {
            testId = AdRequestParams.testAppId
        }

        PlacementBuilder.getReportablePlacements().forEach {
            val placementName = it.getRealName()
            val adType = it.getAdType()
            val loadedAdNetworkName = it.getLoadedAdNames()
            var lastShownAdNetworkName: String? = null
            val isLoadingNewAd = it.getProvider()?.isLoading() ?: false
            // Only fullscreen and native placements track a last shown ad, with null shown as
            // "None"; other placements keep null.
            if (it is FullscreenPlacementImplementation) {
                lastShownAdNetworkName = if (it.getLastShownAdName() != null) it.getLastShownAdName() else "None"
            } else if (it is NativePlacementImplementation) {
                lastShownAdNetworkName = if (it.getLastShownAdName() != null) it.getLastShownAdName() else "None"
            }

            var adsAttachedToLayout: List<Ad>? = null
            // An empty attached list is stored as null, so the report treats "none attached" the
            // same way as "not native".
            if (it.getType() == AdType.NATIVE) {
                val nativePlacement = it as NativePlacementImplementation
                if (nativePlacement.getAdsAttachedToLayout().isNotEmpty()) {
                    adsAttachedToLayout = nativePlacement.getAdsAttachedToLayout()
                }
            }

            val placementDebugInfo =
                PlacementDebugInfo(
                    placementName,
                    adType,
                    loadedAdNetworkName,
                    isLoadingNewAd,
                    lastShownAdNetworkName,
                    adsAttachedToLayout
                )
            placements.add(placementDebugInfo)
        }

        // Prebid is detected through a helper flag and the two consent SDKs by class presence; the
        // list keeps that order.
        val extraSdks = mutableListOf<String>()
        if (PrebidHelper.hasPrebidLibrary) {
            extraSdks.add("Prebid SDK")
        }
        addSDKIfClassExists(extraSdks, "SourcePoint CMP", "com.sourcepoint.cmplibrary.SpClient")
        addSDKIfClassExists(extraSdks, "GoogleUserMessagingPlatform", "com.google.android.ump.UserMessagingPlatform")

        return AATKitDebugInfo(
            testBundleId,
            testId,
            consentInfo,
            placements,
            availableNetworks,
            disabledAdNetworks,
            removedAdNetworks,
            unsupportedAdNetworks,
            extraSdks,
            deviceType,
            getAdvertisingId()
        )
    }

    /**
     * Each section is printed when no configuration was set or its flag is true, and network and
     * SDK sections are also skipped when empty. With a null configuration, every non-empty section
     * appears.
     */
    fun getDebugInfo(): String {
        val sb = StringBuilder()
        val info = getDebugInfoObject()

        sb.append("AATKit Version: ").append(Version.FULL_NAME).append("\n\n")

        if (configuration == null || configuration!!.showBundleId) {
            sb.append("App ID: ").append(AdRequestParams.appID).append("\n")
        }

        if (configuration == null || configuration!!.showTestMode) {
            if (info.testBundleId != null) {
                sb.append("Using test bundle: ").append(info.testBundleId).append("\n\n")
            } else if (info.testId != null) {
                sb.append("Using test ID:").append(info.testId).append("\n\n")
            } else {
                sb.append("Live Mode\n\n")
            }
        }

        if (configuration == null || configuration!!.showConsent) {
            sb.append("Consent: ").append(info.consentInfo).append("\n")
        }

        if (configuration == null || configuration!!.showLoadedAndLoadingAds) {
            sb.append("Currently loaded ads: \n")
            info.placementDebugInfo.forEach {
                val loadedAdNetworkName = it.loadedAdNetworkName
                val isLoadingNewAd = it.isLoadingNewAd
                // For example, "AdMob" while loading becomes "AdMob, Loading new ad."
                var loadingLabel = loadedAdNetworkName
                if (isLoadingNewAd == true) {
                    loadingLabel += ", Loading new ad."
                }
                sb.append(it.placementName).append(": ").append(loadingLabel).append("\n")
                // Native entries additionally list the network name of each attached ad, joined
                // with ", ".
                if (it.adType == AdType.FULLSCREEN || it.adType == AdType.REWARDED) {
                    sb.append("\t\t Last shown: ").append(it.lastShownAdNetworkName).append("\n")
                } else if (it.adType == AdType.NATIVE) {
                    sb.append("\t\t Last shown: ").append(it.lastShownAdNetworkName).append("\n")
                    if (!it.adsAttachedToLayout.isNullOrEmpty()) {
                        sb.append("\t\t Attached to layout: ")
                            .append(it.adsAttachedToLayout.joinToString { ad -> ad.getConfig().getNetwork().name })
                            .append("\n")
                    }
                }
            }
        }

        if ((configuration == null || configuration!!.showAvailableNetworks) && info.availableAdNetworks.isNotEmpty()) {
            sb.append("\nAvailable networks:\n")
            info.availableAdNetworks.forEach {
                sb.append(it.toString()).append("\n")
            }
        }

        if ((configuration == null || configuration!!.showDisabledNetworks) && info.disabledAdNetworks.isNotEmpty()) {
            sb.append("\nNetworks disabled from code:\n")
            info.disabledAdNetworks.forEach {
                sb.append(it.toString()).append("\n")
            }
        }

        if ((configuration == null || configuration!!.showRemovedNetworkSDKs) && info.removedAdNetworks.isNotEmpty()) {
            sb.append("\nNetworks with removed SDKs:\n")
            info.removedAdNetworks.forEach {
                sb.append(it.toString()).append("\n")
            }

        }

        if ((configuration == null || configuration!!.showUnsupportedNetworks) && info.unsupportedAdNetworks.isNotEmpty()) {
            sb.append("\nNetworks not supported on this device:\n")
            info.unsupportedAdNetworks.forEach {
                sb.append(it.toString()).append("\n")
            }
        }

        if ((configuration == null || configuration!!.showExtraSDKs) && info.extraSDKs.isNotEmpty()) {
            sb.append("\nExtra SDKs:\n")
            info.extraSDKs.forEach {
                sb.append(it).append("\n")
            }
        }

        if (configuration == null || configuration!!.showDeviceType) {
            sb.append("\nDevice type: ").append(info.deviceType)
        }

        if (configuration == null || configuration!!.showAdvertisingId) {
            sb.append("\nAdvertising ID: ")
                .append(info.advertisingId ?: "Unavailable")
        }

        return sb.toString()
    }

    /**
     * Returns early if already enabled. A missing accelerometer, or one whose maximumRange is
     * below the minimum, leaves the screen disabled, so later resume calls register nothing. With
     * addSensorListener false, the screen is enabled but shakes are only detected after the next
     * handleActivityResume.
     */
    fun enableDebugScreen(addSensorListener: Boolean) {
        if (debugScreenEnabled) {
            return
        }
        sensorManager =
            delegate.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer == null) {
            return
        }
        if (accelerometer!!.maximumRange < MIN_ACCELEROMETER_RANGE) {
            // For some reason we can't find proper accelerometer
            return
        }
        debugScreenEnabled = true
        if (shakeDetector == null) {
            // The detector receives the sensor's maximum range, and its shake callback opens the
            // dialog.
            shakeDetector = ShakeDetector(accelerometer!!.maximumRange) {
                showDebugDialog()
            }
        }

        if (addSensorListener) {
            // SENSOR_DELAY_UI is also used on resume, so both registration paths deliver at the
            // same rate.
            sensorManager!!.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }

    }

    /**
     * Unregisters and clears the flag but keeps shakeDetector, so a later enable reuses it.
     */
    fun disableDebugScreen() {
        if (debugScreenEnabled) {
            sensorManager?.unregisterListener(shakeDetector)
            debugScreenEnabled = false
        }
    }

    fun configureDebugScreen(configuration: AATKitDebugScreenConfiguration) {
        this.configuration = configuration
    }

    /**
     * Re-registers the listener removed on pause; this does nothing while disabled.
     */
    fun handleActivityResume() {
        if (debugScreenEnabled) {
            sensorManager?.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /**
     * Dismissing here does not fire the cancel listener, so showingDebugDialog stays true and
     * onActivityResume shows the dialog again.
     */
    fun handleActivityPause() {
        if (debugScreenEnabled) {
            sensorManager?.unregisterListener(shakeDetector)
        }
        debugDialog?.dismiss()
        debugDialog = null
    }

    /**
     * Rebuilds the dialog on the new activity with a fresh snapshot when it was open before a
     * pause.
     */
    fun onActivityResume(activity: Activity) {
        if (showingDebugDialog && !activity.isFinishing) {
            activity.runOnUiThread { showDebugDialogInternal(activity) }
        }
    }

    /**
     * Does nothing without an activity, when the activity is finishing, or while a dialog is
     * already showing, so repeated shakes do not stack dialogs.
     */
    fun showDebugDialog() {
        val activity = delegate.getActivity()
        if (activity != null && !activity.isFinishing && !showingDebugDialog) {
            activity.runOnUiThread { showDebugDialogInternal(activity) }
        }
    }

    /**
     * The builder gets the current configuration, a new info snapshot and a lambda that calls
     * disableDebugScreen.
     */
    private fun showDebugDialogInternal(activity: Activity) {
        val dialog = DebugScreenAlertDialogBuilder(
            activity,
            configuration,
            getDebugInfoObject()
        ) { disableDebugScreen() }.create()
        dialog.setCancelable(true)
        // A cancel by the back key or an outside tap clears both fields, so the next shake can
        // open a new dialog.
        dialog.setOnCancelListener {
            showingDebugDialog = false
            debugDialog = null
        }
        // Set before show so that a shake arriving during display is ignored by showDebugDialog.
        showingDebugDialog = true
        dialog.show()
        debugDialog = dialog
    }

    companion object {
        /**
         * An accelerometer whose maximumRange is below this value is rejected, and the debug
         * screen stays disabled.
         */
        private const val MIN_ACCELEROMETER_RANGE = 19
    }
}
