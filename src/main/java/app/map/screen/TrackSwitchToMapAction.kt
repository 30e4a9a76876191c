/*
 * Sends a switch-to-map analytics event holding only the pin's price level and the search-results
 * screen view kept by the screen-view recorder, which is null when none was stored.
 */
package app.map.screen

import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import app.map.screen.SwitchToMap
import com.google.maps.android.compose.MapType as PinMarker
import app.search.mapping.toPriceLevel

class TrackSwitchToMapAction(
    private val viewModel: MapScreenViewModel,
    private val pin: PinMarker
) {

    suspend fun run() {
        val dependencies = viewModel.dependencies
        val switchToMap = SwitchToMap(
            priceLevel = pin.toPriceLevel(),
            listingDisplay = dependencies.screenViewEventRecorder.screenViews[SearchResultsScreenView::class] as? SearchResultsScreenView
        )
        dependencies.tracker.track(switchToMap)
    }
}
