/*
 * Disposal hook for a Compose DisposableEffect. When the effect leaves composition, it replaces
 * the view model's uiState with a copy of the current value built from the false and null
 * arguments under the mask given.
 */
package detail.presentation;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import listing.detail.items.DetailState;

public final class ViewModelListener implements DisposableEffectResult {
    public final DetailViewModel viewModel;

    public ViewModelListener(DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
    }

    @Override
    public final void dispose() {
        MutableStateFlow<DetailState> stateStore = this.viewModel.uiState;
        // Reads the flow at dispose time, so changes made while the effect was active are carried
        // into the copy.
        stateStore.setValue(DetailState.copy(stateStore.getValue(), false, false, false, null, null, null, null, null, null, null, null, null, false, 8187));
    }
}
