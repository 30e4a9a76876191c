package app.location.presentation

import app.search.mapping.LinkedMapStore
import analytics.toSortOrder
import app.config2.LanguageCodes
import listing.OfferType
import screenview.registerTrackedNode
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2

class SendTrackingUseCase(
    val tracker: SearchEventProcessor,
    val screenViewEventRecorder: LinkedMapStore
) {

    /**
     * A null offer type leaves sortOrder null. The UI language is read at call time.
     */
    suspend fun trackScreenView(offerType: OfferType?) {

        val screenViewEvent = TrackingEvent2.SearchBarEvent.SearchBarScreenView(
            sortOrder = offerType?.toSortOrder(),
            uiLanguage = LanguageCodes.languageCode()
        )

        // Registration comes before tracking. backClicked later reads the recorder entry keyed by
        // this event's class.
        registerTrackedNode(tracker, screenViewEvent, screenViewEventRecorder)

        tracker.track(screenViewEvent)
    }
}
