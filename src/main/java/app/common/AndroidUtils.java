/*
 * Gives static helpers for reading the app's display name and for opening a URL in an external
 * viewer. getAppName prefers the localized label resource and falls back to the plain label.
 * openUrlInBrowser fires a VIEW intent through the manager's context and reports the outcome only
 * through SDK logs and its boolean result.
 */
package app.common;

import sdk.util.SdkUtils;

import adview.AdViewManager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

import logging.LogConfig;
import logging.LogLevel;

public final class AndroidUtils {
    public static final String TAG;
    public static final AndroidUtils INSTANCE;

    /**
     * Returns the label resource's string when labelRes is non-zero; otherwise it returns
     * nonLocalizedLabel. If there is no application info or no plain label, String.valueOf yields
     * the text "null".
     */
    public static String getAppName(Context appContext) {
        ApplicationInfo applicationInfo = appContext.getApplicationInfo();

        int stringId;
        if (applicationInfo != null) {
            stringId = applicationInfo.labelRes;
        } else {
            stringId = 0;
        }

        String appName;
        if (stringId == 0) {
            CharSequence label;
            if (applicationInfo != null) {
                label = applicationInfo.nonLocalizedLabel;
            } else {
                label = null;
            }
            appName = String.valueOf(label);
        } else {
            appName = appContext.getString(stringId);
        }
        return appName;
    }

    /**
     * Returns true once startActivity returns without throwing, and false on any exception.
     * Success and failure are each logged once as a landing-page event, plus a second
     * MRAID-specific entry when isMraid is set.
     */
    public static boolean openUrlInBrowser(AdViewManager manager, String url, boolean isMraid) {
        String methodName = "canOpenURLInBrowser()";

        boolean opened;
        try {
            // Uri.parse does not validate the URL, so a bad or unhandled address surfaces as an
            // exception from startActivity and takes the false path.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            manager.getContextNonNull().startActivity(intent);
            if (isMraid) {
                HashMap registry = LogConfig.registry;
                SdkUtils.log(4, TAG, "MraidOpenSuccess Additional info: " + url, LogLevel.DEBUG, methodName, manager);
            }

            HashMap registry = LogConfig.registry;
            SdkUtils.log(4, TAG, "LandingPageSuccess URL: " + url, LogLevel.DEBUG, methodName, manager);
            opened = true;
        } catch (Exception e) {
            String msg;
            if (isMraid) {
                HashMap registry = LogConfig.registry;
                // Log.getStackTraceString appends the full stack trace, so the failure log carries
                // both the URL and the cause.
                msg = "MraidOpenFailed Additional info: " + url + " Exception: " + Log.getStackTraceString(e);
                SdkUtils.log(4, TAG, msg, LogLevel.INFO, methodName, manager);
            }

            HashMap registry = LogConfig.registry;
            msg = "LandingPageFailed Additional info: " + url + " Exception: " + Log.getStackTraceString(e);
            SdkUtils.log(4, TAG, msg, LogLevel.INFO, methodName, manager);
            opened = false;
        }

        return opened;
    }

    static {
        INSTANCE = new AndroidUtils();
        TAG = "Util";
    }
}
