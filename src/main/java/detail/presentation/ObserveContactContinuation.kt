/*
 * Mirrors the current listing's contacted flag into viewModel.contacted. On each true emission, it
 * reads the favourite state once and reports the advertiser contact only for a favourited listing.
 */
package detail.presentation

import kotlinx.coroutines.flow.firstOrNull

internal class ObserveContactContinuation(
    private val viewModel: DetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.detailRepository.contactedFlow(viewModel.detailBundle.id).collect {
            viewModel.contacted.setValue(it)

            if (it) {
                val id = viewModel.detailBundle.id
                // An empty favourite flow or a null value counts as not favourite.
                val isFavourite = viewModel.bookmarkStore.observeFavourite(id).firstOrNull() == true
                if (isFavourite) {
                    // This runs again on every true emission, not only the first.
                    viewModel.bookmarkStore.trackAdvertiserContacted(id)
                }
            }
        }
    }
}
