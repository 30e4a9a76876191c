/*
 * Hands the view model's selected-location list to the given callback each time it runs.
 */
package app.location.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.locationsearch.state.GeoLocationState;

public final class LocationListAction extends Lambda implements Function0 {
    public final Function1<List<GeoLocation>, Unit> $onLocations;
    public final GeoLocationState $viewModel;

    public LocationListAction(Function1<? super List<GeoLocation>, Unit> function1, GeoLocationState geoLocationState) {
        super(0);
        // The double cast narrows the wildcard callback type so it can be stored as a plain
        // consumer of List<GeoLocation>.
        this.$onLocations = (Function1<List<GeoLocation>, Unit>) (Function1) function1;
        this.$viewModel = geoLocationState;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The list is read when the action runs, not at construction, so the state's current list
        // is the one delivered.
        this.$onLocations.invoke(this.$viewModel.selectedLocationList);
    }
}
