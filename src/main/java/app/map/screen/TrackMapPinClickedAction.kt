/*
 * Sends a map-pin click analytics event for a pin item through the view model's tracker. The event
 * carries the item's id, the zoom level, the pin's price level, and the recorded search-results
 * screen view, or null if none is stored.
 */
package app.map.screen

import app.map.screen.MapPinClick
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import com.google.maps.android.compose.MapType as PinMarker
import app.search.mapping.toPriceLevel
import app.search.mapping.toSearchRank
import map.pins.PinItem

class TrackMapPinClickedAction(
    private val viewModel: MapScreenViewModel,
    private val pin: PinMarker,
    private val zoomLevel: Float,
    private val clusterItem: PinItem
) {

    suspend fun run() {
        val dependencies = viewModel.dependencies
        val event = MapPinClick(
            id = clusterItem.id,
            vas = clusterItem.listingVas.firstOrNull()?.toSearchRank(),
            zoomLevel = zoomLevel,
            priceLevel = pin.toPriceLevel(),
            listingDisplay = dependencies.screenViewEventRecorder.screenViews[SearchResultsScreenView::class] as? SearchResultsScreenView
        )
        dependencies.tracker.track(event)
    }
}
