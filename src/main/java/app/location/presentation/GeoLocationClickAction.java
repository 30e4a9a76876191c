/*
 * Turns a tapped GeoLocation into an OnLocationClick event and dispatches it to the held
 * navigator, building one new event per call.
 */
package app.location.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.locationsearch.state.LocationSearchEvent;

public final class GeoLocationClickAction extends Lambda<Unit> implements Function1<GeoLocation, Unit> {
    public final LocationInputNavigator $viewModel;

    public GeoLocationClickAction(LocationInputNavigator locationInputViewModel) {
        super(1);
        this.$viewModel = locationInputViewModel;
    }

    @Override
    public Unit invoke(GeoLocation geoLocation) {
        invoke2(geoLocation);
        return Unit.INSTANCE;
    }

    public final void invoke2(GeoLocation geoLocation) {
        // A null item throws here, before any event is created.
        Intrinsics.checkNotNullParameter(geoLocation, "item");
        this.$viewModel.dispatch(new LocationSearchEvent.OnLocationClick(geoLocation));
    }
}
