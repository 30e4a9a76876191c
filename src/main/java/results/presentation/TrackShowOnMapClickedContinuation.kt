/*
 * Tracks the show-on-map action and attaches the stored search-results screen view, falling back
 * to null when the store holds no event of that type.
 */
package results.presentation

import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchShowOnMap
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView

internal suspend fun ResultListViewModel.trackShowOnMapClicked() {
    val searchResultsScreenView = pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView
    pageLoader.tracker.track(SearchShowOnMap(searchResultsScreenView))
}
