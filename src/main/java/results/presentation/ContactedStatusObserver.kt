/*
 * Marks result cards as contacted whenever the listings flow from viewModel.favouritesRepository
 * emits. start suspends for as long as that flow is collected, and the nested collector handles
 * each emission by rewriting the list held in viewModel.stateStore.
 */
package results.presentation

import app.cards.ResultListCardItem
import app.contactform.ContactedPropertyEntity
import app.listing.card.StatusLabel
import kotlinx.coroutines.flow.FlowCollector

class ContactedStatusObserver(
    private val viewModel: ResultListViewModel,
) {

    suspend fun start() {
        viewModel.favouritesRepository.getListings()
            .collect(ContactedStatusCollector(viewModel))
    }

    private class ContactedStatusCollector(
        private val viewModel: ResultListViewModel,
    ) : FlowCollector<List<ContactedPropertyEntity>> {
        override suspend fun emit(value: List<ContactedPropertyEntity>) {
            val current = viewModel.stateStore.value
            // A null list stays null, and items that are not ResultListCardItem pass through
            // untouched.
            viewModel.stateStore.value = current.copy(
                list = current.list?.map { item ->
                    if (item is ResultListCardItem) {
                        // Example: an emission with ids {"a"} and a list [card a, card b] gives
                        // card a the CONTACTED label and isContacted true, while card b is
                        // returned unchanged, so this collector never clears a flag set earlier.
                        val shouldShowGreyedOut = value.any { it.id == item.id }
                        if (shouldShowGreyedOut) {
                            item.copy(
                                listingType = StatusLabel.CONTACTED,
                                isContacted = true,
                            )
                        } else {
                            item
                        }
                    } else {
                        item
                    }
                },
            )
        }
    }
}
