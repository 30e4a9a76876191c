package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** Passes each value of [upstream] on after handing it to [action] (the onEach operator). */
class CombinedFlow<T>(
    private val action: suspend (T) -> Unit,
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.onEach(action).collect(collector)
}
