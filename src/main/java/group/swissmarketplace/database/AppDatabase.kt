package group.swissmarketplace.database

import androidx.room.RoomDatabase
import favourite.CacheDao
import app.favourites.db.FavouriteDao
import favourite.NoteDao
import feedback.FeedbackDao
import listing.ListingDao
import search.SearchDao

/**
 * Room generates the implementation of each abstract DAO getter, so DAOs come from the built
 * database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getListingDao(): ListingDao
    abstract fun getFavouriteDao(): FavouriteDao
    abstract fun getSearchDao(): SearchDao
    abstract fun getNoteDao(): NoteDao
    abstract fun getCacheDao(): CacheDao
    abstract fun getFeedbackDao(): FeedbackDao
}
