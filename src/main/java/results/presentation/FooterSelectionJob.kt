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
        // The position is applied to the store's current state (not the one captured when the job
        // was created, which a favourite or contacted emission may have replaced meanwhile), so
        // nothing stored since is undone.
        val current = viewModel.stateStore.value
        val newList = FooterListBuilder(
                state = current,
                listingId = listingId,
                position = position
            ).build()
        viewModel.stateStore.value = current.copy(list = newList)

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
