/*
 * Sends an ApplySort event with the chosen sort option's name, attached to the stored
 * search-results screen view, or null when none is stored.
 */
package results.presentation

import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import app.listing.options.TrackingEvent2.SearchResultsEvent.ApplySort
import search.SortOption

internal suspend fun ResultListViewModel.trackApplySortClicked(sortOption: SortOption) {
    val searchResultsScreenView = pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView
    pageLoader.tracker.track(ApplySort(sortOption.name, searchResultsScreenView))
}
