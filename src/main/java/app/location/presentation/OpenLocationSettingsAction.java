/*
 * Opens the system location source settings and then sets the permission flag to false.
 */
package app.location.presentation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class OpenLocationSettingsAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Activity activity;
    public final MutableState<Boolean> permissionState;

    public OpenLocationSettingsAction(Activity activity, MutableState<Boolean> permissionState) {
        super(0);
        this.activity = activity;
        this.permissionState = permissionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        dx.k_2.h(activity, "activity");
        // The Intent carries only the LOCATION_SOURCE_SETTINGS action and no data. If
        // startActivity throws, the flag below is not cleared, and it is cleared at launch rather
        // than when the user returns.
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        this.permissionState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
