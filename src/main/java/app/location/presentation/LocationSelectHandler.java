/*
 * Forwards a selected GeoLocation to onLocation and then calls dismissKeyboard. Unlike the
 * handlers that hold a view and map state, this one passes a SoftwareKeyboardController and a
 * FocusManager.
 */
package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

public final class LocationSelectHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final Function1<GeoLocation, kotlin.Unit> onLocation;
    public final androidx.compose.ui.focus.FocusManager mapState;
    public final SoftwareKeyboardController view;

    /**
     * The keyboard controller is stored in view and the focus manager in mapState, and both are
     * passed in that order to dismissKeyboard.
     */
    public LocationSelectHandler(Function1<? super GeoLocation, kotlin.Unit> function1, SoftwareKeyboardController composeView, androidx.compose.ui.focus.FocusManager mapState) {
        super(1);
        this.onLocation = (Function1<GeoLocation, kotlin.Unit>) function1;
        this.view = composeView;
        this.mapState = mapState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // If onLocation throws, dismissKeyboard on the next line is not reached.
        this.onLocation.invoke(it);
        LocationInputScreenKt.dismissKeyboard(this.view, this.mapState);
        return kotlin.Unit.INSTANCE;
    }
}
