package app.tracking

import app.listing.options.ScreenParent
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.search.mapping.LinkedMapStore
import ui.text.layout.LayoutHelpers

/**
 * Records a screen view in the recorder, keyed by the event's class, so later events of that
 * screen can name it as their parent. A new screen view of the same class replaces the older one.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun registerTrackedNode(tracker: SearchEventProcessor, event: TrackingEvent2, recorder: LinkedMapStore) {
    (recorder.entries as java.util.LinkedHashMap<Any, Any>)[event::class] = event
}

/** LayoutHelpers.registerTrackedNode in the receiver form the result list's tracking calls. */
fun SearchEventProcessor.registerTrackedNode(node: ScreenParent, trackingCache: LinkedMapStore) =
    LayoutHelpers.registerTrackedNode(this, node, trackingCache)

/** The listing's tier as the tracking events name it (the search rank's ListingTier). */
fun listing.ListingType.toTrackingType(): app.listing.options.ListingTier = app.search.mapping.SearchMappingsKt.toSearchRank(this)
