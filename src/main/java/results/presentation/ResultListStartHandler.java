/*
 * Zero-argument callback that only launches TrackOpenSortCoroutine in the view model's scope and
 * returns without waiting for it. It changes no state and does not navigate.
 */
package results.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultListStartHandler extends Lambda implements Function0 {
    public final ResultListViewModel $viewModel;

    public ResultListStartHandler(ResultListViewModel $receiver) {
        super(0);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        ResultListViewModel viewModel = this.$viewModel;
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackOpenSortCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
