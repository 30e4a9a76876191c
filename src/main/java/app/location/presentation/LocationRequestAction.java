/*
 * Defers the start of location updates. It holds an activity and five callbacks and, when run,
 * passes them all unchanged to LocationInputScreenKt.startLocationUpdates.
 */
package app.location.presentation;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LocationRequestAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onDenied;
    public final Function0<Unit> $onRetry;
    public final Function0<Unit> $onSettings;
    public final Function1<LatLon, Unit> $onUserLocation;

    /**
     * The Function0 arguments map in order to onDenied, onSettings, onCancel and onRetry. Swapping
     * two at a call site would route the wrong outcome without any type error.
     */
    public LocationRequestAction(Activity activity, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function1<? super LatLon, Unit> function1) {
        super(0);
        this.$activity = activity;
        this.$onDenied = function0;
        this.$onSettings = function02;
        this.$onCancel = function03;
        this.$onRetry = function04;
        this.$onUserLocation = (Function1<LatLon, Unit>) function1;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Arguments go out in the same order the fields were filled, with the location callback
        // last.
        LocationInputScreenKt.startLocationUpdates(this.$activity, this.$onDenied, this.$onSettings, this.$onCancel, this.$onRetry, this.$onUserLocation);
    }
}
