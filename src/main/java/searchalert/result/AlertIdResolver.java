/*
 * Reads the alert id from the view model's SavedStateHandle, trying the fully qualified key first
 * and "alertId" second, and returns "" when both are absent, so the result is never null; a stored
 * non-String value throws ClassCastException.
 */
package searchalert.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertIdResolver extends Lambda implements Function0 {
    public final SearchAlertResultListViewModel viewModel;

    public AlertIdResolver(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        super(0);
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invoke() {
        String str = (String) this.viewModel.savedStateHandle.get("group.swissmarketplace.searchalert.presentation.result.KEY_SEARCH_ALERT_KEY_ID");
        if (str == null) {
            str = (String) this.viewModel.savedStateHandle.get("alertId");
            if (str == null) {
                str = "";
            }
        }
        return str;
    }
}
