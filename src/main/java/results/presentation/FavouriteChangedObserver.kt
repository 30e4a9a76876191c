/*
 * Keeps each result card's isFavourite flag in step with the id list emitted by
 * viewModel.contactedRepository.favourites. distinctUntilChanged drops an emission equal to the
 * previous one, so the state is rewritten only when the list changes. start suspends while
 * collecting.
 */
package results.presentation

import app.cards.ResultListCardItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class FavouriteChangedObserver(
    private val viewModel: ResultListViewModel,
) {

    suspend fun start() {
        viewModel.contactedRepository.favourites
            .distinctUntilChanged()
            .collect(FavouriteStatusCollector(viewModel))
    }

    private class FavouriteStatusCollector(
        private val viewModel: ResultListViewModel,
    ) : FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) {
            // A set gives each card a constant-time membership check instead of a scan of the
            // list.
            val ids = value.toSet()
            val current = viewModel.stateStore.value
            // Nothing to update while no results are shown
            if (!current.list.isNullOrEmpty()) {
                viewModel.stateStore.value = current.copy(
                    list = current.list.map { item ->
                        if (item is ResultListCardItem) {
                            val isFav = item.id in ids
                            // The flag is set from membership for every card, so an id missing
                            // from the emission clears it, and an empty emission unmarks all
                            // cards.
                            item.copy(isFavourite = isFav)
                        } else {
                            item
                        }
                    },
                )
            }
        }
    }
}
