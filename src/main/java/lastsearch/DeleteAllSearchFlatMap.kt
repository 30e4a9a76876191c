package lastsearch

import kotlinx.coroutines.flow.FlowCollector
import app.search4.RecentSearchRepositoryImpl

class DeleteAllSearchFlatMap(
    private val stateMachine: LastSearchStore,
) : suspend (FlowCollector<LastSearchAction>, LastSearchAction.DeleteAllSearchAction) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<LastSearchAction>,
        value: LastSearchAction.DeleteAllSearchAction,
    ) {
        // Throws ClassCastException if the tracking repository is not a
        // RecentSearchRepositoryImpl.
        val recentSearchRepository =
            stateMachine.trackingService.repository as RecentSearchRepositoryImpl
        recentSearchRepository.dao.deleteAll()
        // Clear is emitted before Refresh, so the refresh follows an emptied state.
        collector.emit(LastSearchAction.ClearLastSearch.INSTANCE)
        collector.emit(LastSearchAction.RefreshLastSearch.INSTANCE)
    }
}
