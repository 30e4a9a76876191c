/*
 * Works out once, at construction, whether data collection defaults to enabled for a named app
 * instance. A value stored in that instance's own preferences file wins. Otherwise the
 * application's manifest metadata is consulted, and if neither has the key the result stays true.
 * The result and the supplied listener are kept in final fields, so a preference changed later is
 * not reflected in an instance that already exists.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import compat.ResourceColors;
import listeners.DataCollectionListener;

/**
 * Reads whether data collection is enabled by default, from preferences or manifest metadata.
 */
public final class DataCollectionConfig {

    public final DataCollectionListener dataCollectionListener;

    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String firebaseAppName, DataCollectionListener listener) {
        // Every later lookup, for both preferences and package info, goes through the context
        // returned here rather than the one passed in.
        Context deviceProtectedContext = ResourceColors.createDeviceProtectedStorageContext(context);
        this.dataCollectionListener = listener;
        boolean dcFlag = true;
        // The file name ends with the app name, so each named instance keeps its own stored flag;
        // for example the name "x" gives a file name ending in ":x".
        SharedPreferences firebasePreferences =
                deviceProtectedContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + firebaseAppName, Context.MODE_PRIVATE);

        // contains() is checked first so that an absent key falls through to the manifest instead
        // of quietly yielding the getBoolean default of true.
        if (firebasePreferences.contains("firebase_data_collection_default_enabled")) {
            dcFlag = firebasePreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            PackageManager packageManager;
            ApplicationInfo info;
            try {
                packageManager = deviceProtectedContext.getPackageManager();
                if (packageManager != null) {
                    info =
                            packageManager.getApplicationInfo(
                                    deviceProtectedContext.getPackageName(), PackageManager.GET_META_DATA);
                    // If there is no ApplicationInfo, no metadata bundle or no such key, dcFlag is
                    // left at true.
                    if (info != null
                            && info.metaData != null
                            && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        dcFlag = info.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keep the default value.
            }
        }

        dataCollectionEnabled = dcFlag;
    }
}
