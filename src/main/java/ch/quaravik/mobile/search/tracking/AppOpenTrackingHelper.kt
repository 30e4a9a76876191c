/*
 * Works out how the app was opened and sends one matching analytics event for each open. A caller
 * first stores the deep link and push extras through setPendingPayload, then calls
 * trackAppOpenEvent, which clears that payload once it has run. When the open is warm or there is
 * no pending link, the start type (first, update, cold or warm) is worked out from version codes
 * kept in shared preferences and sent as APP_OPEN. When there is a pending link, it is classified
 * as push, alert, campaign or deep link instead. Every event goes through sendEvent, which also
 * notifies the current session.
 */
package ch.quaravik.mobile.search.tracking

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import mapper.OfferTypeMapper

import ch.quaravik.mobile.hghelpers.hgx.DeepLinkClassifier
import ch.quaravik.mobile.search.utils.SearchSessionProvider
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.AnalyticsEvent.AppSource
import ch.quaravik.mobile.tracking.AnalyticsEvent.AppStartType
import ch.quaravik.mobile.tracking.AnalyticsEvent.PageType
import ch.quaravik.mobile.tracking.IEventName
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

import session.SessionManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2

import tracker.AnalyticsTracker

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

@w1_2
internal class AppOpenTrackingHelper constructor(
    private val appContext: Context
) {
    /**
     * Used only on a first start, to fetch a referrer string whose UTM values are attached to
     * APP_OPEN.
     */
    private val referrerSource = ReferrerSource()
    /**
     * Pending open payload set by setPendingPayload; read and then cleared by the next
     * trackAppOpenEvent.
     */
    private var pendingDeepLinkUri : Uri? = null
    private var pendingPushBundle : Bundle? = null

    /**
     * Compares the stored version code with the installed one: no stored value (-1) gives FIRST,
     * stored 41 with installed 42 gives UPDATE, and an equal or higher stored value gives COLD.
     */
    private fun getStartTypeFromVersion(currentVersionCode: Long): AnalyticsEvent.AppStartType {
        val sharedPref = appContext.getSharedPreferences("GeneralAppInfoPrefs", Context.MODE_PRIVATE)
        val savedVersionCode = sharedPref.getLong("currentVersionCode", -1)
        // If there are no saved preferences, then it means it is the first Start of App
        return when {
            savedVersionCode == -1L -> AppStartType.FIRST
            savedVersionCode < currentVersionCode -> AppStartType.UPDATE
            else -> AppStartType.COLD
        }
    }

    private fun determineStartType(warmStart: Boolean): AppStartType {
        return if (warmStart) {
            AppStartType.WARM
        } else {
            // Read before classifying and written back afterwards, so the stored value always lags
            // one start behind the check that uses it.
            val currentVersionCode = getCurrentVersionCode()
            val startTypeFromVersion: AppStartType = getStartTypeFromVersion(currentVersionCode)
            when {
                // A first start whose analytics first run lies before today counts as an update
                startTypeFromVersion == AppStartType.FIRST -> {
                    saveFirstInstallationDate()
                    // If the analytics first-run date is before today, the app has run before even
                    // though no version code was stored, so the start is reported as UPDATE.
                    if(isFirstRunBeforeToday()) {
                        AppStartType.UPDATE
                    } else startTypeFromVersion
                }
                else -> startTypeFromVersion

            }.also {
                //Save Current version code after getting the start type
                saveCurrentVersionCode(currentVersionCode)
            }
        }
    }

    /**
     * Uses longVersionCode from API 28 (P) and the int versionCode below it; if the package is not
     * found it returns -1.
     */
    private fun getCurrentVersionCode(): Long {
        return try {
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            -1L
        }
    }

    /**
     * Tracks the event first and only then tells the current session that an event was sent.
     */
    private fun sendEvent(eventName: IEventName, initParams: (GtmTrackingParameters).() -> Unit) {
        AnalyticsTracker.track(eventName, initParams)
        SessionManager.getSession().onEventSent()
    }

    private fun isFirstRunBeforeToday(): Boolean {
        //Used ga firstRun date saved key as it needed
        val sharedPref = appContext.getSharedPreferences("com.google.android.gms.analytics.prefs", Context.MODE_PRIVATE)
        // A missing key falls back to Long.MAX_VALUE, a date far in the future, so isBefore(today)
        // is false and the start stays FIRST.
        val firstRunTimeSaved = sharedPref.getLong("first_run", Long.MAX_VALUE)
        val firstRunDate = Instant.ofEpochMilli(firstRunTimeSaved)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val today = LocalDate.now(ZoneId.systemDefault())
        return firstRunDate.isBefore(today)
    }

    /**
     * Turns a query like "utm_source=a&utm_medium=b&x" into {utm_source=a, utm_medium=b}: pieces
     * without "=" are dropped, "k=v=w" keeps the first and last parts (k to w), a repeated key
     * keeps its last value, and a null query gives an empty map.
     */
    private fun parseQuery(query: String?): Map<String, String> {
        return query
            ?.split("&")
            ?.map { it.split("=") }
            ?.mapNotNull { if (it.size > 1) Pair(it.first(), it.last()) else null }
            ?.toMap()
            ?: emptyMap()
    }

    /**
     * Written only when the start is classified as FIRST, and it overwrites any earlier value.
     */
    private fun saveFirstInstallationDate() {
        val sharedPref = appContext.getSharedPreferences("GeneralAppInfoPrefs", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putLong("firstInstallationDate", System.currentTimeMillis())
            apply()
        }
    }

    private fun saveCurrentVersionCode(currentVersionCode: Long) {
        val sharedPref = appContext.getSharedPreferences("GeneralAppInfoPrefs", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putLong("currentVersionCode", currentVersionCode)
            apply()
        }
    }

    /**
     * Despite its name, this handles every open that is warm or has no pending deep link, and it
     * is the only path that updates the stored version code.
     */
    private fun trackWarmStart(warmStart: Boolean, context: Context, backGroundTime: Long) {
        val startType = determineStartType(warmStart)
        if (startType == AppStartType.FIRST) {
            // The referrer is only looked up on the first start
            GlobalScope.launch {
                val referrer = referrerSource.getReferrer(context)
                val map = parseQuery(referrer)
                sendEvent(AnalyticsEvent.Name.APP_OPEN) {
                    pageType = PageType.NOT_SET
                    setAppStartType(startType)
                    mode =
                        OfferTypeMapper.toThemeMode(SearchSessionProvider.getOfferType(appContext))
                    appSource = AppSource.DIRECT
                    inActiveTime = backGroundTime
                    // Medium , Campaign , Source
                    medium = map[UTM_MEDIUM]
                    campaign = map[UTM_CAMPAIGN]
                    source = map[UTM_SOURCE]
                }
            }
        } else {
            sendEvent(AnalyticsEvent.Name.APP_OPEN) {
                pageType = PageType.NOT_SET
                setAppStartType(startType)
                mode = OfferTypeMapper.toThemeMode(SearchSessionProvider.getOfferType(appContext))
                appSource = AppSource.DIRECT
                inActiveTime = backGroundTime
            }
        }
    }

    //******************* Publics
    fun setPendingPayload(deepLinkUri : Uri?, pushBundle : Bundle?){
        pendingDeepLinkUri = deepLinkUri
        pendingPushBundle =  pushBundle
    }

    fun trackAppOpenEvent(warmStart: Boolean, backGroundTime : Long, context: Context) {
        // A warm start ignores any pending link and is tracked as a plain APP_OPEN.
        if (warmStart || pendingDeepLinkUri == null) {
            trackWarmStart(warmStart, context, backGroundTime)

        } else {
            // Branches are tested in order and the first match wins, so a push link is never
            // reported as a campaign, and a PDP link with a subscriptionId counts as an alert
            // before the campaign and plain-PDP checks run.
            pendingDeepLinkUri?.let { uri ->
                when{
                    DeepLinkClassifier.isPush(uri, appContext) -> sendEvent(AnalyticsEvent.Name.OPEN_PUSH) {
                        pageType = if (DeepLinkClassifier.isSrp(uri)) {
                            PageType.SRP
                        } else {
                            PageType.PDP
                        }
                        mode = OfferTypeMapper.toThemeMode(
                            SearchSessionProvider.getOfferType(
                                appContext
                            )
                        )
                        appSource = AppSource.PUSH
                        // These ids come from the push extras, not from the URI; they are null
                        // when no bundle was supplied.
                        subscriptionId = pendingPushBundle?.getString("ch.quaravik.mobile.alerts.SUBSCRIPTION_ID")
                        notificationId = pendingPushBundle?.getString("ch.quaravik.mobile.alerts.NOTIFICATION_ID")
                        inActiveTime = backGroundTime
                    }

                    // An alert needs both a PDP link and a subscriptionId query parameter; a PDP
                    // link without it falls through to the later checks.
                    DeepLinkClassifier.isPdp(uri) && (uri.queryParameterNames.contains(SUBSCRIPTION_ID_PARAM))-> sendEvent(AnalyticsEvent.Name.OPEN_ALERT) {
                        appSource = AppSource.ALERT
                        pageType = PageType.PDP
                        mode = OfferTypeMapper.toThemeMode(
                            SearchSessionProvider.getOfferType(appContext)
                        )
                        source = uri.getQueryParameter(UTM_SOURCE)
                        medium = uri.getQueryParameter(UTM_MEDIUM)
                        campaign = uri.getQueryParameter(UTM_CAMPAIGN)
                        subscriptionId = uri.getQueryParameter(SUBSCRIPTION_ID_PARAM)
                        inActiveTime = backGroundTime
                    }

                    // The page type defaults to SRP for any campaign link that is not a PDP.
                    DeepLinkClassifier.isCampaign(uri) -> sendEvent(AnalyticsEvent.Name.OPEN_CAMPAIGN) {
                        appSource = AppSource.CAMPAIGN
                        pageType = if (DeepLinkClassifier.isPdp(uri)) PageType.PDP
                        else PageType.SRP
                        mode = OfferTypeMapper.toThemeMode(
                            SearchSessionProvider.getOfferType(appContext)
                        )
                        source = uri.getQueryParameter(UTM_SOURCE)
                        medium = uri.getQueryParameter(UTM_MEDIUM)
                        campaign = uri.getQueryParameter(UTM_CAMPAIGN)
                        inActiveTime = backGroundTime
                    }


                    DeepLinkClassifier.isSrp(uri) ->  sendEvent(AnalyticsEvent.Name.OPEN_DL) {
                        pageType = PageType.SRP
                        mode = OfferTypeMapper.toThemeMode(
                            SearchSessionProvider.getOfferType(appContext)
                        )
                        appSource = AppSource.DEEP_LINK
                        inActiveTime = backGroundTime
                    }

                    DeepLinkClassifier.isPdp(uri) -> sendEvent(AnalyticsEvent.Name.OPEN_DL) {
                        pageType = PageType.PDP
                        mode = OfferTypeMapper.toThemeMode(
                            SearchSessionProvider.getOfferType(appContext)
                        )
                        appSource = AppSource.DEEP_LINK
                        inActiveTime = backGroundTime
                    }

                    else -> {
                        /*not push,alert,deeplink, campaign*/
                    }
                }
            }
        }

        // Cleared on every path, including warm starts and unmatched links, so a payload is never
        // reused for a later open.
        pendingDeepLinkUri = null
        pendingPushBundle = null
    }

    companion object {
        /**
         * The same names are used as keys in the parsed referrer map and as query parameters read
         * from deep links.
         */
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_SOURCE = "utm_source"
        private const val SUBSCRIPTION_ID_PARAM = "subscriptionId"

    }

}
