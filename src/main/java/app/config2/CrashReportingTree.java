package app.config2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logging tree that passes logs to the parent tree outside release and lite builds,
 * and reports error logs to the crash reporter.
 */
public final class CrashReportingTree extends t10.a_2.a_3 {
    public final re.f_2 reporter;
    public final AppBuildConfig buildConfig;

    public CrashReportingTree(re.f_2 reporter, AppBuildConfig buildConfig) {
        this.reporter = reporter;
        this.buildConfig = buildConfig;
    }

    @Override
    public final void h(int priority, String tag, String message, Exception t) {
        String buildType = this.buildConfig.buildType;
        // Build types other than "release" and "lite" also pass every log to the parent tree.
        if (!Intrinsics.areEqual(buildType, "release") && !Intrinsics.areEqual(buildType, "lite")) {
            super.h(priority, tag, message, t);
        }

        // Only ERROR is reported; ASSERT, though higher, is not.
        if (priority == Log.ERROR) {
            // without a given exception, the message is reported as one
            Exception exception = t == null ? new Exception(message) : t;
            // The message is attached as "debug_info" before the exception is passed on.
            reporter.a.d("debug_info", message);
            reporter.a(exception);
        }
    }
}
