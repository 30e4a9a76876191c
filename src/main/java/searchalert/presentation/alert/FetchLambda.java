/*
 * Retry callback bound to one view model: each invoke asks it to fetch the alert again through
 * retryFetchingAlert, then returns Unit.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetchLambda extends Lambda implements Function0 {
    public final SearchAlertViewModel viewModel;

    public FetchLambda(SearchAlertViewModel searchAlertViewModel) {
        super(0);
        this.viewModel = searchAlertViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.retryFetchingAlert();
        return Unit.INSTANCE;
    }
}
