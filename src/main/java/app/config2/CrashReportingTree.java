package app.config2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Logging tree that passes logs to the parent tree outside release and lite builds,
 * and reports error logs to the crash reporter.
 */
public final class CrashReportingTree extends Timber.DebugTree {
    public final FirebaseCrashlytics reporter;
    public final AppBuildConfig buildConfig;

    public CrashReportingTree(FirebaseCrashlytics reporter, AppBuildConfig buildConfig) {
        this.reporter = reporter;
        this.buildConfig = buildConfig;
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        String buildType = this.buildConfig.buildType;
        // Build types other than "release" and "lite" also pass every log to the parent tree.
        if (!Intrinsics.areEqual(buildType, "release") && !Intrinsics.areEqual(buildType, "lite")) {
            super.log(priority, tag, message, t);
        }

        // Only ERROR is reported; ASSERT, though higher, is not.
        if (priority == Log.ERROR) {
            // without a given exception, the message is reported as one
            Throwable exception = t == null ? new Exception(message) : t;
            // The message is attached as "debug_info" before the exception is passed on.
            reporter.setCustomKey("debug_info", message);
            reporter.recordException(exception);
        }
    }
}
