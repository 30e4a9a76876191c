package sdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import timber.log.Timber;

/**
 * Opens a link (web page, mail or phone address) in the app that handles it, and logs the ad
 * SDK's consent messages under one tag, each naming the class that wrote it.
 */
public final class AdVisibilityHelper {
    private AdVisibilityHelper() {
    }

    /** An ACTION_VIEW of the url; with no app for it, nothing opens and the failure is logged. */
    public static void openExternalUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.Forest.e(e);
        }
    }

    private static final String TAG = "AATKit";

    /** Whether messages of this android.util.Log priority are written. */
    public static boolean isLoggable(int priority) {
        return Log.isLoggable(TAG, priority);
    }

    /** The message prefixed with the simple name of the caller's class (or of the caller when it is a class). */
    public static String formatMessage(Object caller, String message) {
        Class<?> cls = caller instanceof Class ? (Class<?>) caller : caller.getClass();
        return "[" + cls.getSimpleName() + "] " + message;
    }

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void logVerbose(Object caller, String message) {
        log(Log.VERBOSE, formatMessage(caller, message));
    }

    public static void logError(Object caller, String message) {
        log(Log.ERROR, formatMessage(caller, message));
    }

    public static void logErrorWithCause(Object caller, String message, Throwable cause) {
        Log.e(TAG, formatMessage(caller, message), cause);
    }

    /** Compose's Spacer with the given modifier. */
    public static void space(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Same as space. */
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        space(modifier, composer);
    }

    /** Same as space: the skeleton's placeholder blocks are spacers with a background. */
    public static void place(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        space(modifier, composer);
    }

    /** A horizontal divider (Material's defaults) with the given modifier. */
    public static void divider(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        DividerBridge.divider(modifier, composer, 0);
    }
}
