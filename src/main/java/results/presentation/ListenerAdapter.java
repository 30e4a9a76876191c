package results.presentation;

/**
 * Forwards a() to the view model's onFavouriteSnackbarDismissed().
 */
public final class ListenerAdapter implements p1.j0_2 {
    public final ResultListViewModel $viewModel;

    public ListenerAdapter(ResultListViewModel resultListViewModel) {
        this.$viewModel = resultListViewModel;
    }

    @Override
    public final void a() {
        this.$viewModel.onFavouriteSnackbarDismissed();
    }
}
