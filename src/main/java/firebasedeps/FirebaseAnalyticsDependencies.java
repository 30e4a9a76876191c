package firebasedeps;

import android.content.Context;

import analytics.FirebaseAnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics tracker over Firebase Analytics, made once by App Startup.
 */
public final class FirebaseAnalyticsDependencies {
    public final FirebaseAnalyticsTracker tracker;

    public FirebaseAnalyticsDependencies(Context context) {
        this.tracker = new FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(context));
    }
}
