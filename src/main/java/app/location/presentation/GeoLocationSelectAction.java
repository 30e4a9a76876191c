package app.location.presentation;

import base.Unit;

import cx.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import jvm.Intrinsics;
import jvm.Lambda;

import app.locationsearch.state.LocationSearchEvent;

/**
 * Dispatches OnChipDismissClick for the given location. A null item throws before dispatch.
 */
public final class GeoLocationSelectAction extends Lambda implements Function1<GeoLocation, Unit> {
    public final LocationInputViewModel $viewModel;

    public GeoLocationSelectAction(LocationInputViewModel locationInputViewModel) {
        super(1);
        this.$viewModel = locationInputViewModel;
    }

    @Override
    public Unit invoke(GeoLocation geoLocation) {
        invoke2(geoLocation);
        return Unit.INSTANCE;
    }

    public final void invoke2(GeoLocation geoLocation) {
        Intrinsics.checkNotNullParameter(geoLocation, "item");
        this.$viewModel.dispatch(new LocationSearchEvent.OnChipDismissClick(geoLocation));
    }
}
