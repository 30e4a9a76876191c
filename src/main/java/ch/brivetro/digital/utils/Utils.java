/*
 * Holds string constants and static helpers the SDK shares: quiet closing, dp-to-pixel conversion,
 * app name and version lookup, class presence checks, URL normalization and lifecycle observer
 * registration on the main thread. convertDpToPixels and getAppVersion take their context from
 * BeagleNative.getContext() rather than from a parameter.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.brivetro.digital.BeagleNative;

import java.io.Closeable;
import java.io.IOException;

import annotation.NonNull;

public class Utils {

    public static final String EVENT_PARAMS_KEY = "messageData";
    public static final String EVENT_MESSAGE_KEY = "messageType";

    public static final String EVENT_USER_ID_KEY = "userId";
    public static final String EVENT_SESSION_ID_KEY = "sessionId";
    public static final String EVENT_SESSION_COUNT_KEY = "sessionCount";

    public static final String EVENT_TIMESTAMP_KEY = "ts";
    public static final String USER_ID_KEY = "userid";

    public static final String APP_ID_KEY = "appid";
    public static final String EVENT_CLIENT_REF_KEY = "clientRef";

    public static final String EVENT_UNIVERSAL_IDENTIFIER_KEY = "universalId";

    public static final String EVENT_OPT_OUT = "optOut";
    public static final String EVENT_LOGGED_IN = "loggedIn";
    public static final String EVENT_APP_ID = "appId";
    public static final String EVENT_APP_VERSION = "appVersion";
    public static final String EVENT_SDK_VERSION = "sdkVersion";
    public static final String EVENT_SDK_MODE = "sdkMode";
    public static final String EVENT_TIME_SPENT_SECONDS = "timeSpent";
    public static final String EVENT_USER_AGENT = "userAgent";
    public static final String EVENT_PLATFORM = "platform";
    public static final String EVENT_GA_CLIENT_ID = "gaCid";
    public static final String EVENT_CONFIG_URL = "ConfigUrl";
    public static final String EVENT_INIT_SDK = "initSdk";
    public static final String EVENT_SCREEN_ACTIVE_MESSAGE = "screenActive";
    public static final String EVENT_TOPIC_ACTIVATED_APP = "appActivated";
    public static final String EVENT_TOPIC_DEACTIVATED_APP = "appDeactivated";

    /**
     * Intent action used for ID broadcasts.
     *
     */
    public static final String ID_BROADCAST_INTENT = "ch.brivetro.digital.intent.action.ID_BROADCAST";

    /**
     * A null argument is ignored, and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Method to convert Density Pixel (DP) to Physical Pixels (PX)
     *
     * @param dp The Density Pixels to be converted
     * @return The value provided converted to Physical Pixels
     */
    public static int convertDpToPixels(int dp) {
        int DEPRECATE = 160;

        Resources resources = BeagleNative.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Division happens in float and the result is truncated: densityDpi 480 with dp 10 gives
        // 480 / 160 * 10 = 30, while densityDpi 420 with dp 1 gives 2.625, truncated to 2.
        int px = (int)((float) metrics.densityDpi / DEPRECATE * (float) dp);
        return px;
    }

    public static String getAppName(Context context) {
        Context applicationContext = context.getApplicationContext();
        PackageManager PM = applicationContext.getPackageManager();

        ApplicationInfo appInfo = null;

        try {
            appInfo = PM.getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception ex) {
            // noop
        }

        // Returned when the package lookup throws or the label is null.
        String appName = "(unknown)";
        if (null != appInfo) {
            CharSequence csAppName = PM.getApplicationLabel(appInfo);
            if (null != csAppName) {
                appName = "" + csAppName;
            }
        }

        return appName;
    }

    public static String getAppVersion() {

        String value = "";
        Context context = BeagleNative.getContext();
        PackageManager pm = context.getPackageManager();
        String appName = context.getPackageName();
        String appVersion = "";
        // The result is versionName, a dot, then versionCode, so version 1.4 with code 27 gives
        // "1.4.27". An unknown package or a null versionName leaves the name part empty, for
        // example ".0".
        int versionCode = 0;
        try {
            appVersion = pm.getPackageInfo(appName, 0).versionName;
            versionCode = pm.getPackageInfo(appName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (appVersion != null) {
            value = appVersion;
        }
        value = value + "." + versionCode;
        return value;
    }

    /**
     * Checks if a dependency is available to be used by the SDK.
     *
     * @param className Name of the class indicating the dependency.
     * @return True if the class specified by {@code className} is available.
     */
    public static boolean isDependencyPresent(String className) {
        try {
            // Any Throwable, including linkage errors raised while loading, counts as the class
            // being absent.
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            // noop
        }
        return false;
    }

    public static String normalizeUrl(String url) {
        url = url.replaceAll("[^A-Za-z0-9]", "");
        url += ".events";
        return url;
    }

    public static void safeAddLifecycleObserver(@NonNull LifecycleObserver observer) {
        // Registration is posted to the main looper, so it happens after this method returns. An
        // ArrayIndexOutOfBoundsException during it is printed, and the observer stays
        // unregistered.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                ProcessLifecycleOwner.h().getLifecycle().a(observer);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
    }
}
