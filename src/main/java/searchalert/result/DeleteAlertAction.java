/*
 * Callback taking an id and an int that reads the view model's current state and launches a
 * GallerySelectionContinuation with the view model, that state, the id and the int. The state is
 * read when the callback runs, so the coroutine works on that snapshot even if the live data
 * changes before it starts. A null id throws before anything is read.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListViewState;

public final class DeleteAlertAction extends Lambda implements Function2 {
    public final SearchAlertResultListViewModel viewModel;

    public DeleteAlertAction(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        super(2);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "id");
        SearchAlertResultListViewModel searchAlertResultListViewModel = this.viewModel;
        SearchAlertResultListViewState d = searchAlertResultListViewModel.stateLiveData.getValue();
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(searchAlertResultListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new GallerySelectionContinuation(searchAlertResultListViewModel, d, str, i).run((kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }
}
