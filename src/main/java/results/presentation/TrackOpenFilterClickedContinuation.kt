/*
 * Tracks opening the filter and attaches the stored search-results screen view, or null when none
 * is stored or the stored event has another type.
 */
package results.presentation

import app.listing.options.TrackingEvent2.SearchResultsEvent.OpenFilter
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView

internal suspend fun ResultListViewModel.trackOpenFilterClicked() {
    val searchResultsScreenView = pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView
    pageLoader.tracker.track(OpenFilter(searchResultsScreenView))
}
