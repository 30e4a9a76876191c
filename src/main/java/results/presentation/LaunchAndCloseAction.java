/*
 * When invoked, launches a ViewModelCoroutineBlock for the stored view model with an empty context
 * and default start, then calls onRetry() on the stored DetailView.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchAndCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final ResultListViewModel $viewModel;
    public final DetailView $presenter;

    public LaunchAndCloseAction(DetailView detailView, ResultListViewModel resultListViewModel) {
        super(0);
        this.$viewModel = resultListViewModel;
        this.$presenter = detailView;
    }

    @Override
    public final Unit invoke() {
        ResultListViewModel viewModel = this.$viewModel;
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelCoroutineBlock(viewModel, null));
        // launch returns without waiting for the block, so onRetry() runs before the coroutine has
        // necessarily finished.
        this.$presenter.onRetry();
        return Unit.INSTANCE;
    }
}
