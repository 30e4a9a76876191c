package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** A shrinker outline of ActivityCompat's permission rationale check, under the name its caller uses. */
public final class PermissionRationale {
    private PermissionRationale() {}

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
