/*
 * Two-argument composable lambda that calls LocationInputContent again with the captured state,
 * search state and seven callbacks, passing on the Composer it receives. Every argument is held in
 * a final field, so the same values are used each time the lambda runs.
 */
package app.location.presentation;

import cx.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.locationsearch.state.GeoLocationState;

public final class LocationInputScreenContent extends dx.m_2 implements Function2 {
    public final int changedBits;
    public final b1.h0_2 state;
    public final GeoLocationState searchState;
    public final Function1<List<GeoLocation>, ow.a0_2> onResults;

    public final Function1<GeoLocation, ow.a0_2> onSelect;
    public final Function1<GeoLocation, ow.a0_2> onCurrentLocation;
    public final Function0<ow.a0_2> onBack;
    public final Function0<ow.a0_2> onClose;
    public final Function1<String, ow.a0_2> onKeywordChange;
    public final Function0<ow.a0_2> onSettings;


    /**
     * Parameter order differs from the order used in invoke. For example, the callback passed as
     * function0 is stored in onSettings and passed fifth, after onBack, and backNavigator becomes
     * onBack.
     */
    public LocationInputScreenContent(b1.h0_2 state, GeoLocationState viewModel, Function1<? super String, ow.a0_2> function1, Function0<ow.a0_2> backNavigator, Function0<ow.a0_2> function0, Function1<? super GeoLocation, ow.a0_2> onSelect, Function1<? super GeoLocation, ow.a0_2> function13, Function0<ow.a0_2> function02, Function1<? super List<GeoLocation>, ow.a0_2> function14, int changed) {
        super(2);
        this.state = state;
        this.searchState = viewModel;
        this.onKeywordChange = (Function1<String, ow.a0_2>) function1;
        this.onBack = backNavigator;
        this.onSettings = function0;
        this.onSelect = (Function1<GeoLocation, ow.a0_2>) onSelect;
        this.onCurrentLocation = (Function1<GeoLocation, ow.a0_2>) function13;
        this.onClose = function02;
        // Casting through raw Function1 widens the generic type with no runtime check, so a
        // mismatched element type would fail only when the callback runs.
        this.onResults = (Function1<List<GeoLocation>, ow.a0_2>) (Function1) function14;
        this.changedBits = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        p1.k_2 useLocationComposable = (p1.k_2) obj;
        ((Number) obj2).intValue();
        // changedBits is ORed with 1 before it goes to p1.o3_2.c, so 6 becomes 7 and 7 stays 7.
        LocationInputScreenKt.LocationInputContent(this.state, this.searchState, this.onKeywordChange, this.onBack, this.onSettings, this.onSelect, this.onCurrentLocation, this.onClose, this.onResults, useLocationComposable, p1.o3_2.c(this.changedBits | 1));
        return ow.a0_2.a;
    }
}
