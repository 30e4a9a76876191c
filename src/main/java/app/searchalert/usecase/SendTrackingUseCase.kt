package app.searchalert.usecase

import app.config2.LanguageCodes
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.search.mapping.LinkedMapStore

class SendTrackingUseCase(
  val tracker: SearchEventProcessor,
  val screenViewEventRecorder: LinkedMapStore,
) {
  /** Where the screen views are kept, which later events name as their parent. */
  val contextStore: LinkedMapStore get() = screenViewEventRecorder

  suspend fun trackScreenView() {
    // The language code is read on every call, so the event carries the current language.
    val event = TrackingEvent2.MsaDashboardEvent.MsaScreenView(LanguageCodes.languageCode())
    // The screen view is kept under its class, where the tracker reads it back.
    screenViewEventRecorder.entries[event::class] = event
    tracker.track(event)
  }

  /** Tracks the alert created with id [deepLinkName], with the result list's screen view as its parent. */
  suspend fun trackAlertCreated(deepLinkName: String?, searchResultsScreenView: TrackingEvent2.SearchResultsEvent.SearchResultsScreenView?) =
    tracker.track(TrackingEvent2.SearchResultsEvent.SearchAlertCreated(deepLinkName, searchResultsScreenView))
}
