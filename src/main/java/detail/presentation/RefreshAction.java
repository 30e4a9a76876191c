/*
 * A no-argument callback that calls goBack on the DetailView it was built with and returns Unit.
 * It holds no other state.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailView $viewModel;

    public RefreshAction(DetailView detailView) {
        super(0);
        this.$viewModel = detailView;
    }

    @Override
    public final Unit invoke() {
        this.$viewModel.goBack();
        return Unit.INSTANCE;
    }
}
