/*
 * Renders the location input screen for one back-stack entry: the entry's "type" argument is
 * turned into an OfferType, and the screen is drawn with that offer type and a
 * FilterScreenNavigator around the controller held since construction.
 */
package app.navigation4;

import android.os.BaseBundle;

import app.location.presentation.LocationInputScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing.OfferType;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

/**
 * Nav graph content for the location input screen (route "locationInput"). It reads the offer type from the entry's
 * arguments and renders the screen with a new FilterScreenNavigator.
 */
public final class LocationInputDestination extends Lambda implements Function3 {
    public final NavController navController;

    public LocationInputDestination(NavHostController navController) {
        // The arity of three matches the entry, composer and int that Function3's invoke takes.
        super(3);
        this.navController = navController;
    }

    @Override // cx.Function3
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        BaseBundle baseBundle;
        OfferType offerType;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Both an entry without arguments and arguments without a "type" key give a null string,
        // and so a null offer type for the screen.
        String string = (baseBundle = backStackEntry.getArguments()) == null ? null : baseBundle.getString("type");
        if (string != null) {
            OfferType.Companion.getClass();
            offerType = OfferType.Companion.fromApiValue(string);
        } else {
            offerType = null;
        }
        // A new FilterScreenNavigator is built on each call, always around the same controller.
        LocationInputScreenKt.LocationInputScreen(offerType, new FilterScreenNavigator(this.navController), composer, 64);
        return Unit.INSTANCE;
    }
}
