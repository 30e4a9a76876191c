/*
 * Zero-argument callback that launches CreateSearchAlertCoroutine in the view model's scope and
 * then asks the navigator to refresh. The coroutine is not awaited, so the refresh call runs right
 * away on the caller's thread.
 */
package results.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RetryClickHandler extends Lambda implements Function0 {
    public final ResultListViewModel $viewModel;
    public final DetailView $navigator;

    public RetryClickHandler(DetailView $navigator, ResultListViewModel $viewModel) {
        super(0);
        this.$viewModel = $viewModel;
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke() {
        ResultListViewModel viewModel = this.$viewModel;
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateSearchAlertCoroutine(viewModel, null));
        this.$navigator.refresh();
        return Unit.INSTANCE;
    }
}
