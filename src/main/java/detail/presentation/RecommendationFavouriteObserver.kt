/*
 * Mirrors the favourite flag on recommendation entries from the bookmark store's stream of
 * favourite ids. run requires the store to be a FavouriteRepositoryImpl, since the cast throws
 * ClassCastException otherwise. It then collects the stream with consecutive duplicates dropped
 * and suspends until the stream completes.
 */
package detail.presentation

import favourite.FavouriteRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import listing.detail.items.DetailItem.ContentItem

class RecommendationFavouriteObserver(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        (viewModel.bookmarkStore as FavouriteRepositoryImpl).getFavourites()
            .distinctUntilChanged()
            .collect(RecommendationFavouriteCollector(viewModel))
    }

    class RecommendationFavouriteCollector(
        private val viewModel: DetailViewModel
    ) : FlowCollector<List<String>> {

        override suspend fun emit(value: List<String>) {
            // A set gives constant-time lookups for each entry and collapses duplicate ids.
            val bookmarks = value.toSet()
            val state = viewModel.state.value
            // Sections are only updated once the listing data has been loaded
            if (state.data != null) {
                val items = state.items.map { item ->
                    if (item is ContentItem.Recommendations) {
                        val entries = item.entries.map {
                            // For example, ids {x} make entry x a favourite and clear the flag on
                            // every other entry, whatever it held before.
                            it.copy(
                                isFavourite = bookmarks.contains(it.id)
                            )
                        }
                        ContentItem.Recommendations(entries)
                    } else {
                        item
                    }
                }
                viewModel.state.value = state.copy(items = items)
            }
        }
    }
}
