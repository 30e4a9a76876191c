/*
 * Keeps the contacted flag on recommendation entries in sync with the repository's stream of
 * contacted properties. run collects that flow with consecutive equal lists dropped, and the
 * nested collector rewrites the view model's state on each emission, replacing only
 * Recommendations items. run suspends until the flow completes, so it needs its own coroutine.
 */
package detail.presentation

import app.contactform.ContactedPropertyEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import listing.detail.items.DetailItem.ContentItem

class RecommendationContactedObserver(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.detailRepository.getListings()
            .distinctUntilChanged()
            .collect(RecommendationContactedCollector(viewModel))
    }

    class RecommendationContactedCollector(
        private val viewModel: DetailViewModel
    ) : FlowCollector<List<ContactedPropertyEntity>> {

        override suspend fun emit(contactedPropertyEntities: List<ContactedPropertyEntity>) {
            val state = viewModel.state.value
            // Sections are only updated once the listing data has been loaded
            if (state.data != null) {
                // Only Recommendations items are rebuilt; every other item is passed through as
                // the same instance.
                val items = state.items.map { item ->
                    if (item is ContentItem.Recommendations) {
                        val entries = item.entries.map {
                            // An entry is contacted exactly when its id appears among the
                            // entities' ids. For example, ids [a, b] give entry b true and entry c
                            // false, so earlier flags are always overwritten.
                            it.copy(
                                isContacted = contactedPropertyEntities.map { it.id }.contains(it.id)
                            )
                        }
                        ContentItem.Recommendations(entries)
                    } else {
                        item
                    }
                }
                viewModel.state.value = state.copy(items = items)
            }
        }
    }
}
