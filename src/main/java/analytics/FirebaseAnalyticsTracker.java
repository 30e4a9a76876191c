package analytics;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskAwaiter;

import java.util.Map;

import analyticstasks.AppInstanceIdCallable;
import analyticstasks.SessionIdCallable;

import app.search.tracking.BuildShareParametersContinuation;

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
        this.firebaseAnalytics.a.zza(name, bundle);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        this.firebaseAnalytics.a.zzb(name, value);
    }

    @Override
    public final void onConfirm() {
        this.firebaseAnalytics.a.zza(Boolean.FALSE);
    }

    @Override
    public final void onCancel() {
        this.firebaseAnalytics.a.zza(Boolean.TRUE);
    }

    @Override
    public final Object getAppInstanceId2(AppInstanceIdContinuation continuation) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // Throws NullPointerException right away if the analytics instance is null, before
        // anything is scheduled.
        firebaseAnalytics.getClass();
        Task call;
        try {
            call = Tasks.call(firebaseAnalytics.a(), new AppInstanceIdCallable(firebaseAnalytics));
        } catch (RuntimeException e) {
            firebaseAnalytics.a.zza(5, "Failed to schedule task for getAppInstanceId", null, null, null);
            call = Tasks.forException(e);
        }
        Intrinsics.checkNotNullExpressionValue(call, "getAppInstanceId(...)");
        return TaskAwaiter.await(call, continuation);
    }

    @Override
    public final Object getSessionId2(BuildShareParametersContinuation buildShareParametersContinuation) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.getClass();
        Task call;
        try {
            call = Tasks.call(firebaseAnalytics.a(), new SessionIdCallable(firebaseAnalytics));
        } catch (RuntimeException e) {
            firebaseAnalytics.a.zza(5, "Failed to schedule task for getSessionId", null, null, null);
            call = Tasks.forException(e);
        }
        Intrinsics.checkNotNullExpressionValue(call, "getSessionId(...)");
        return TaskAwaiter.await(call, buildShareParametersContinuation);
    }
}
