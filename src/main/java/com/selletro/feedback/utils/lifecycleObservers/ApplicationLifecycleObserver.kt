/*
 * Each lifecycle callback records the matching ApplicationLog event through
 * ApplicationEventLogger. Start and stop also tell an optional AppVisibilityListener that the app
 * went to the foreground or background. Resume, pause, create and destroy only log.
 */
package com.selletro.feedback.utils.lifecycleObservers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selletro.selletro_core.logging.ApplicationLog
import java.lang.ref.WeakReference
import listeners.AppVisibilityListener
import sdk.ApplicationEventLogger

internal class ApplicationLifecycleObserver : LifecycleObserver {

    /**
     * Set from outside this class. The weak reference does not keep the listener alive; while it
     * is null or cleared, visibility callbacks are skipped but events are still logged.
     */
    internal var listener: WeakReference<AppVisibilityListener>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateApplication() {
        ApplicationEventLogger.log(ApplicationLog.Event.ON_CREATE)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartApplication() {
        ApplicationEventLogger.log(ApplicationLog.Event.ON_START)
        // The event is logged before the listener is called, so it is recorded even without a
        // listener.
        listener?.get()?.onAppForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeApplication() {
        ApplicationEventLogger.log(ApplicationLog.Event.ON_RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseApplication() {
        ApplicationEventLogger.log(ApplicationLog.Event.ON_PAUSE)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopApplication() {
        ApplicationEventLogger.log(ApplicationLog.Event.ON_STOP)
        listener?.get()?.onAppBackground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApplication() {
        ApplicationEventLogger.log(ApplicationLog.Event.ON_DESTROY)
    }
}
