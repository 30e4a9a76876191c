package results.presentation

import app.cards.ResultListCardItem
import app.listing.card.CardItem
import kotlinx.coroutines.withContext

class FooterSelectionJob(
    private val viewModel: ResultListViewModel,
    private val state: ResultListState,
    private val listingId: String,
    private val position: Int,
) {

    suspend fun run() {
        // The list is rebuilt on the io dispatcher. The result is written to the store after
        // control returns to the caller's context.
        val newList = withContext(viewModel.dispatcher.io) {
            FooterListBuilder(
                state = state,
                listingId = listingId,
                position = position
            ).build()
        }
        // This copies the state captured when the job was created, not the store's current value.
        // Any store change made since then is overwritten.
        viewModel.stateStore.value = state.copy(list = newList)

    }

    class FooterListBuilder(
        private val state: ResultListState,
        private val listingId: String,
        private val position: Int,
    ) {
        fun build(): List<CardItem>? {
            return state.list?.map { item ->
                if (item.id == listingId && item is ResultListCardItem) {
                    // Mask 999423 takes only currentImagePosition and startImagePosition.
                    ResultListCardItem.`copy$default`(item, position, position, null, false, false, 999423)
                } else {
                    item
                }
            }
        }
    }
}
