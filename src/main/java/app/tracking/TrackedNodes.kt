package app.tracking

import app.listing.options.ScreenParent
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.search.mapping.LinkedMapStore

/**
 * Records a screen view in the recorder, keyed by the event's class, so later events of that
 * screen can name it as their parent. A new screen view of the same class replaces the older one.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun registerTrackedNode(tracker: SearchEventProcessor, event: TrackingEvent2, recorder: LinkedMapStore) {
    (recorder.entries as java.util.LinkedHashMap<Any, Any>)[event::class] = event
}

/**
 * Remembers [node] as the screen node of its own class in [trackingCache], replacing the node of
 * that class stored before; later events of the screen are tracked with it as their parent.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun SearchEventProcessor.registerTrackedNode(node: ScreenParent, trackingCache: LinkedMapStore) {
    (trackingCache.entries as MutableMap<Any, Any>)[node::class] = node
}
