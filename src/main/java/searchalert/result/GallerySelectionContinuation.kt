/*
 * Records which gallery image a listing card should open on. The given state's list is rebuilt on
 * the IO dispatcher with the matching card's startImagePosition set to galleryIndex, then posted
 * as the view model's state.
 */
package searchalert.result

import kotlinx.coroutines.withContext
import searchalert2.SearchAlertResultListCardItem
import searchalert2.SearchAlertResultListViewState

class GallerySelectionContinuation(
    private val viewModel: SearchAlertResultListViewModel,
    private val listingsState: SearchAlertResultListViewState,
    val listingId: String,
    val galleryIndex : Int
) {
    suspend fun run() {
        viewModel.run {
            // A null list stays null. Items whose id matches but are not card items are kept
            // unchanged.
            val nextListingState = withContext(dispatchers.io){
                listingsState.list
                    ?.map { item ->
                        if (item.id == listingId && item is SearchAlertResultListCardItem)
                            item.copy(startImagePosition = galleryIndex)
                        else item
                    }
            }

            // The new state is a copy of the state passed in, not of the state's current value.
            stateLiveData.value = listingsState.copy(list = nextListingState)
        }
    }
}
