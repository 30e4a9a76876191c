/*
 * Applies a chosen sort option. It launches a tracking coroutine for the choice in the view
 * model's scope and then calls sortBy with the same option.
 */
package results.presentation;

import kotlin.jvm.functions.Function1;
import search.SortOption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
        // Tracking is launched but not awaited, so sortBy runs right away; a null option fails the
        // check above before either step runs.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackApplySortCoroutine(viewModel, it, null));
        viewModel.sortBy(it);
        return Unit.INSTANCE;
    }
}
