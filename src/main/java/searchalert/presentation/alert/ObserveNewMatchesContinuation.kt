/*
 * Updates the new-matches flag on the cards already shown. Each distinct matches list sets every
 * card's flag to whether its id is in that list. Items that are not cards pass through unchanged.
 */
package searchalert.presentation.alert

import app.searchalert.SearchAlert
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import search.alert.ui.SearchAlertCardItem

internal class ObserveNewMatchesContinuation(
    private val viewModel: SearchAlertViewModel,
) {
    suspend fun observeSearchAlertNewMatches() {
        viewModel.matchesRepository.newMatchesFlow().distinctUntilChanged()
            .collect(NewMatchesCollector(viewModel))
    }

    private class NewMatchesCollector(
        private val viewModel: SearchAlertViewModel,
    ) : FlowCollector<List<SearchAlert>> {
        override suspend fun emit(newAlerts: List<SearchAlert>) {
            val state = viewModel.state.value
            // While items are empty, the emission is dropped. The alert collector reads the
            // matches itself when it builds the cards.
            if (state.items.isNotEmpty()) {
                val newAlertsId = newAlerts.map { it.id }
                val updateItems = state.items.map { item ->
                    if (item is SearchAlertCardItem) {
                        // 0x3F keeps every field but hasNewMatches
                        SearchAlertCardItem.copy(item, false, item.id in newAlertsId, 0x3F)
                    } else item
                }
                viewModel._state.value = viewModel._state.value.copy(items = updateItems)
            }
        }
    }
}
