package results.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Only requests TrackOpenSortCoroutine in the view model's scope. It changes no state.
 */
public final class ResultListStartHandler extends Lambda implements Function0 {
    public final ResultListViewModel $viewModel;

    public ResultListStartHandler(ResultListViewModel $receiver) {
        super(0);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        ResultListViewModel viewModel = this.$viewModel;
        wz.f_2.b(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), null, null, new TrackOpenSortCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
