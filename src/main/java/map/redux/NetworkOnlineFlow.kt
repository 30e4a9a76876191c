/*
 * Reacts to each upstream event by reading the current map state instead of the event, and emits
 * NoPins, LoadFailed or nothing downstream.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.pins.PinItem

class NetworkOnlineFlow(
    private val upstream: Flow<MapEvent>,
    private val stateProvider: () -> MapState,
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(NetworkOnlineCollector(collector, stateProvider))
    }

    class NetworkOnlineCollector(
        private val downstream: FlowCollector<MapEvent>,
        private val stateProvider: () -> MapState,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // Maps the network coming back online to a follow-up action, if any.
            val action = when {
                // Checked first: when no card is a PinItem, including when the list is empty,
                // NoPins wins even if a pin is selected.
                stateProvider().cards.none { it is PinItem } -> MapEvent.NoPins.INSTANCE
                // A selected pin whose page info is still null yields LoadFailed.
                stateProvider().selectedPinItem != null
                        && stateProvider().pageInfo == null -> MapEvent.LoadFailed.INSTANCE

                else -> null
            }
            if (action != null) {
                downstream.emit(action)
            }
        }
    }
}
