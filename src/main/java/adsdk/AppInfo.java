/*
 * Collects the app's package name, visible label and version name from the PackageManager. If a
 * lookup throws NameNotFoundException, "(unknown)" is used instead. getInstance keeps the first
 * object it builds and returns it to every later caller, so the Context passed on later calls is
 * never read.
 */
package adsdk;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppInfo {

    /**
     * Shared cache filled by the first getInstance call; it stays null until then.
     */
    @Nullable
    public static AppInfo instance = null;

    @NonNull
    public final String appLabel;

    @NonNull
    public final String packageName;

    @NonNull
    public final String versionName;

    public AppInfo(@NonNull Context context) {
        // Taken from the application context, so any Context of the same app gives the same name.
        this.packageName = context.getApplicationContext().getPackageName();
        String label;
        try {
            PackageManager packageManager = context.getPackageManager();
            label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(this.packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException unused) {
            label = "(unknown)";
        }
        this.appLabel = label;
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(this.packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            version = "(unknown)";
        }
        this.versionName = version;
    }

    @NonNull
    public static synchronized AppInfo getInstance(@NonNull Context context) {
        AppInfo appInfo;
        // The method and this block both lock AppInfo.class, so the null check and creation run
        // once even when first calls happen at the same time.
        synchronized (AppInfo.class) {
            if (instance == null) {
                instance = new AppInfo(context);
            }
            appInfo = instance;
        }
        return appInfo;
    }
}
