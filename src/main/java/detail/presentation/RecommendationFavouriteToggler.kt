/*
 * Applies a favourite toggle on a recommendation. Favouriting saves the full listing with a status
 * that depends on whether its advertiser was contacted, and unfavouriting marks the id as viewed.
 */
package detail.presentation

import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import listing.detail.items.DetailItem.ContentItem.Recommendations.Entry

internal class RecommendationFavouriteToggler(
    private val favourite: Boolean,
    private val viewModel: DetailViewModel,
    private val recommendation: Entry,
) {
    suspend fun toggle() {
        when (favourite) {
            true -> {
                // Reads only the current value of the flow, and a null result counts as not
                // contacted, which gives NoStatus.
                val isContacted = viewModel.detailRepository.observeAdvertiserContacted(recommendation.id).first()
                viewModel.bookmarkStore.setFavouriteStatus(
                    listing = recommendation.originalListing,
                    status = if (isContacted ?: false) FavouriteStatus.AdvertiserContacted else FavouriteStatus.NoStatus,
                )
            }

            false -> viewModel.bookmarkStore.markViewed(recommendation.id)
        }
    }
}
