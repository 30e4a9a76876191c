/*
 * Receives an image index and stores it in the view model's DetailState by replacing the state
 * flow's value with a copy built by withImageIndex.
 */
package detail.presentation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import listing.detail.items.DetailState;
import listing.detail.items.DetailStateKt;

public final class ItemIndexUpdater extends Lambda implements Function1 {
    public final DetailViewModel $listing;

    public ItemIndexUpdater(DetailViewModel detailViewModel) {
        super(1);
        this.$listing = detailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        MutableStateFlow<DetailState> stateHolder = this.$listing.delegate;
        // The new state is derived from the value read here; all fields other than the image index
        // come from that value.
        stateHolder.setValue(DetailStateKt.withImageIndex(stateHolder.getValue(), index));
        return Unit.INSTANCE;
    }
}
