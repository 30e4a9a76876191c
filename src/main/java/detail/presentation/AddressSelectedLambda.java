/*
 * Handles a chosen address. It requires a non-null address string, starts an OpenMapClickedAction
 * coroutine in the scope from p_2.k for the view model, and immediately asks the DetailView to
 * show the map for the address and coordinates.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AddressSelectedLambda extends Lambda<Unit> implements Function2<String, LatLon, Unit> {
    public final DetailViewModel viewModel;
    public final DetailView onAddressSelected;

    public AddressSelectedLambda(DetailView detailView, DetailViewModel detailViewModel) {
        super(2);
        this.viewModel = detailViewModel;
        this.onAddressSelected = detailView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(String str, LatLon latLon) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "address");
        DetailView detailView = this.onAddressSelected;
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.getClass();
        // launch with DEFAULT start only schedules the coroutine and returns. showMap below
        // therefore runs without waiting for OpenMapClickedAction to finish or succeed.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(detailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new OpenMapClickedAction(detailViewModel).run((kotlin.coroutines.Continuation) cont));
        detailView.showMap(str2, latLon);
        return Unit.INSTANCE;
    }
}
