package searchalert.result;

import app.state.j0_2;

/**
 * a() forwards to the view model's onFavouriteSnackbarDismissed.
 */
public final class ErrorSnackbarListener implements j0_2 {
    public final SearchAlertResultListViewModel viewModel;

    public ErrorSnackbarListener(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final void a() {
        this.viewModel.onFavouriteSnackbarDismissed();
    }
}
