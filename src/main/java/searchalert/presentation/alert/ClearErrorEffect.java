/*
 * Cleanup for a disposable Compose effect: when the effect is disposed, it writes an updated value
 * into the view model's state flow.
 */
package searchalert.presentation.alert;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import search.alert.ui.SearchAlertViewState;

public final class ClearErrorEffect implements DisposableEffectResult {
    public final SearchAlertViewModel viewModel;

    public ClearErrorEffect(SearchAlertViewModel searchAlertViewModel) {
        this.viewModel = searchAlertViewModel;
    }

    @Override
    public final void dispose() {
        MutableStateFlow state = this.viewModel.getMutableViewState();
        // The current state is read, passed through SearchAlertViewState.copy with these
        // arguments, and written back as the new value.
        state.setValue(SearchAlertViewState.copy((SearchAlertViewState)state.getValue(), null, false, false, false, false, 49));
    }
}
