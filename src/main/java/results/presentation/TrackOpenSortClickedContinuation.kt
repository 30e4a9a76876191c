/*
 * Sends an OpenSort event carrying the stored search-results screen view; the safe cast gives null
 * when that event is missing or mistyped.
 */
package results.presentation

import app.listing.options.TrackingEvent2.SearchResultsEvent.OpenSort
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView

internal suspend fun ResultListViewModel.trackOpenSortClicked() {
    val searchResultsScreenView = pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView
    pageLoader.tracker.track(OpenSort(searchResultsScreenView))
}
