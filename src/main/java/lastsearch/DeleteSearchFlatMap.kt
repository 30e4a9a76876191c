/*
 * Deletes one recent search by id, emits DeleteSearchActionSuccess, and also emits
 * RefreshLastSearch when that item was the only entry.
 */
package lastsearch

import kotlinx.coroutines.flow.FlowCollector
import app.searchparameters.SearchParameterSource
import app.serialization.JsonFactory

class DeleteSearchFlatMap(
    private val stateSupplier: () -> LastSearchState,
    private val stateMachine: LastSearchStore,
) : suspend (FlowCollector<LastSearchAction>, LastSearchAction.DeleteSearchAction) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<LastSearchAction>,
        action: LastSearchAction.DeleteSearchAction,
    ) {
        // An unknown id returns early, so nothing is deleted or emitted.
        val lastSearchItem = stateSupplier().content.find { content ->
            content.id == action.id
        } ?: return
        // The DAO delete receives the JSON encoding of the item's search parameter, not its id.
        val searchParameterJson =
            JsonFactory.json()
                .encodeToString(SearchParameterSource.Companion.serializer(), lastSearchItem.searchParameter)
        stateMachine.trackingService.recentSearchDao.delete(searchParameterJson)
        // The count is taken before the success action is emitted. For example, content [A] with A
        // deleted gives true and adds RefreshLastSearch, while [A, B] emits the success action
        // alone.
        val isEmpty = stateSupplier().content.size == 1
        collector.emit(LastSearchAction.DeleteSearchActionSuccess(action.id))
        if (isEmpty) {
            collector.emit(LastSearchAction.RefreshLastSearch.INSTANCE)
        }
    }
}
