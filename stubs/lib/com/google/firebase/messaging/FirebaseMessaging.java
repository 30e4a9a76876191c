// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served
// by the registry): hands out the device's push token. There is no push backend here, so the
// token is a fixed value.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult("device-token");
    }
}
