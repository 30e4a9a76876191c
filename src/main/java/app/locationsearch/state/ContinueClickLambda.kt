/*
 * Emits the single permission-denied event to the collector it is invoked with, then returns.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.FlowCollector

internal class ContinueClickLambda {
    suspend operator fun invoke(collector: FlowCollector<LocationSearchEvent>) =
        collector.emit(LocationSearchEvent.OnCurrentLocationPermissionDenied.INSTANCE)
}
