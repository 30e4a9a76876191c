/*
 * Decides how to get the user's location with the fine-location permission, along one of three
 * paths. If the self-permission check reports granted, location updates start. If a rationale
 * should be shown, the shared permission state is set to true. Otherwise the system permission
 * request is launched through the held launcher. The callbacks and state are only stored here and
 * handed to the helper action that runs the chosen path.
 */
package app.location.presentation;

import android.app.Activity;

import kotlin.Unit;

import compat.PermissionRationale;

import content.ResourceColors;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.MutableState;

public final class CheckLocationPermissionAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onDenied;
    public final Function0<Unit> $onRetry;
    public final Function0<Unit> $onSettings;
    public final Function1<LatLon, Unit> $onUserLocation;
    public final ManagedActivityResultLauncher<String, Boolean> $requestPermission;
    /**
     * Compose state that the rationale branch sets to true; composables reading it recompose after
     * the write.
     */
    public final MutableState<Boolean> $permissionGranted$delegate;

    /**
     * The four Function0 arguments are stored in the order onDenied, onSettings, onCancel,
     * onRetry. LocationRequestAction takes them in that same order, so they are forwarded position
     * for position.
     */
    public CheckLocationPermissionAction(Activity activity, Function0<Unit> function0, Function0<Unit> function02,
            Function0<Unit> function03, Function0<Unit> function04, Function1<? super LatLon, Unit> function1,
            MutableState<Boolean> mutableState, ManagedActivityResultLauncher<String, Boolean> permissionLauncher) {
        super(0);
        this.$activity = activity;
        this.$onDenied = function0;
        this.$onSettings = function02;
        this.$onCancel = function03;
        this.$onRetry = function04;
        this.$onUserLocation = (Function1<LatLon, Unit>) function1;
        this.$permissionGranted$delegate = mutableState;
        this.$requestPermission = permissionLauncher;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    // Starts location updates when permitted, shows the rationale when needed, otherwise asks for the permission.
    public final void invoke2() {
        Activity activity = this.$activity;
        // All three helper actions are built on every call, even though only one of them runs.
        LocationRequestAction locationRequestAction = new LocationRequestAction(activity, this.$onDenied, this.$onSettings,
                this.$onCancel, this.$onRetry, this.$onUserLocation);
        SetPermissionGrantedAction setPermissionGrantedAction = new SetPermissionGrantedAction(this.$permissionGranted$delegate);
        RequestLocationPermissionAction requestLocationPermissionAction = new RequestLocationPermissionAction(
                this.$requestPermission);
        LatLonLocationCallback locationUpdateCallback = LocationInputScreenKt.locationCallback;
        // A null activity throws here, before either permission check uses it.
        Intrinsics.checkNotNullParameter(activity, "context");
        // A check result of 0 is Android's granted value, so location updates start without asking
        // the user again.
        if (ResourceColors.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            locationRequestAction.invoke();
        } else if (PermissionRationale.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            setPermissionGrantedAction.invoke();
        } else {
            requestLocationPermissionAction.invoke("android.permission.ACCESS_FINE_LOCATION");
        }
    }
}
