/*
 * Handles a clicked last-search entry by finding the item by id in the current state, saving its
 * search parameters and uploading its query to analytics, then emitting one follow-up action.
 */
package lastsearch

import kotlinx.coroutines.flow.FlowCollector

class ClickedLastSearchFlatMap(
    private val stateSupplier: () -> LastSearchState,
    private val stateMachine: LastSearchStore,
) : suspend (FlowCollector<LastSearchAction>, LastSearchAction.LastSearchItemClicked) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<LastSearchAction>,
        action: LastSearchAction.LastSearchItemClicked,
    ) {
        // An id that is not in the current content ends the call early, with nothing saved,
        // uploaded or emitted.
        val lastSearchItem =
            stateSupplier().content.find { content -> content.id == action.id } ?: return
        stateMachine.searchRepository.saveSearchParams(lastSearchItem.searchParameter)
        stateMachine.analytics.upload(lastSearchItem.searchParameter.query)
        collector.emit(LastSearchAction.LastSearchFailed.INSTANCE)
    }
}
