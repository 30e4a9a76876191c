package results.presentation;

import kotlin.jvm.functions.Function1;
import search.SortOption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
