/*
 * Observer that turns process ON_START and ON_STOP events into the manager's foreground and
 * background calls, logging each one. When create is given the STARTED state, it calls
 * onEnterForeground immediately, before the observer is returned.
 */
package ch.dordario.apgconnect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ch.dordario.apgconnect.logging.Logger;

public class LifecycleListener implements LifecycleObserver {

    public APGSDKManager manager;

    public LifecycleListener(APGSDKManager manager) {
        this.manager = manager;
    }

    public static LifecycleObserver create(APGSDKManager manager, Lifecycle.State initialState) {
        LifecycleListener listener = new LifecycleListener(manager);

        if (initialState == Lifecycle.State.STARTED) {
            listener.onEnterForeground();
        }

        return listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Logger.info(Logger.LogCategory.SYSTEM, "LL: Did enter background");
        manager.onEnterBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Logger.info(Logger.LogCategory.SYSTEM, "LL: Did enter foreground");
        manager.onEnterForeground();
    }

}
