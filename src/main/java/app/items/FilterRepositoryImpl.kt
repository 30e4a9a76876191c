package app.items

import app.api.ApiResult
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.search.mapping.LinkedMapStore

/** The filter screen's refresh (LiveCountUseCase) and its tracking through the app's SearchEventProcessor. */
class FilterRepositoryImpl(
    private val liveCount: LiveCountUseCase,
    override val trackingContext: LinkedMapStore,
    private val tracker: SearchEventProcessor,
) : FilterRepository {
    override suspend fun refresh(): ApiResult<Int> = liveCount()

    override suspend fun trackEvent(event: TrackingEvent2) {
        tracker.track(event)
    }
}
