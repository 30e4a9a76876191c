/*
 * Loads recommendations for the current listing and folds them into the detail view model's state.
 * It takes one snapshot each of saved and contacted ids, then loads the recommendation resource
 * and fetches its items. If the state holds listing data, it rebuilds the item list with these
 * sets.
 */
package detail.presentation

import kotlinx.coroutines.flow.firstOrNull

internal class LoadRecommendationsContinuation(
    private val viewModel: DetailViewModel
) {

    suspend operator fun invoke() {
        // Ids of favourite and contacted listings, handed to the item list builder
        val savedItemIds: Set<String> = viewModel.bookmarkStore.getFavourites().firstOrNull()?.toSet().orEmpty()
        val contactedItemIds: Set<String> = viewModel.contentRepository.contacted().firstOrNull()?.map { it.id }?.toSet().orEmpty()

        // The request set holds only the current listing's id.
        val recommendationsResource = viewModel.documentRepository.loadRecommendations(setOf(viewModel.detailBundle.id))
        val items = viewModel.detailLoader.fetchRecommendations(recommendationsResource.entries)

        // Tracking is skipped when no items came back, but the empty list is still written to
        // state below.
        if (items.isNotEmpty()) {
            viewModel.contactUseCase.sendTrackRecommendationsLoadEvent(recommendationsResource.model, items)
        }

        // With no listing data in state, nothing is written and the loaded recommendations are
        // dropped.
        viewModel.state.value().data?.let { detailListing ->
            viewModel.state.acceptValue(
                viewModel.state.value().copy(
                    recommendations = items,
                    recommendationsResource = recommendationsResource.model,
                    itemListBuilderResources = viewModel.itemsBuilder.build(
                        detailListing,
                        viewModel.state.value().totalImageCount(0),
                        recommendations = items,
                        partnerIntegrations = viewModel.state.value().partnerIntegrations,
                        savedItemIds = savedItemIds,
                        contactedItemIds = contactedItemIds
                    )
                )
            )
        }
    }
}
