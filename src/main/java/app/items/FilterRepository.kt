package app.items

import app.api.ApiResult
import app.listing.options.TrackingEvent2
import app.search.mapping.LinkedMapStore

/** Recomputes what the filter screen shows for the current filters (the live result count) and tracks its events. */
interface FilterRepository {
    /** The screen views tracked so far, by their class: the parents of later events. */
    val trackingContext: LinkedMapStore

    suspend fun refresh(): ApiResult<Int>

    suspend fun trackEvent(event: TrackingEvent2)
}
