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
        // Consent to strictly necessary tracking turns crash collection on; cancel turns it off.
        host.setCrashlyticsCollectionEnabled(true);
    }

    @Override
    public final void onCancel() {
        host.setCrashlyticsCollectionEnabled(false);
    }
}
