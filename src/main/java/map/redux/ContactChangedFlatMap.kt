/*
 * For each result-map-loaded event, collects the listings stream from the reducer's listings
 * fetcher with consecutive duplicates removed. Each item passes through two nested collector
 * wrappers before reaching the event collector.
 */
package map.redux

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * flatMapLatest transform — on each [MapEvent.ResultMapLoaded], forwards the listings stream of [stateMachine] downstream.
 */
class ContactChangedFlatMap(
    private val stateMachine: MapReducer,
    private val onContactChanged: () -> Unit,
) {
    suspend operator fun invoke(
        collector: FlowCollector<MapEvent>,
        value: MapEvent.ResultMapLoaded,
    ) {
        val listings = stateMachine.listingsFetcher.getListings().distinctUntilChanged()
        // Throws CancellationException if this coroutine is already cancelled, for example when a
        // newer event has replaced this one, so no listings collection starts for it.
        currentCoroutineContext().ensureActive()
        // Suspends until the listings flow completes or is cancelled.
        listings.collect(
            ContactIdsMapCollector(ContactListMapCollector<List<String>>(collector)),
        )
    }
}
