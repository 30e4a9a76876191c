/*
 * Handles a favorite action on a result item. Given the item id and its list position, it reads
 * the current list state and launches a favorite coroutine with all three in the view model's
 * scope. It returns before that work finishes.
 */
package results.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemFavoriteHandler extends Lambda implements Function2 {
    public final ResultListViewModel $viewModel;

    public ItemFavoriteHandler(ResultListViewModel $receiver) {
        super(2);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String id = (String) o;
        int index = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(id, "id");
        ResultListViewModel viewModel = this.$viewModel;
        // The state is read here and handed over, so the coroutine receives the state as it was at
        // tap time.
        ResultListState state = viewModel.stateStore.getValue();
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FavoriteCoroutine(viewModel, state, id, index, null));
        return Unit.INSTANCE;
    }
}
