/*
 * Reports where the app was opened from and reduces the app locale to a language code.
 * trackReferrer handles a referrer Uri off the caller's thread and sorts it by scheme, and for the
 * app-link case by the linking package, into at most one APP_INDEXING event whose origin and host
 * depend on the source. currentLanguageCode narrows the current locale to one of four codes.
 */
package ch.quaravik.mobile.tracking

import android.content.Context
import android.net.Uri
import applink.AndroidAppLink
import gtm.sendGtmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import locale.LocaleHolder

/**
 * For example, a current locale of "es" yields "en"; only "de", "fr" and "it" pass through.
 */
fun currentLanguageCode(): String =
    when (val language = LocaleHolder.AppLocale.currentLocale().language) {
        "de", "fr", "it" -> language
        else -> "en"
    }

fun trackReferrer(referrer: Uri?, context: Context) {
    // Returns at once because the work runs on a background dispatcher, and any exception inside
    // is caught and dropped, so a failing parse never reaches the caller.
    GlobalScope.launch(Dispatchers.Default) {
        try {
            referrer ?: return@launch

            // Other schemes, and app links from packages not listed below, send nothing.
            if (referrer.scheme == "http" || referrer.scheme == "https") {
                val host = referrer.host
                sendGtmEvent(AnalyticsEvent.Name.APP_INDEXING) {
                    setOrigin("http")
                    setHost(host)
                }
            } else if (referrer.scheme == "android-app") {
                val appLink = AndroidAppLink.of(referrer)
                val packageName = appLink.packageName()
                if ("com.google.android.googlequicksearchbox" == packageName) {
                    val host = appLink.webUri().host
                    sendGtmEvent(AnalyticsEvent.Name.APP_INDEXING) {
                        setOrigin("googleApp")
                        setHost(host)
                    }
                } else if ("com.google.appcrawler" == packageName) {
                    sendGtmEvent(AnalyticsEvent.Name.APP_INDEXING) { setOrigin("appCrawler") }
                    // Runs after sendGtmEvent, so this event is issued before the tracking setting
                    // is changed.
                    TrackingSettings.setEnabled(context, false)
                }
            }
        } catch (e: Exception) {
            /* Ignored */
        }
    }
}
