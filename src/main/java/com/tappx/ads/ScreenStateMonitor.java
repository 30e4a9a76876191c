/*
 * Tracks whether the screen is on from system broadcasts and tells weakly held listeners when the
 * state changes. The receiver is registered when a listener is added and unregistered once
 * removeListener leaves the list empty. Until the first broadcast the state is unknown, and
 * isScreenOn reports unknown as on.
 */
package com.tappx.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScreenStateMonitor {

    private final Context context;

    /**
     * Weak references let listeners be garbage-collected without an explicit removal; cleared
     * entries are dropped during removal and notification.
     */
    private final List<WeakReference<ScreenStateListener>> listeners = new ArrayList<WeakReference<ScreenStateListener>>();

    private boolean registered = false;

    // -1 unknown, 0 off, 1 on
    private int screenState = -1;

    private final BroadcastReceiver screenReceiver;

    public interface ScreenStateListener {

        void onDeviceScreenStateChanged(boolean screenOn);
    }

    public ScreenStateMonitor(Context context) {
        this.context = context.getApplicationContext();
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent == null) {
                    return;
                }
                String action = intent.getAction();
                // User-present, which follows unlocking, counts as on. Screen-off counts as off,
                // and other actions are ignored.
                if(Intent.ACTION_USER_PRESENT.equals(action)) {
                    updateScreenState(true);
                } else if(Intent.ACTION_SCREEN_OFF.equals(action)) {
                    updateScreenState(false);
                }
            }
        };
    }

    public void addListener(ScreenStateListener listener) {
        synchronized (this) {
            // Adding the same listener twice stores two entries, so it is then notified twice.
            listeners.add(new WeakReference<ScreenStateListener>(listener));
            register();
        }
    }

    public void removeListener(ScreenStateListener listener) {
        boolean changeRegisterState = false;
        synchronized (this) {
            Iterator<WeakReference<ScreenStateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ScreenStateListener storedListener = iterator.next().get();
                // Removes every entry equal to the listener, and any entry whose referent has been
                // collected.
                if(storedListener == null || storedListener.equals(listener)) {
                    iterator.remove();
                }
            }
            changeRegisterState = listeners.isEmpty();
            if(changeRegisterState) {
                unregister();
            }
        }
    }

    public boolean isScreenOn() {
        // The unknown state (-1) counts as on.
        return screenState != 0;
    }

    private void updateScreenState(boolean on) {
        // Repeated broadcasts of the same state notify no one.
        if((on ? 1 : 0) == screenState) {
            return;
        }
        screenState = on ? 1 : 0;
        notifyListeners();
    }

    private void notifyListeners() {
        synchronized (this) {
            Iterator<WeakReference<ScreenStateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ScreenStateListener storedListener = iterator.next().get();
                if(storedListener == null) {
                    iterator.remove();
                } else {
                    // Listeners are called while the monitor's lock is held.
                    storedListener.onDeviceScreenStateChanged(isScreenOn());
                }
            }
        }
    }

    private void register() {
        if (!registered) {
            registered = true;
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(screenReceiver, intentFilter);
        }
    }

    private void unregister() {
        // The flag avoids calling unregisterReceiver on a receiver that is not registered, which
        // throws IllegalArgumentException.
        if (registered) {
            registered = false;
            context.unregisterReceiver(screenReceiver);
        }
    }
}
