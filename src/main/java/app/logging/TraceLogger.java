/*
 * Sends log text to Firebase Crashlytics and switches crash report collection from the
 * confirmation callbacks inherited through TraceSink.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class TraceLogger implements TraceSink {

    public final FirebaseCrashlytics host;

    public TraceLogger(FirebaseCrashlytics bus) {
        this.host = bus;
    }

    @Override
    public final void log(String text) {
        host.log(text);
    }

    @Override
    public final void onConfirm() {
        // Confirming turns collection off and cancelling turns it back on.
        host.setCrashlyticsCollectionEnabled(false);
    }

    @Override
    public final void onCancel() {
        host.setCrashlyticsCollectionEnabled(true);
    }
}
