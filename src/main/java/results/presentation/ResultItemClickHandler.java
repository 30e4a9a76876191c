/*
 * Handles a tap on a result card. It first launches a click-tracking coroutine with the item and
 * its position. It then builds a DetailBundle from the item's original listing, its shown image
 * position, the resource provider, the position and the current sort option's text. Finally it
 * passes the bundle to the navigator's showDetail.
 */
package results.presentation;

import app.cards.ResultListCardItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import group.swissmarketplace.core.model.listing.detail.Listing;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResultItemClickHandler extends Lambda implements Function2 {
    public final ResultListViewModel $viewModel;
    public final DetailView $navigator;

    public ResultItemClickHandler(DetailView $navigator, ResultListViewModel $viewModel) {
        super(2);
        this.$viewModel = $viewModel;
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ResultListCardItem item = (ResultListCardItem) o1;
        int index = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        ResultListViewModel viewModel = this.$viewModel;
        // Tracking is launched first but not awaited, so the navigation does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackItemClickedCoroutine(index, viewModel, item, null));
        int imagePosition = item.currentImagePosition;
        Listing listing = item.originalListing;
        Intrinsics.checkNotNullParameter(listing, "listing");
        // The sort option is read from the store at tap time and passed as its toString text.
        String sortOption = viewModel.stateStore.getValue().currentSortOption.toString();
        DetailBundle bundle = DetailBundle.Companion.create(listing, imagePosition, viewModel.resourceProvider, index, sortOption, true);
        this.$navigator.showDetail(bundle);
        return Unit.INSTANCE;
    }
}
