package app.cache.favourite

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import group.swissmarketplace.core.model.listing.detail.Listing

/**
 * Keeps each favourite listing as JSON in the "favourite.preferences" DataStore, under a string
 * key equal to its id, so favourites show while offline. The edits run the coroutines beside this
 * file; reads go through FavouriteListingLoader.
 */
@Suppress("UNCHECKED_CAST")
class FavouriteCacheRepositoryImpl(private val dataStore: DataStore<Preferences>) {
    suspend fun storeListing(listing: Listing) {
        dataStore.edit(StoreListingCoroutine(listing, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun storeListings(listings: List<Listing>) {
        dataStore.edit(StoreListingsCoroutine(listings, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun removeListing(listingId: String) {
        dataStore.edit(RemoveListingCoroutine(listingId, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun removeListings(listingIds: List<String>) {
        dataStore.edit(RemoveListingsCoroutine(listingIds, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun retrieveListings(listingIds: List<String>): List<Listing> =
        FavouriteListingLoader(dataStore).loadListings(ArrayList(listingIds))
}
