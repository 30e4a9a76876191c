/*
 * Handles a delete-all request by clearing every stored recent search through the DAO, then
 * emitting ClearLastSearch followed by RefreshLastSearch.
 */
package lastsearch

import kotlinx.coroutines.flow.FlowCollector

class DeleteAllSearchFlatMap(
    private val stateMachine: LastSearchStore,
) : suspend (FlowCollector<LastSearchAction>, LastSearchAction.DeleteAllSearchAction) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<LastSearchAction>,
        value: LastSearchAction.DeleteAllSearchAction,
    ) {
        // Both emits happen only after deleteAll returns, so downstream handlers see them once the
        // store has been cleared.
        stateMachine.trackingService.recentSearchDao.deleteAll()
        collector.emit(LastSearchAction.ClearLastSearch.INSTANCE)
        collector.emit(LastSearchAction.RefreshLastSearch.INSTANCE)
    }
}
