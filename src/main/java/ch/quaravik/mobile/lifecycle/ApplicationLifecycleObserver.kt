/*
 * Tracks the app moving between foreground and background by combining process-level
 * ON_START/ON_STOP events with per-activity callbacks. ON_START records the start time and sets a
 * flag; the next activity resume consumes that flag, reports a cold or warm startup, tells
 * visibility listeners how long it has been since the last ON_STOP, and then clears the flag. Any
 * activity creation marks the following startup report as cold. ON_STOP reports the active time,
 * stores the background timestamp in preferences for the next resume, and notifies the session
 * manager.
 */
package ch.quaravik.mobile.lifecycle

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.tda.TdaEventName

import session.SessionManager

import analytics.AnalyticsTracker

import tda.TdaTracker

import visibility.AppVisibilityListener

internal class ApplicationLifecycleObserver(
    private val preferences: SharedPreferences,
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set by onActivityCreated and cleared after the startup event, so a resume with no activity
     * creation since the last report counts as warm.
     */
    private var isColdStart = false
    private var isInForeground = false
    private var foregroundStartTime: Long = 0

    override fun onActivityResumed(activity: Activity) {
        // Every activity resume reaches this method, and this flag limits the work to the first
        // resume after ON_START.
        if (!isInForeground) return
        val lastForegroundTime = preferences.getLong(lastForegroundTimeKey, 0)
        // Zero when no timestamp is stored yet, as on the first launch; otherwise it is the
        // milliseconds since the last ON_STOP, e.g. a stored 1_000_000 and a current 1_030_000
        // give 30_000.
        val fgTimeMs = if (lastForegroundTime == 0L) 0L else System.currentTimeMillis() - lastForegroundTime
        (activity as? AppCompatActivity)
            ?.supportFragmentManager
            ?.fragments
            ?.filterIsInstance<AppVisibilityListener>()
            ?.lastOrNull()
            ?.onAppForegrounded(visible = false, fgTimeMs = fgTimeMs)
        (activity as? AppVisibilityListener)?.onAppForegrounded(visible = !isColdStart, fgTimeMs = fgTimeMs)
        TdaTracker.sendEvent(
            name = TdaEventName.STARTUP,
            type = if (isColdStart) "cold" else "warm",
        )
        isColdStart = false
        isInForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // Turns the stored start time into the elapsed duration: a start at 10_000 and a stop at
        // 75_500 give 65_500 ms, which is sent below as 65 s by integer division.
        foregroundStartTime = System.currentTimeMillis() - foregroundStartTime
        AnalyticsTracker.sendGtmEvent(
            eventName = AnalyticsEvent.Name.SEND_TO_BACKGROUND,
            customActivity = {
                pageType = AnalyticsEvent.PageType.NOT_SET
                activeTime = foregroundStartTime / 1_000 // in seconds
            },
        )
        preferences.edit {
            putLong(lastForegroundTimeKey, System.currentTimeMillis())
        }
        SessionManager.getInstance().onAppBackgrounded()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        foregroundStartTime = System.currentTimeMillis()
        isInForeground = true
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        isColdStart = true
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private const val lastForegroundTimeKey = "lastTimeInForeGroundKey"
    }
}
