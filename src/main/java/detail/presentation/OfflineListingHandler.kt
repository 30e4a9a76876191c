package detail.presentation

import app.favourite2.FavouriteRepositoryImpl
import app.favourite2.local.FavouriteLocalDataSource

internal class OfflineListingHandler(private val viewModel: DetailViewModel, private val listingId: String) {

    suspend operator fun invoke() {
        // Both casts assume the concrete repository and local source; any other implementation
        // throws ClassCastException.
        val repository = viewModel.bookmarkStore as FavouriteRepositoryImpl
        val localSource = repository.listingSource.instance as FavouriteLocalDataSource

        localSource.clock.now().let {
            localSource.favouriteDao.markOffline(listingId, it)
        }
    }
}
