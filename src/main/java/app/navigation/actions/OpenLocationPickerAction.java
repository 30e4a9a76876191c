/*
 * Renders the address-picker map screen for a navigation entry. It reads an optional "address"
 * string and an optional "location" parcelable from the entry's arguments and passes both, with a
 * new MapNavigatorImpl over the captured controller, to MapAddressScreen.
 */
package app.navigation.actions;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.functions.Function3;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.map.MapAddressScreenKt;

import app.navigation.LocationArgs;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class OpenLocationPickerAction extends Lambda implements Function3 {
    public final NavController $navController;

    public OpenLocationPickerAction(NavHostController navHostController) {
        super(3);
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // Without arguments, both the address and the location are null and the screen still
        // renders.
        Bundle arguments = entry.getArguments();
        String address = arguments != null ? arguments.getString("address") : null;
        Parcelable parcelable;
        if (arguments != null) {
            // On API level 33 and above the location is read through LocationArgs. Below that, the
            // untyped getParcelable lookup under "location" is used. Either way, the final cast to
            // LatLon throws ClassCastException if a parcelable of another type was stored there.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = (Parcelable) LocationArgs.getLocation(arguments);
            } else {
                parcelable = arguments.getParcelable("location");
                if (!(parcelable instanceof Object)) {
                    parcelable = null;
                }
            }
        } else {
            parcelable = null;
        }
        LatLon location = (LatLon) parcelable;
        MapAddressScreenKt.MapAddressScreen(new MapNavigatorImpl(this.$navController), address, location, composer, 520);
        return Unit.INSTANCE;
    }
}
