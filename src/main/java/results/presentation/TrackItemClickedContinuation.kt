/*
 * Tracks a click-through on a result card with its list position, its listing and lister ids, and
 * a search rank derived from its listing type, tied to the stored search-results screen view.
 */
package results.presentation

import app.cards.ResultListCardItem
import app.listing.options.ClickThroughTrackingEvent
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import app.search.mapping.SearchMappingsKt.toSearchRank

internal suspend fun ResultListViewModel.trackItemClicked(position: Int, listing: ResultListCardItem) {
    val listingId = listing.originalListing.listingId
    // A listing without a lister sends a null lister id.
    val listerId = listing.originalListing.lister?.id
    val sortingScore = toSearchRank(listing.listingType)
    val searchResultsScreenView = pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView
    pageLoader.tracker.track(ClickThroughTrackingEvent(searchResultsScreenView, sortingScore, position, listingId, listerId))
}
