/*
 * Result of a Compose DisposableEffect: when the effect leaves composition or restarts, dispose()
 * reports the favourite snackbar as dismissed.
 */
package results.presentation;

public final class ListenerAdapter implements androidx.compose.runtime.DisposableEffectResult {
    public final ResultListViewModel $viewModel;

    public ListenerAdapter(ResultListViewModel resultListViewModel) {
        this.$viewModel = resultListViewModel;
    }

    @Override
    public final void dispose() {
        this.$viewModel.onFavouriteSnackbarDismissed();
    }
}
