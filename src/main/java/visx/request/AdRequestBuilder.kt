/*
 * Collects device, app, consent, location and display data into a string map of ad request
 * parameters. buildParams first updates the last known location when fine-location permission is
 * held. It then sets the instance fields from the manager's state and writes them, together with
 * other values, into params. params is a field that is never cleared, so repeated calls on one
 * instance overwrite the same keys in the same map. The manager's context must be an Activity,
 * because display metrics are read through a cast.
 */
package visx.request

import ad.view.VisxAdViewManager
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.r0_2
import app.common.AndroidUtils
import app.common.VisxUtils
import app.display.ScreenUtils
import config.DeviceConfig
import preferences.PreferencesFactory

/**
 * Holds the parameter map and the derived values as mutable fields, and buildParams reassigns them
 * on each call.
 */
class AdRequestBuilder {
    val params = HashMap<String, String>()
    var advertisingId = ""
    var dnt = "1"  // 1 - no tracking, 0 - tracking OK
    var lmt = "0"  // 0 - personalized ads, 1 - non-personalized
    var latitude = ""
    var longitude = ""
    /**
     * This default of 900 is reassigned in buildParams, becoming 1800 while an interstitial is
     * open.
     */
    var refreshInterval = "900"
    // looks up the bundle id, using the cached one when set
    object PackageIdHelper {
        @Throws(PackageManager.NameNotFoundException::class)
        fun getBundleId(context: Context): String {
            // If the cachedPackageName is already set, use it
            var packageName: String = cachedPackageName
            // Only an empty cache triggers a package manager lookup, and the result is returned
            // without being stored back into the cache.
            if (packageName.isEmpty()) {
                // If not, get the package name
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
                // A null packageName from PackageInfo becomes an empty string.
                packageName = packageInfo.packageName ?: ""

            }
            return packageName
        }
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun buildParams(manager: VisxAdViewManager): HashMap<String, String> {
        if (manager.getContextNonNull().checkCallingOrSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            r0_2.b_5 = true
            val locationManager =
                (manager.getContextNonNull().getSystemService(Context.LOCATION_SERVICE) as LocationManager)

            // Either last known fix may be null when its provider has none; with neither, no
            // location update is made.
            val gpsLocation: Location? =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            val networkLocation: Location? =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            if (gpsLocation != null && networkLocation != null) {
                // When both fixes exist, the one with the larger time wins; for example, GPS at
                // 2000 ms against network at 1500 ms picks GPS, and equal times pick network.
                if (gpsLocation.time > networkLocation.time) {
                    // Update to gpsLocation
                    r0_2.f(gpsLocation)
                } else {
                    // Update to networkLocation
                    r0_2.f(networkLocation)
                }
            } else if (gpsLocation != null) {
                // Update to gpsLocation
                r0_2.f(gpsLocation)
            } else if (networkLocation != null) {
                // Update to networkLocation
                r0_2.f(networkLocation)
            }

        } else {
            r0_2.b_5 = false
            VisxUtils.logMessage(
                "Location Permission NOT Granted (SDK Check)",
                "Location Permission NOT Granted (SDK Check)"
            )
        }

        val adIdentifier = manager.getAdIdentifier()
        // A null or empty identifier falls back to the fixed constant below.
        advertisingId = if (adIdentifier.isNullOrEmpty()) {
            "00000000-0000-0000-0000-000000000000"
        } else {
            adIdentifier
        }

        // dnt keeps its previous value unless the ad is loaded, so on a fresh instance it stays
        // "1".
        if (manager.getAdLoaded()) {
            dnt = "0"
        }

        // lmt is "1" while the manager is paused and "0" otherwise.
        lmt = if (manager.getPaused()) {
            "1"
        } else {
            "0"
        }

        latitude = r0_2.c.toString()
        longitude = r0_2.d.toString()



        refreshInterval = if (manager.getInterstitialOpen()) {
            "1800"
        } else {
            "900"
        }


        // Generate User Agent
        val context = manager.getContextNonNull()

        val idA = advertisingId
        // A new WebView is created on each call only to read the user agent, which requires
        // running on the main thread.
        val uA = WebView(context).settings.userAgentString ?: ""
        val bI = PackageIdHelper.getBundleId(context)
        // A NameNotFoundException here yields an empty string, although the same lookup for bI
        // just above would already have thrown out of buildParams.
        val aSO = try {
            "https://play.google.com/store/apps/details?id=" + PackageIdHelper.getBundleId(context)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        val aN = AndroidUtils.getAppName(context) ?: "App name could not be acquired"
        val packageName = context.packageName
        val packageManager = context.packageManager

        // getPackageInfo can throw NameNotFoundException here, which buildParams declares rather
        // than catches.
        val packageInfo = if (packageName != null && packageManager != null) {
            packageManager.getPackageInfo(packageName, 0)
        } else {
            null
        }
        val appVersion = packageInfo?.versionName ?: ""

        // Retrieve TCF consent from SharedPreferences
        var gdprApplies = "0" // Set initial value
        val preferences = PreferencesFactory.getPreferences(context)

        // The int read runs first; if it throws, the value is read again as a string, and if that
        // also throws, the initial "0" remains.
        try {

            gdprApplies =
                (preferences.getInt("IABTCF_gdprApplies", 0)).toString()
            Log.d(
                "VISX_SDK --->",
                "(consent) Retrieve SharedPreference for Key: IABTCF_gdprApplies, Value: $gdprApplies (0: not set)"
            )

        } catch (e: Exception) {
            Log.w("VISX_SDK --->", "${e.message}")
            try {

                gdprApplies =
                    preferences
                        .getString("IABTCF_gdprApplies", "0") ?: "0"
                Log.d(
                    "VISX_SDK --->",
                    "(consent) Retrieve SharedPreference for Key: IABTCF_gdprApplies, Value: $gdprApplies (0: not set)"
                )

            } catch (e: Exception) {
                Log.w("VISX_SDK --->", "${e.message}")
            }

        }
        // A missing or null TC string becomes an empty string.
        val gdprConsent =
            PreferencesFactory.getPreferences(context).getString("IABTCF_TCString", "") ?: ""
        val app = context

        // The context is cast to Activity, so a non-Activity context throws ClassCastException at
        // this point.
        val eVw = ScreenUtils.getRealDisplayMetrics(app as Activity).widthPixels.toString()
        val eVh = ScreenUtils.getRealDisplayMetrics(app).heightPixels.toString()
        val pxRatio = ScreenUtils.getRealDisplayMetrics(app).density.toString()

        // A non-null expiry other than -1 wins; for example, 600 gives "600", while -1 or null
        // gives refreshInterval ("900" or "1800").
        val exp = DeviceConfig.expiry?.takeIf { it != -1 }?.toString() ?: refreshInterval
        val ip =
            ""
        var lType = "2"
        // Landscape maps to "l", and any other orientation, including undefined, maps to "p".
        val eDo = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "l"
        } else {
            "p"
        }

        // "1" requires both coordinate strings to be non-empty; otherwise the value stays "2".
        if (latitude != "" && longitude != "") {
            lType = "1"
        } else {
            lType = "2"
        }



        // Every key is written on each call, so each key is present even when its value is empty.
        params["ifa"] = idA
        params["ua"] = uA
        params["bi"] = bI
        params["asu"] = aSO
        params["an"] = aN
        params["app_ver"] = appVersion
        params["gdpr_applies"] = gdprApplies
        params["gdpr_consent"] = gdprConsent
        params["wrapperType"] = "visx_sdk_android"
        params["wrapperVersion"] = "4.1.2"
        params["wrapper_variant"] = "AAR"

        params["ip"] = ip
        params["evw"] = eVw
        params["evh"] = eVh
        params["pxratio"] = pxRatio
        params["exp"] = exp
        params["lmt"] = lmt                 // 0 - personalized ads, 1 - non-personalized
        params["dnt"] = dnt                 // 1 - no tracking, 0 - tracking OK
        params["omidpn"] = "Acme"
        params["omidpv"] = "1.4.2-Acme"
        params["lat"] = latitude
        params["lon"] = longitude
        params["ltype"] = lType
        params["edo"] = eDo
        params["schain"] = ""

        // The field itself is returned, so the caller shares the map that later calls on this
        // instance will overwrite.
        return params
    }

    companion object {
        /**
         * Shared across all instances; PackageIdHelper reads it but never writes it.
         */
        var cachedPackageName = ""

        var instance: AdRequestBuilder? = null
    }
}
