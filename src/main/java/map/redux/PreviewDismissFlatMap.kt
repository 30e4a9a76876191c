package map.redux

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * flatMapLatest transform — emits MapEvent.DeselectPin and MapEvent.PreviewCardErrorCleared when the preview error snackbar is dismissed.
 */
class PreviewDismissFlatMap {
    suspend operator fun invoke(
        collector: FlowCollector<MapEvent>,
        @Suppress("UNUSED_PARAMETER") value: MapEvent.PreviewCardErrorSnackbarDismissed,
    ) {
        // Every dismissal yields the same two events, DeselectPin first and then
        // PreviewCardErrorCleared. Emission order follows the flowOf order.
        val mapped = flowOf(MapEvent.DeselectPin.INSTANCE, MapEvent.PreviewCardErrorCleared.INSTANCE)
        collector.emitAll(mapped)
    }
}
