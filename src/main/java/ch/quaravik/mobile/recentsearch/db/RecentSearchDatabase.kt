/*
 * Room database holding the RecentSearch table, with its enum and offer-type columns mapped
 * through Converters. getDatabase hands out one process-wide instance and builds it lazily on
 * first use.
 */
package ch.quaravik.mobile.recentsearch.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ch.quaravik.mobile.recentsearch.models.Converters
import ch.quaravik.mobile.recentsearch.models.RecentSearch
import dao.RecentSearchDao
import persistence.TypeConverters

@Database(entities = [RecentSearch::class], version = 1)
@TypeConverters(Converters::class)
abstract class RecentSearchDatabase : RoomDatabase() {

    abstract fun getRecentSearchDao(): RecentSearchDao

    companion object {
        /**
         * Volatile makes a non-null INSTANCE seen by one thread refer to a fully built database.
         */
        @Volatile
        private var INSTANCE: RecentSearchDatabase? = null

        fun getDatabase(context: Context): RecentSearchDatabase {
            if (INSTANCE == null) {
                // Double-checked locking: the inner null check stops two threads that both passed
                // the outer check from each building a database.
                synchronized(RecentSearchDatabase::class) {
                    // The application context is used so the singleton does not keep a caller's
                    // activity alive.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            RecentSearchDatabase::class.java,
                            "RecentSearch_DB")
                            .build()
                }
            }
            return INSTANCE ?: throw AssertionError("There is absolutely no way that ${"RecentSearch_DB"} is null")
        }
    }

}
