/*
 * Toggles a listing's favourite state on click. A favourite listing is removed by id. Otherwise,
 * the view model's state is flagged to show the favourite snackbar and the listing is added
 * through the favourite repository. The status it is added with depends on whether the matching
 * card in the current list is marked contacted.
 */
package searchalert.result

import group.swissmarketplace.core.model.favourite.FavouriteStatus
import searchalert2.SearchAlertResultListCardItem

class FavouriteClickContinuation(
    private val listingItem: SearchAlertResultListCardItem,
    private val viewModel: SearchAlertResultListViewModel
) {
    suspend fun run() {

        if (listingItem.isFavourite) {
            val id = listingItem.id
            viewModel.favouriteRepository.removeFavourite(id)
        }
        else {
            viewModel.run {
                val currentState = stateLiveData.value
                val nextState = currentState.copy(showFavouriteSnackbar = true)
                stateLiveData.value = nextState

                val listItem = currentState.list?.filterIsInstance<SearchAlertResultListCardItem>()
                    ?.firstOrNull { listCardItem -> listCardItem.id == listingItem.id }
                // A null list or a listing that is not found yields NoStatus, as does a card whose
                // isContacted is false.
                val newStatus = if (listItem?.isContacted == true) {
                    FavouriteStatus.AdvertiserContacted
                } else {
                    FavouriteStatus.NoStatus
                }
                favouriteRepository.addFavourite(listingItem.originalListing, newStatus)
            }
        }
    }
}
