// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
// It keeps its configuration and consent, and each banner cache hands out a plain, empty placement view.
package com.taltator.addapptr;

import android.app.Activity;

public final class AATKit {
    private static AATKitConfiguration configuration;
    private static SimpleConsent consent;
    private static Activity resumedActivity;

    private AATKit() {
    }

    public interface Delegate {
        void aatkitObtainedAdRules(boolean fromTheServer);

        void aatkitUnknownBundleId();
    }

    public static void init(AATKitConfiguration config) {
        configuration = config;
        consent = config.consent;
    }

    public static boolean isInitialized() {
        return configuration != null;
    }

    public static void onActivityPause(Activity activity) {
        resumedActivity = null;
    }

    public static void onActivityResume(Activity activity) {
        resumedActivity = activity;
    }

    /** The activity the app reported resumed, null while it is paused. */
    public static Activity getResumedActivity() {
        return resumedActivity;
    }

    public static void reconfigure(AATKitRuntimeConfiguration config) {
        consent = config.consent;
    }

    /** The consent the SDK works with now (the last init or reconfigure). */
    public static SimpleConsent getConsent() {
        return consent;
    }

    public static void setLogLevel(int level) {
    }

    public static BannerCache createBannerCache(BannerCacheConfiguration config) {
        return configuration == null ? null : new BannerCache(configuration.application, config);
    }
}
