/*
 * Keeps the state's isFavourite in sync with the bookmark store for the current listing until the
 * collecting coroutine is cancelled.
 */
package detail.presentation

internal class ObserveFavouriteContinuation(private val viewModel: DetailViewModel) {

    suspend operator fun invoke() {
        viewModel.bookmarkStore.observeFavourite(viewModel.detailBundle.id).collect { isFavourite ->
            viewModel.state.acceptValue(
                viewModel.state.value().copy(isFavourite = isFavourite)
            )
        }
    }
}
