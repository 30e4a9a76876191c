package crashlytics.breadcrumb;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * A {@link BreadcrumbHandler} that registers no handler and only logs that at debug level.
 */
public final class LoggingBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void setHandler(@Nullable BreadcrumbListener listener) {
        // The listener is ignored. The message is written only when the FirebaseCrashlytics tag is
        // loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
