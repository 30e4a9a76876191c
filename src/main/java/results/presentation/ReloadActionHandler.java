/*
 * Zero-argument callback bound to one view model. Each call triggers loadTopOffers and returns
 * Unit, without checking the current state.
 */
package results.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Reloads top offers.
 */
public final class ReloadActionHandler extends Lambda implements Function0 {
    public final ResultListViewModel $viewModel;

    public ReloadActionHandler(ResultListViewModel $receiver) {
        super(0);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.loadTopOffers();
        return Unit.INSTANCE;
    }
}
