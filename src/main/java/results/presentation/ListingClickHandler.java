package results.presentation;

import cx.Function1;
import dt.SortOption;
import dx.Intrinsics;
import dx.Lambda;
import ow.Unit;

/**
 * This handles a chosen SortOption. Sort tracking is requested first, then sortBy applies the
 * option.
 */
public final class ListingClickHandler extends Lambda implements Function1 {
    public final ResultListViewModel $viewModel;

    public ListingClickHandler(ResultListViewModel $receiver) {
        super(1);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        SortOption it = (SortOption) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ResultListViewModel viewModel = this.$viewModel;
        wz.f_2.b(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), null, null, new TrackApplySortCoroutine(viewModel, it, null), 3);
        viewModel.sortBy(it);
        return Unit.INSTANCE;
    }
}
