// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is not
// served by the registry). Only the members the app overrides; the host (or a run) hands messages
// and new tokens to the service by calling these methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
