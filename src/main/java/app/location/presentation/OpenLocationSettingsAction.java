package app.location.presentation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import app.state.k1_2;

public final class OpenLocationSettingsAction extends dx.m_2 implements Function0 {
    public final Activity activity;
    public final k1_2<Boolean> permissionState;

    public OpenLocationSettingsAction(Activity activity, k1_2<Boolean> permissionState) {
        super(0);
        this.activity = activity;
        this.permissionState = permissionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        dx.k_2.h(activity, "activity");
        // Opens the system-wide location source settings, not this app's page. If no activity
        // handles the intent, startActivity throws and the flag stays true.
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        this.permissionState.setValue(false);
        return ow.a0_2.a;
    }
}
