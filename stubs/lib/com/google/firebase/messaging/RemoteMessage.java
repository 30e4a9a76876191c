// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served by
// the registry): a push message with its data payload.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
