/*
 * Tracks whether the app counts as visible, meaning an activity is started and the screen is on,
 * and tells registered listeners each time that combined value changes. Activity start and stop
 * callbacks set the foreground flag, and a ScreenStateMonitor listener sets the screen flag. Both
 * paths go through updateVisibility, which notifies only on a change. All three flags start true,
 * so the first notification is always a change to false.
 */
package com.tappx.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class AppVisibilityMonitor {

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private final Set<VisibilityListener> listeners = new HashSet<>();
    private boolean foreground = true;
    private boolean deviceScreenOn = true;
    private boolean visible = true;
    private final ScreenStateMonitor screenStateMonitor;

    public AppVisibilityMonitor(Context context, ScreenStateMonitor monitor) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        this.screenStateMonitor = monitor;
        monitor.addListener(screenStateListener);
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Stays true until any activity starts. It lets a stop that arrives before any start mark
        // the app as background.
        boolean firstStart = true;
        WeakReference<Activity> activityRef = null;

        private void setActivity(Activity activity) {
            activityRef = activity != null ? new WeakReference<>(activity) : null;
            setForeground(activityRef != null);
        }

        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        public void onActivityDestroyed(@NonNull Activity activity) {
        }

        public void onActivityPaused(@NonNull Activity activity) {
        }

        public void onActivityResumed(@NonNull Activity activity) {
        }

        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        // The most recently started activity becomes the tracked one.
        public void onActivityStarted(@NonNull Activity activity) {
            firstStart = false;
            setActivity(activity);
        }

        public void onActivityStopped(@NonNull Activity activity) {
            if (activityRef == null) {
                if (firstStart) {
                    setActivity(null);
                }
                return;
            }
            Activity current = activityRef.get();
            // Only the stop of the tracked activity moves the app to background. For example, if A
            // starts, B starts and then A stops, the tracked activity is B, so the app stays in
            // foreground.
            if (current == activity) {
                setActivity(null);
            }
        }
    };

    private final ScreenStateMonitor.ScreenStateListener screenStateListener = new ScreenStateMonitor.ScreenStateListener() {
        @Override
        public void onDeviceScreenStateChanged(boolean deviceScreenOn) {
            setDeviceScreenOn(deviceScreenOn);
        }
    };

    public void setDeviceScreenOn(boolean deviceScreenOn) {
        // A repeated report of the same screen state is ignored.
        if (this.deviceScreenOn == deviceScreenOn) {
            return;
        }
        this.deviceScreenOn = deviceScreenOn;
        updateVisibility();
    }

    public void addListener(VisibilityListener listener) {
        synchronized (listeners) {
            // A HashSet, so adding the same listener twice registers it only once.
            listeners.add(listener);
        }
    }

    private void notifyListeners() {
        synchronized (listeners) {
            for (VisibilityListener listener : listeners) {
                listener.onVisibilityChanged(visible);
            }
        }
    }

    private void setForeground(boolean foreground) {
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        updateVisibility();
    }

    private void updateVisibility() {
        // For example, foreground with the screen off gives false. Turning the screen back on
        // makes it true and notifies listeners.
        boolean v = foreground && deviceScreenOn;
        if (v == visible) {
            return;
        }
        visible = v;
        notifyListeners();
    }
}
