/*
 * Sends the user to this app's system details screen, then clears the permission flag. The Intent
 * uses the APPLICATION_DETAILS_SETTINGS action with a package URI built from the activity's own
 * package name.
 */
package app.location.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class OpenAppSettingsAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Activity activity;
    public final MutableState<Boolean> permissionState;

    public OpenAppSettingsAction(Activity activity, MutableState<Boolean> permissionState) {
        super(0);
        this.activity = activity;
        this.permissionState = permissionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        dx.k_2.h(activity, "activity");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // fromParts builds a URI of the form package:<name>, with no fragment because the third
        // argument is null.
        Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
        dx.k_2.g(fromParts, "fromParts(\"package\", activity.packageName, null)");
        intent.setData(fromParts);
        // startActivity returns without waiting for the settings screen, so the flag is cleared
        // right after launch and not when the user comes back. If no activity handles the Intent,
        // it throws ActivityNotFoundException and the flag stays set.
        activity.startActivity(intent);
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        this.permissionState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
