package app.tracking2

import app.listing.options.ParentedEvent
import app.listing.options.TrackingEvent2
import firebase.DependencyHolder

/**
 * The tracker of one group of events: builds an event's parameters and logs it to Firebase
 * Analytics under the event's name.
 */
interface EventDispatcher<E : TrackingEvent2> {

    suspend fun buildFirebaseParameters(event: E): Map<String, Any?>

    /**
     * The event's own parameters, then those of the screen view it happened on (built by
     * parentParameters) under the keys the event left free.
     */
    @Suppress("UNCHECKED_CAST")
    fun <P> dispatch(
        parameters: Map<String, Any?>,
        event: E,
        parentParameters: (P) -> Map<String, Any?>
    ): Map<String, Any?> {
        val parent = (event as? ParentedEvent<*>)?.parent ?: return parameters
        val all = LinkedHashMap(parameters)
        parentParameters(parent as P).forEach { (key, value) -> all.putIfAbsent(key, value) }
        return all
    }

    /** Builds the event's parameters and logs the event. */
    suspend fun dispatch(event: E) {
        val parameters = buildFirebaseParameters(event).filterValues { it != null }
        DependencyHolder.firebaseAnalyticsDependencies.tracker.logEvent(event.name, parameters)
    }
}
