/*
 * Sends a CreateSearchAlert tracking event carrying the stored SearchResultsScreenView event, or
 * null when none is stored or the stored value has another type.
 */
package results.presentation

import app.listing.options.TrackingEvent2.SearchResultsEvent.CreateSearchAlert
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView

class CreateSearchAlertJob(
    private val viewModel: ResultListViewModel,
) {

    suspend fun run() {
        viewModel.pageLoader.tracker.track(
            CreateSearchAlert(
                viewModel.pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView
            )
        )
    }
}
