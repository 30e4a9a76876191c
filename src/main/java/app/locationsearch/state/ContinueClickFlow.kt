package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows an action stream to OnContinueClick actions.
 */
class ContinueClickFlow(
    private val upstream: Flow<GeoLocationAction>,
) : Flow<GeoLocationAction.OnContinueClick> {
    override suspend fun collect(collector: FlowCollector<GeoLocationAction.OnContinueClick>) {
        upstream.collect(Companion.ActionFlowCollector(collector))
    }
    companion object {
        private class ActionFlowCollector(
            private val collector: FlowCollector<GeoLocationAction.OnContinueClick>,
        ) : FlowCollector<GeoLocationAction> {
            override suspend fun emit(value: GeoLocationAction) {
                // This cast is unchecked, so upstream must emit only OnContinueClick; any other
                // action throws ClassCastException here.
                val continueClick = value as GeoLocationAction.OnContinueClick
                collector.emit(continueClick)
            }
        }
    }
}
