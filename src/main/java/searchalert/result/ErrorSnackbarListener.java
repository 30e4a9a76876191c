/*
 * Effect result whose dispose() Compose calls when the owning DisposableEffect leaves composition
 * or restarts on new keys, so the view model is notified on each of those occasions.
 */
package searchalert.result;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * dispose() forwards to the view model's onFavouriteSnackbarDismissed.
 */
public final class ErrorSnackbarListener implements DisposableEffectResult {
    public final SearchAlertResultListViewModel viewModel;

    public ErrorSnackbarListener(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final void dispose() {
        this.viewModel.onFavouriteSnackbarDismissed();
    }
}
