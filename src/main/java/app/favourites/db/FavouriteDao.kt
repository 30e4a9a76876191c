package app.favourites.db

import app.favourite.FavouriteLocalData
import kotlinx.coroutines.flow.Flow

/**
 * Writes and one-shot reads suspend (from Java they take a continuation as the last argument and
 * return Object). getFavourites and observeFavourite do not suspend and return a Flow directly.
 */
interface FavouriteDao {
    suspend fun insertFavourite(favouriteLocalData: FavouriteLocalData)
    suspend fun insertFavourites(list: List<FavouriteLocalData>)
    suspend fun deleteFavourite(id: String)
    suspend fun deleteFavouritesById(ids: List<String>)
    fun getFavourites(): Flow<List<FavouriteLocalData>>
    fun observeFavourite(listingId: String): Flow<Boolean?>
    suspend fun getFavouritesList(): List<FavouriteLocalData>
    suspend fun updateFavouriteNote(listingId: String, note: String?)
    suspend fun updateFavouriteOfflineState(listingId: String, timestamp: Long?)
    suspend fun updateFavouriteNoteAndStatus(listingId: String, note: String?, status: String)
}
