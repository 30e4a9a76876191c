/*
 * Declares the app's Room database as an abstract RoomDatabase that exposes six DAO accessors,
 * covering current search parameters, favourites, recent searches, location history, contacted
 * properties and entities.
 */
package group.swissmarketplace.database

import androidx.room.RoomDatabase
import app.favourites.db.FavouriteDao
import contacted.properties.ContactedPropertiesDao
import data.dao.EntityDao
import search.parameters.db.CurrentSearchParameterDao
import search.parameters.db.LocationHistoryDao
import search.parameters.db.RecentSearchDao

/**
 * Every accessor is abstract, so callers get their DAOs only through a concrete implementation of
 * this class.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun currentSearchParameterDao(): CurrentSearchParameterDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun locationHistoryDao(): LocationHistoryDao
    abstract fun contactedPropertiesDao(): ContactedPropertiesDao
    abstract fun entityDao(): EntityDao
}
