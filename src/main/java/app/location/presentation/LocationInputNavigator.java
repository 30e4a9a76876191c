/*
 * View model for the location input screen, built on a GeoLocationStateMachine, that turns
 * navigation results into LocationController calls. stateHandler is public and mutable and must be
 * assigned before any navigation arrives, otherwise handleNavigation throws IllegalStateException.
 */
package app.location.presentation;

import app.locationsearch.state.GeoLocationStateMachine;
import app.locationsearch.state.LocationSearchResult;

import app.viewmodel2.JalvaVoViewModel;

public final class LocationInputNavigator extends JalvaVoViewModel {
    public final SendTrackingUseCase callbacks;
    /**
     * The constructor leaves this null; it has to be set from outside after construction.
     */
    public LocationController stateHandler;

    public LocationInputNavigator(GeoLocationStateMachine geoLocationStateMachine, SendTrackingUseCase callbacks) {
        super(geoLocationStateMachine);
        this.callbacks = callbacks;
    }

    @Override // app.viewmodel2.JalvaVoViewModel
    public final void handleNavigation(Object obj) {
        LocationSearchResult navigation = (LocationSearchResult) obj;
        dx.k_2.h(navigation, "navigation");
        LocationController locationController = this.stateHandler;
        if (locationController == null) {
            throw new IllegalStateException("LocationInputNavigator is not initialized yet ".toString());
        }
        // The one result, Ready, calls goBack().
        if (navigation instanceof LocationSearchResult.Ready) {
            // Any other LocationSearchResult falls through without error and without touching the
            // controller.
            locationController.goBack();
        }
    }
}
