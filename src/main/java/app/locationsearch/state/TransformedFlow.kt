/*
 * Runs each upstream value through transform.k together with whatever valueProvider returns at
 * that moment, reading the provider again for every element. Non-null results are emitted
 * downstream in upstream order; a null result drops that element.
 */
package app.locationsearch.state

import cx.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformedFlow(
    private val upstream: Flow<Any?>,
    private val transform: n_2,
    private val valueProvider: () -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(Collector(collector, transform, valueProvider))
    }

    private class Collector(
        private val downstream: FlowCollector<Any?>,
        private val transform: n_2,
        private val valueProvider: () -> Any?,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val provided = valueProvider()
            transform.k(provided, value)?.let { downstream.emit(it) }
        }
    }
}
