/*
 * Copies recent searches from the legacy store into the database through the injected DAO, then
 * runs the legacy cleaner. The lateinit DAO is set only by the injection in onCreate, so h must
 * not run before it or reading the field throws. The companion passes this class, a fixed job id
 * and an empty Intent to n_2.d.
 */
package ch.quaravik.mobile.recentsearch.services

import android.content.Context
import android.content.Intent

import androidx.core.app.m_2
import androidx.core.app.n_2

import ch.quaravik.mobile.recentsearch.models.RecentSearch
import database.RecentSearchDao
import injection.AppComponent
import iz.b_2
import ju.a_2
import legacy.LegacyRecentSearchStore
import legacy.LegacyStoreCleaner
import modules.AppContextModule

/**
 * Background work that moves recent searches from the legacy store into the
 * current database and then cleans up the legacy storage.
 */
class LegacyMigrationService : m_2() {

    @a_2 lateinit var recentSearchDao: RecentSearchDao

    // Runs the migration on the work thread
    override fun h(intent: Intent) {
        // When there are no legacy searches, nothing is copied or cleared, but the cleaner below
        // still runs.
        if (LegacyRecentSearchStore.hasLegacySearches()) {
            val legacyRecentSearches: List<RecentSearch> = LegacyRecentSearchStore.readLegacySearches()
            recentSearchDao.insertAll(legacyRecentSearches)
            // Clearing comes after insertAll, so if the insert throws, the legacy searches are
            // left in place.
            LegacyRecentSearchStore.clear()
        }
        LegacyStoreCleaner.cleanUp()
    }

    override fun onCreate() {
        super.onCreate()
        AppComponent.builder()
            .appContextModule(AppContextModule(applicationContext))
            .build()
            .inject(this)
    }

    companion object {
        private const val JOB_ID = 930

        fun enqueueMigration(context: Context) {
            try {
                n_2.d(
                    context,
                    LegacyMigrationService::class.java,
                    JOB_ID,
                    Intent()
                )
            } catch (e: Exception) {
                // The exception is logged and swallowed, so callers get no signal that enqueueing
                // failed.
                b_2.g(e, "could not migrate legacy recent searches")
            }
        }
    }
}
