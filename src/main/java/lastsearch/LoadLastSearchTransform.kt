package lastsearch

import kotlinx.coroutines.flow.FlowCollector

/** Last step of the navigation side effect: a navigation event leads to no further action. */
class LoadLastSearchTransform : suspend (FlowCollector<LastSearchAction>, LastSearchEvent) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LastSearchAction>, event: LastSearchEvent) = Unit
}
