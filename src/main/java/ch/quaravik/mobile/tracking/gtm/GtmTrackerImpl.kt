/*
 * Logs analytics events to Firebase Analytics through one shared instance and adds a device
 * advertising id to each event's bundle. Building the instance starts the id lookup. trackEvent
 * reads whatever advertisingId holds when its block runs. getInstanceOrNull returns null until
 * getOrCreate has been called once.
 */
package ch.quaravik.mobile.tracking.gtm

import android.app.Application
import android.content.Context
import ch.quaravik.mobile.tracking.IEventName
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import logging.ErrorLogger
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.i_2
import kotlinx.coroutines.j2_2
import kotlinx.coroutines.t0_2
import kotlinx.coroutines.u0_2
import tracker.Tracker

class GtmTrackerImpl private constructor(context: Context) : Tracker {

    private val analytics = FirebaseAnalytics.getInstance(context)
    private val job: f0_2 = j2_2.d()
    private val scope: t0_2 = u0_2.a(h1_2.c().plus(job))
    private var advertisingId: String = ""

    init {
        // The advertising id is fetched in the background and attached to every event
        i_2.e(scope) {
            advertisingId = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
                ErrorLogger.warn(e, "Could not fetch google advertising id for GTM tracking")
                ""
            }
        }
    }

    override fun trackEvent(eventName: IEventName, parameters: GtmTrackingParameters) {
        i_2.e(scope) {
            // advertisingId is read when this block runs, not when trackEvent is called.
            analytics.logEvent(eventName.eventName(), parameters.toBundle(advertisingId))
        }
    }

    companion object {

        @Volatile
        private var instance: GtmTrackerImpl? = null

        fun getInstanceOrNull(): GtmTrackerImpl? = instance

        fun getOrCreate(context: Application) = instance ?: synchronized(this) {
            instance ?: GtmTrackerImpl(context).also { instance = it }
        }
    }
}
