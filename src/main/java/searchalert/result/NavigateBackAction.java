/*
 * Zero-argument callback that forwards to the held SearchAlertNavigator's navigateBack, so the
 * navigator decides what going back does.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final SearchAlertNavigator navigator;

    public NavigateBackAction(SearchAlertNavigator searchAlertNavigator) {
        super(0);
        this.navigator = searchAlertNavigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
