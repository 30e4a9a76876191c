/*
 * Exposes the user's favourite listings as LiveData states and passes contact and delete-flag
 * changes on to use cases. A load starts at construction and can be rerun; each run tracks a
 * screen view, then sets Empty when offline or collects the listings flow, turning rental and sale
 * listings into holders with counts. Click-through tracking reads the latest Loaded state for the
 * list size, so the count it sends is null until a load succeeds.
 */
package ch.quaravik.mobile.favorites.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ba.Failure
import ba.Success
import ch.quaravik.mobile.favorites.tracking.FavoritesTracking
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.network.NetworkWatcher
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import ch.quaravik.mobile.utils.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import k8.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l9.Empty
import l9.FavoritesState
import l9.Failed
import l9.Loaded
import l9.Loading
import p9.FavoritesHolder
import q9.DeleteFavoritesUseCase
import q9.GetFavoriteListingsUseCase
import q9.SetFavoriteUseCase

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val getFavoriteListingsUseCase: GetFavoriteListingsUseCase,
    private val deleteFavoritesUseCase: DeleteFavoritesUseCase,
    private val setFavoriteUseCase: SetFavoriteUseCase,
    private val networkWatcher: NetworkWatcher,
) : ViewModel() {
    /**
     * Written only from coroutines on the main dispatcher, so setting value directly is allowed.
     */
    private val listingsLiveData = MutableLiveData<FavoritesState>()

    /**
     * Starts the first load at creation, so observers get a state without asking for one.
     */
    init {
        loadListingsIntoLiveData()
    }

    fun getListingsLiveData(): MutableLiveData<FavoritesState> {
        return listingsLiveData
    }

    fun loadListingsIntoLiveData() {
        AnalyticsTracker.trackScreen()
        viewModelScope.launch(Dispatchers.Main) {
            // Offline shows Empty rather than Failed, and the use case is not called.
            if (!networkWatcher.isConnected()) {
                listingsLiveData.value = Empty
            } else {
                // Each emission replaces the state; a flow emitting LOADING then SUCCESS moves the
                // view from Loading to Loaded.
                getFavoriteListingsUseCase().collect { resource ->
                    when (resource.status) {
                        Status.LOADING -> listingsLiveData.value = Loading
                        Status.SUCCESS -> {
                            // An unchecked cast: on SUCCESS the first list holds rentals and the
                            // second holds sales.
                            val (favoriteRentals, favoriteSales) =
                                (resource.result as Success<Pair<List<HgListing>, List<HgListing>>>).value

                            val favoriteRentalsHolders = favoriteRentals.map { holder -> FavoritesHolder.from(holder) }
                            val favoriteSalesHolders = favoriteSales.map { holder -> FavoritesHolder.from(holder) }
                            val totalListings = favoriteRentalsHolders.size + favoriteSalesHolders.size

                            // Counts holders already flagged for deletion; 2 flagged rentals and 1
                            // flagged sale give a selected count of 3.
                            val rentalsSelected = favoriteRentalsHolders.filter { it.isToDelete }.size
                            val salesSelected = favoriteSalesHolders.filter { it.isToDelete }.size

                            listingsLiveData.value = Loaded(
                                favoriteRentalsHolders,
                                favoriteSalesHolders,
                                totalListings,
                                rentalsSelected + salesSelected,
                            )
                        }
                        // A null result becomes a default Failure, so Failed always carries a
                        // value.
                        Status.ERROR -> listingsLiveData.value = Failed(resource.result ?: Failure())
                        else -> {
                        }
                    }
                }
            }
        }
    }

    fun setContacted(listingId: Long, contactType: ContactType) {
        viewModelScope.launch(Dispatchers.Main) {
            setFavoriteUseCase.setContacted(listingId, contactType)
        }
    }

    fun trackClickThrough(trackingParameters: GtmTrackingParameters, position: Int, contactType: ContactType) {
        val numberOfResults =
            (listingsLiveData.value as? Loaded)?.totalCount
        // A contacted listing's position is lowered by one; position 5 with any type other than
        // NOT_CONTACTED is tracked as 4.
        val positionToTrack = position - (if (contactType != ContactType.NOT_CONTACTED) 1 else 0)

        FavoritesTracking.sendGtmEvent {
            listName = AnalyticsEvent.ListName.FAVOURITES
            listType = AnalyticsEvent.ListType.LIST_CELL
            searchClickedListingId = trackingParameters.listingId
            searchClickedListingVas = trackingParameters.listingVas
            listingZip = trackingParameters.listingZip
            numberOfListingsOnList = numberOfResults
            positionResultList = positionToTrack
        }
    }

    /**
     * Passes the flags on without setting any state; the view changes only when a new state
     * reaches listingsLiveData.
     */
    fun updateDeleteFlags(listingIds: List<Long>, toDelete: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            deleteFavoritesUseCase.deleteFavorites(listingIds, toDelete)
        }
    }
}
