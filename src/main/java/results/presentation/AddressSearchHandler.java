/*
 * Handles a request to show an address on the map. It takes the address text and its coordinates,
 * starts a tracking coroutine in the view model's scope, and then asks the navigator to show that
 * location.
 */
package results.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import group.swissmarketplace.core.model.geo.LatLon;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AddressSearchHandler extends Lambda implements Function2 {
    public final ResultListViewModel $viewModel;
    public final DetailView $navigator;

    public AddressSearchHandler(DetailView $navigator, ResultListViewModel $viewModel) {
        super(2);
        this.$viewModel = $viewModel;
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String address = (String) o;
        LatLon coordinates = (LatLon) o1;
        // Only the address is checked for null; the coordinates go to showLocation exactly as
        // given.
        Intrinsics.checkNotNullParameter(address, "address");
        ResultListViewModel viewModel = this.$viewModel;
        // The tracking work is launched, not awaited, so the navigation call below runs at once.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackShowOnMapCoroutine(viewModel, null));
        this.$navigator.showLocation(address, coordinates);
        return Unit.INSTANCE;
    }
}
