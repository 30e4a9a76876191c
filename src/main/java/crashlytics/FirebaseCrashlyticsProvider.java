/*
 * Supplies the lazy trace sink: invoke fetches the Crashlytics component from the default
 * FirebaseApp and wraps it in a TraceLogger.
 */
package crashlytics;

import app.logging.TraceLogger;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirebaseCrashlyticsProvider extends Lambda implements Function0 {
    public static final FirebaseCrashlyticsProvider INSTANCE = new FirebaseCrashlyticsProvider();

    public FirebaseCrashlyticsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        // A missing component becomes a NullPointerException with a clear message, so the lazy
        // value never holds null.
        if (firebaseCrashlytics != null) {
            return new TraceLogger(firebaseCrashlytics);
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
