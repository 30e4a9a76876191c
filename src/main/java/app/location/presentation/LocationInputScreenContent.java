package app.location.presentation;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.locationsearch.state.GeoLocationState;

public final class LocationInputScreenContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changedBits;
    public final androidx.compose.material3.SnackbarHostState state;
    public final GeoLocationState searchState;
    public final Function1<List<GeoLocation>, kotlin.Unit> onResults;

    public final Function1<GeoLocation, kotlin.Unit> onSelect;
    public final Function1<GeoLocation, kotlin.Unit> onCurrentLocation;
    public final Function0<kotlin.Unit> onBack;
    public final Function0<kotlin.Unit> onClose;
    public final Function1<String, kotlin.Unit> onKeywordChange;
    public final Function0<kotlin.Unit> onSettings;


    public LocationInputScreenContent(androidx.compose.material3.SnackbarHostState state, GeoLocationState viewModel, Function1<? super String, kotlin.Unit> function1, Function0<kotlin.Unit> backNavigator, Function0<kotlin.Unit> function0, Function1<? super GeoLocation, kotlin.Unit> onSelect, Function1<? super GeoLocation, kotlin.Unit> function13, Function0<kotlin.Unit> function02, Function1<? super List<GeoLocation>, kotlin.Unit> function14, int changed) {
        super(2);
        this.state = state;
        this.searchState = viewModel;
        this.onKeywordChange = (Function1<String, kotlin.Unit>) function1;
        this.onBack = backNavigator;
        this.onSettings = function0;
        this.onSelect = (Function1<GeoLocation, kotlin.Unit>) onSelect;
        this.onCurrentLocation = (Function1<GeoLocation, kotlin.Unit>) function13;
        this.onClose = function02;
        this.onResults = (Function1<List<GeoLocation>, kotlin.Unit>) (Function1) function14;
        this.changedBits = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer useLocationComposable = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Arguments follow the constructor's order, not the field declaration order. onBack,
        // onSettings and onClose share a type, as do onSelect and onCurrentLocation, so a swap
        // still compiles. The second invoke argument is ignored. changedBits gets bit 0 set, for
        // example 0b0110 becomes 0b0111.
        LocationInputScreenKt.LocationInputContent(this.state, this.searchState, this.onKeywordChange, this.onBack, this.onSettings, this.onSelect, this.onCurrentLocation, this.onClose, this.onResults, useLocationComposable, app.state.o3_2.c(this.changedBits | 1));
        return kotlin.Unit.INSTANCE;
    }
}
