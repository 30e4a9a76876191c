package app.tracking

import app.listing.options.ScreenParent
import app.listing.options.SearchEventProcessor
import app.search.mapping.LinkedMapStore

/**
 * Remembers [node] as the screen node of its own class in [trackingCache], replacing the node of
 * that class stored before; later events of the screen are tracked with it as their parent.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun SearchEventProcessor.registerTrackedNode(node: ScreenParent, trackingCache: LinkedMapStore) {
    (trackingCache.entries as MutableMap<Any, Any>)[node::class] = node
}
