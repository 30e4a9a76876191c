/*
 * Room database at schema version 1 that holds the Watchlist table of favorites and hands out its
 * DAO.
 */
package ch.quaravik.mobile.favorites.db

import androidx.room.Database
import androidx.room.RoomDatabase
import n9.FavoritesDao

@Database(entities = [FavoritesEntity::class], version = 1)
abstract class FavoritesDatabase : RoomDatabase() {

    abstract fun getFavoritesDao(): FavoritesDao
}
