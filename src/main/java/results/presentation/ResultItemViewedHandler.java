/*
 * Records that a result card was viewed. Given the card and its position, it launches a tracking
 * coroutine with both in the view model's scope and returns at once. Nothing in the state or
 * navigation is touched.
 */
package results.presentation;

import app.cards.ResultListCardItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResultItemViewedHandler extends Lambda implements Function2 {
    public final ResultListViewModel $viewModel;

    public ResultItemViewedHandler(ResultListViewModel $receiver) {
        super(2);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The card comes from the first argument, and the position is unboxed from the second as
        // any Number.
        ResultListCardItem data = (ResultListCardItem) o;
        int index = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(data, "index");
        ResultListViewModel viewModel = this.$viewModel;
        // The coroutine is handed to launch together with the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackItemViewedCoroutine(index, viewModel, data, null));
        return Unit.INSTANCE;
    }
}
