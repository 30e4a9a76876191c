/*
 * Zero-argument callback that only asks the captured DetailView to refresh. It holds no view model
 * and does no tracking, unlike RetryClickHandler.
 */
package results.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultListRetryHandler extends Lambda implements Function0 {
    public final DetailView $navigator;

    public ResultListRetryHandler(DetailView $navigator) {
        super(0);
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke() {
        this.$navigator.refresh();
        return Unit.INSTANCE;
    }
}
