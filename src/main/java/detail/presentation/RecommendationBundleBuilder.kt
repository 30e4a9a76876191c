/*
 * Sends a list-click tracking event when a recommendation is tapped. The event combines the tapped
 * listing, its position and the recommendations model with the ids and tracking types of every
 * recommendation and the screen-view event recorded earlier.
 */
package detail.presentation

import app.listing.options.TrackingEvent2.PdpEvent
import app.tracking.toTrackingType
import listing.SmgListing
import listing.detail.items.DetailState

internal class RecommendationBundleBuilder(private val viewModel: DetailViewModel, private val position: Int, private val listing: SmgListing) {

    suspend operator fun invoke() {
        with(viewModel) {
            val useCase = contactUseCase
            // The cast throws if the current state is not a DetailState.
            val detailState = state.current() as DetailState
            val model = detailState.recommendationsModel
            // Null when no screen view was recorded.
            val screenView = useCase.screenViewEventRecorder.events[PdpEvent.PdpScreenView::class] as? PdpEvent.PdpScreenView
            val listingId = listing.id
            val listingType = listing.listingType.type.toTrackingType()
            val list = detailState.recommendations
            // Ids and types are parallel lists in the same order.
            val listingIds = list.map { it.id }
            val listingTypes = list.map {
                it.listingType.type.toTrackingType()
            }
            val event = PdpEvent.PdpListEvent.PdpListClick(listingId, position, listingType, model, listingIds, listingTypes, screenView)
            useCase.tracker.track(event)
        }
    }
}
