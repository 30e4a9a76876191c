/*
 * Builds a search-bar screen-view event from the offer type and the current language code,
 * registers it with the tracker and recorder, then sends it through the tracker.
 */
package app.location.presentation

import app.search.mapping.LinkedMapStore
import app.search.mapping.SearchMappingsKt
import app.config2.LanguageCodes
import listing.OfferType
import app.tracking.registerTrackedNode
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2

class SendTrackingUseCase(
    val tracker: SearchEventProcessor,
    val screenViewEventRecorder: LinkedMapStore
) {

    suspend fun trackScreenView(offerType: OfferType?) {

        // A null offer type gives a null sort order; the event is still built and sent.
        val screenViewEvent = TrackingEvent2.SearchBarEvent.SearchBarScreenView(
            offerType?.let { SearchMappingsKt.toSortOrder(it) },
            LanguageCodes.languageCode()
        )

        registerTrackedNode(tracker, screenViewEvent, screenViewEventRecorder)

        tracker.track(screenViewEvent)
    }
}
