/*
 * Keeps the view model's card list in step with the stored alerts. observeAlerts collects the
 * repository's alert flow, skipping consecutive equal lists. For each list, the collector builds
 * one card per alert and replaces the state's items. Each card gets its filtered criteria, a
 * delete marker carried over from the card already shown, and a new-matches flag.
 */
package searchalert.presentation.alert

import app.searchalert.SearchAlert
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import search.alert.ui.EmptySearchAlert
import search.alert.ui.SearchAlertCardItem

internal class ObserveAlertsContinuation(
    private val viewModel: SearchAlertViewModel,
) {

    suspend fun observeAlerts() {
        viewModel.alertRepository
            .alertsFlow()
            .distinctUntilChanged()
            .collect(AlertListCollector(viewModel))
    }

    private class AlertListCollector(
        private val viewModel: SearchAlertViewModel,
    ) : FlowCollector<List<SearchAlert>> {

        override suspend fun emit(newListAlerts: List<SearchAlert>) {
            // firstOrNull reads just one value per alert list, so the flags are a snapshot. A flow
            // that ends without a value, or yields null, gives an empty list and flags no card.
            val newMatchesAlertIds =
                viewModel.matchesRepository.newMatchesFlow().firstOrNull()?.map { it.id }
                    ?: emptyList()

            val cardListItems: List<SearchAlertCardItem> =
                newListAlerts.map { rentAlertResponse ->
                    val alertCriteria = viewModel.searchRepository.createAlert(
                        rentAlertResponse.searchCriteria
                    )

                    // A null result from createAlert leaves the criteria null; otherwise only
                    // entries whose key is in FILTER_KEYS are kept.
                    val formattedCriteria = alertCriteria
                        ?.filterKeys { it in SearchAlertViewModel.FILTER_KEYS }
                        ?.values
                        ?.toList()

                    // Carrying isDeleting over from the card with the same id keeps a pending
                    // delete visible across a refresh. An alert without a shown card starts at
                    // false.
                    val previousAlert = viewModel.state.value.items
                        .filterIsInstance<SearchAlertCardItem>()
                        .find { it.id == rentAlertResponse.id }

                    SearchAlertCardItem(
                        rentAlertResponse.id,
                        rentAlertResponse.name,
                        rentAlertResponse.searchCriteria,
                        formattedCriteria,
                        rentAlertResponse.status,
                        previousAlert?.isDeleting ?: false,
                        rentAlertResponse.id in newMatchesAlertIds
                    )
                }

            // The whole items list is replaced. An empty alert list becomes the single empty
            // placeholder.
            viewModel._state.value = viewModel._state.value.copy(
                items = cardListItems.ifEmpty { listOf(EmptySearchAlert.INSTANCE) }
            )
        }
    }
}
