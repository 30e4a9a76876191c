package detail.presentation

import favourite.FavouriteRepositoryImpl

internal class OfflineListingHandler(private val viewModel: DetailViewModel, private val listingId: String) {

    suspend operator fun invoke() {
        // The cast assumes the concrete repository; any other implementation
        // throws ClassCastException.
        val repository = viewModel.bookmarkStore as FavouriteRepositoryImpl
        val localSource = repository

        localSource.clock.now().let {
            localSource.favouriteDao.markOffline(listingId, it)
        }
    }
}
