/*
 * Loads cached listings for a list of ids from one snapshot of a preferences DataStore, where each
 * listing is kept as a JSON string under a string key equal to its id. The result follows the
 * order of ids, and ids with no entry are left out.
 */
package app.cache.favourite

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cache.ServiceHolder
import app.logging.Logger
import app.serialization.JsonFactory
import group.swissmarketplace.core.model.listing.detail.Listing
import kotlinx.coroutines.flow.first

internal class FavouriteListingLoader(private val dataStore: DataStore<Preferences>) : ServiceHolder<List<Listing>, ArrayList<String>> {
    override suspend fun loadListings(ids: ArrayList<String>): List<Listing> {
        // first() takes the current snapshot once, so later writes are not seen.
        dataStore.data.first()?.run {
            return buildList {
                for (id in ids) {
                    val keyString = stringPreferencesKey(id)
                    this@run[keyString]?.let {
                        // Entries that fail to parse are logged and skipped.
                        try {
                            add(JsonFactory.json.decodeFromString(Listing.Companion.serializer(), it))
                        } catch (e: Exception) {
                            Logger.error(e)
                        }
                    }
                }
            }
        }
        return emptyList()
    }
}
