/*
 * Adapts FirebaseAnalytics to AnalyticsTracker. Event parameter maps are converted into a Bundle
 * before logging, and user properties pass straight through. The confirmation callbacks switch
 * analytics collection off or on, and the two ID lookups suspend on the returned Firebase tasks.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.tasks.TasksKt;

import java.util.Map;



public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void logEvent(String name, Map<String, ? extends Object> parameters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Bundle bundle = new Bundle();
        // Entries are copied one at a time: Long, String and Double values keep their own Bundle
        // types, and every other type falls to the string branch at the end.
        for (Map.Entry<String, ? extends Object> entry : parameters.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) {
                long longValue = ((Number) value).longValue();
                String key = entry.getKey();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putLong(key, longValue);
            } else if (value instanceof String) {
                String stringValue = (String) value;
                String key2 = entry.getKey();
                Intrinsics.checkNotNullParameter(key2, "key");
                Intrinsics.checkNotNullParameter(stringValue, "value");
                bundle.putString(key2, stringValue);
            } else if (value instanceof Double) {
                double doubleValue = ((Number) value).doubleValue();
                String key3 = entry.getKey();
                Intrinsics.checkNotNullParameter(key3, "key");
                bundle.putDouble(key3, doubleValue);
            } else {
                String key4 = entry.getKey();
                String text = value.toString();
                Intrinsics.checkNotNullParameter(key4, "key");
                Intrinsics.checkNotNullParameter(text, "value");
                bundle.putString(key4, text);
            }
        }
        this.firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        this.firebaseAnalytics.setUserProperty(name, value);
    }

    /**
     * Confirming turns analytics collection off, and onCancel below turns it back on.
     */
    @Override
    public final void onConfirm() {
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(false);
    }

    @Override
    public final void onCancel() {
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * TasksKt.await suspends until the Firebase task completes, then returns its result or
     * rethrows the task's failure through the given continuation.
     */
    @Override
    public final Object getAppInstanceId2(Continuation continuation) {
        return TasksKt.await(this.firebaseAnalytics.getAppInstanceId(), continuation);
    }

    @Override
    public final Object getSessionId2(Continuation continuation) {
        return TasksKt.await(this.firebaseAnalytics.getSessionId(), continuation);
    }
}
