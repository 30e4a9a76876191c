/*
 * Card callback that hands the selected SearchAlertResultListCardItem and the view model to a
 * FavouriteClickContinuation run in a new coroutine, then returns at once. A null card throws
 * before the launch. Each call launches its own coroutine, so two quick clicks run the work twice,
 * with nothing here to merge or order them.
 */
package searchalert.result;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListCardItem;

public final class ItemSelectedAction extends Lambda implements Function1 {
    public final SearchAlertResultListViewModel viewModel;

    public ItemSelectedAction(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        super(1);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchAlertResultListCardItem searchAlertResultListCardItem = (SearchAlertResultListCardItem) obj;
        Intrinsics.checkNotNullParameter(searchAlertResultListCardItem, "it");
        SearchAlertResultListViewModel searchAlertResultListViewModel = this.viewModel;
        // Passes a FavouriteClickContinuation for this card to launch, with the empty context
        // and the default start.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(searchAlertResultListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new FavouriteClickContinuation(searchAlertResultListCardItem, searchAlertResultListViewModel).run((kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }
}
