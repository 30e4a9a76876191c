/*
 * Sends a map-pin click-through analytics event for one listing through the view model's tracker.
 * The event carries the listing id, the listing type mapped to a search rank, the zoom level, the
 * pin's price level, and the recorded search-results screen view, or null if none is stored.
 */
package app.map.screen

import app.map.screen.MapPinClickThrough
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import app.listing.preview.TorsaLioData
import com.google.maps.android.compose.MapType as PinMarker
import app.search.mapping.toPriceLevel
import app.search.mapping.toSearchRank

class TrackMapPinClickThroughAction(
    private val viewModel: MapScreenViewModel,
    private val pin: PinMarker,
    private val zoomLevel: Float,
    private val pinDetails: TorsaLioData
) {

    suspend fun run() {
        val dependencies = viewModel.dependencies
        val event = MapPinClickThrough(
            id = pinDetails.id,
            vas = pinDetails.listingType.toSearchRank(),
            zoomLevel = zoomLevel,
            priceLevel = pin.toPriceLevel(),
            listingDisplay = dependencies.screenViewEventRecorder.screenViews[SearchResultsScreenView::class] as? SearchResultsScreenView
        )
        dependencies.tracker.track(event)
    }
}
