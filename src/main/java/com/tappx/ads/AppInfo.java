/*
 * Captures the app's display name, package name and language as an immutable AppInfo. A shared
 * AppInfoProvider builds it on demand, reading the values from the Android Context.
 */
package com.tappx.ads;

import android.content.Context;

import java.util.Locale;

public final class AppInfo {
    public static class AppInfoProvider {
        private static volatile AppInfoProvider instance;
        private final Context context;

        public AppInfoProvider(Context context) {
            this.context = context;
        }

        /**
         * The first caller's context is kept for the life of the process; contexts passed in later
         * calls are ignored.
         */
        public static final AppInfoProvider getInstance(final Context context) {
            if (instance == null) {
                synchronized (AppInfoProvider.class) {
                    if (instance == null) {
                        instance = new AppInfoProvider(context);
                    }
                }
            }
            return instance;
        }

        /**
         * Reads fresh values on each call, so a language change shows up in later calls.
         */
        public AppInfo getAppInfo() {
            String packageName = this.context.getPackageName();
            String appName = this.getAppName();
            String language = this.getLanguage();
            return new AppInfo(appName, packageName, language);
        }

        private String getLanguage() {
            // Uses the locale from the resources' configuration and falls back to the default
            // locale if that is null.
            Locale locale = this.context.getResources().getConfiguration().locale;
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // Locale.getLanguage gives only the language part, such as "en". "en-us" is returned
            // only when both locales are null.
            return locale != null ? locale.getLanguage() : "en-us";
        }

        private String getAppName() {
            return this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()).toString();
        }
    }

    public final String appName;
    public final String packageName;
    public final String language;


    public AppInfo(String appName, String packageName, String language) {
        this.appName = appName;
        this.packageName = packageName;
        this.language = language;
    }
}
