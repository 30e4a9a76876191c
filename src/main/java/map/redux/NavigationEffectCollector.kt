package map.redux

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Navigation side effect step that emits nothing for the received value.
 */
class NavigationEffectCollector {
    suspend operator fun <T> invoke(
        collector: FlowCollector<T>,
        value: Any?,
    ) {
        // The value is ignored; emitting an empty flow completes at once and sends nothing.
        collector.emitAll(emptyFlow())
    }
}
