/*
 * A retry callback that calls the view model's load each time it is invoked and returns Unit.
 */
package detail.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RetryLambda extends Lambda implements Function0 {
    public final DetailViewModel viewModel;

    public RetryLambda(DetailViewModel detailViewModel) {
        super(0);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.load();
        return Unit.INSTANCE;
    }
}
