// Stand-in for Firebase Analytics: com.google.firebase:firebase-analytics is not served by the package
// registry here. Nothing is sent anywhere: events and user properties go to logcat while collection is on;
// the app instance id is made once per install and the session id is the start time of this process's session.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final SharedPreferences store;
    private final long sessionId = System.currentTimeMillis() / 1000;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics(Context context) {
        store = context.getApplicationContext().getSharedPreferences("FirebaseAnalytics", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.d("Analytics", name + " " + params);
        }
    }

    public void setUserProperty(String name, String value) {
        if (collectionEnabled) {
            Log.d("Analytics", "user property " + name + "=" + value);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public Task<String> getAppInstanceId() {
        String id = store.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public Task<Long> getSessionId() {
        return Tasks.forResult(sessionId);
    }
}
