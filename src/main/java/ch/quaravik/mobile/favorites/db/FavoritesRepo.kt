package ch.quaravik.mobile.favorites.db

import ch.quaravik.mobile.favorites.data.OfflineRepo
import ch.quaravik.mobile.models.HgListing
import kotlinx.coroutines.flow.Flow
import n9.FavoritesDao
import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * Wrapper class allowing usage of different offline data sources
 */
class FavoritesRepo(
    private val favoritesDao: FavoritesDao,
    private val offlineRepo: OfflineRepo,
    clock: Clock = Clock.systemUTC()
) {

    /**
     * The time this repo was instantiated, use the same value across functions
     */
    private val createdAt = Instant.now(clock)

    companion object {

        /**
         * Guard constant that will purge all favorites older than a week
         */
        const val oneWeekMillis = 604_800_000

        // Volatile plus the second null check inside synchronized give concurrent first callers
        // one instance; later calls ignore their arguments.
        @Volatile
        private var INSTANCE: FavoritesRepo? = null

        fun getOrCreate(
            favoritesDao: FavoritesDao,
            offlineRepo: OfflineRepo
        ): FavoritesRepo =
            INSTANCE ?: synchronized(this) {
                // The clock defaults here, so createdAt and every cutoff derived from it stay
                // fixed while the singleton lives.
                INSTANCE ?: FavoritesRepo(favoritesDao, offlineRepo).also { INSTANCE = it }
            }
    }

    /**
     * Ensure stale favorites older than a week are deleted
     */
    fun removeStale() {
        favoritesDao.deleteOlderThan(createdAt.toEpochMilli() - oneWeekMillis) // purge all items after a week
    }

    /**
     * Purge favorites marked to delete from local storage
     */
    fun purgeSynced() {
        // Ids are read before the marked rows are deleted, or their offline copies could no longer
        // be found.
        removeOffline(favoritesDao.getMarkedToDeleteIds().map { it.toString() }) // removed all items marked to delete
        favoritesDao.deleteMarkedToDelete()
    }

    fun removeOffline(listingIds: List<String>) {
        listingIds.forEach { offlineRepo.removeListing(it) }
    }

    fun getAllListingIds(): List<Long> = favoritesDao.getAllListingIds()

    fun partitionByChangeFlag(favoritesEntities: List<FavoritesEntity>): Pair<List<String>, List<String>> {
        val timeToFetch = mutableListOf<String>()
        val timeToUpdate = mutableListOf<String>()
        val timeToRemove = mutableListOf<String>()
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms, so the cutoff is exactly seven days before
        // createdAt.
        val aWeekAgo = createdAt.toEpochMilli() - oneWeekMillis
        favoritesEntities.forEach { entity ->
            val id = entity.advId.toString()
            // A zero flag wins regardless of age; a timestamp equal to the cutoff counts as stale.
            if (entity.changeFlag == 0) {
                timeToFetch += id
            } else if (entity.timestamp > aWeekAgo) {
                timeToUpdate += id
            } else {
                timeToRemove += id
            }
        }
        // changed entities older than a week are removed from offline storage
        removeOffline(timeToRemove)
        // Stale ids are in neither list, and their offline copies are already removed.
        return timeToFetch to timeToUpdate
    }

    /**
     * Ids without an offline copy are dropped, so the result can be shorter than the input.
     */
    fun getOfflineListings(listingIds: List<String>) =
        listingIds.mapNotNull { offlineRepo.getListing(it) }

    suspend fun hasItems(): Boolean {
        return favoritesDao.count() > 0
    }

    fun observeFavorites(): Flow<List<FavoritesEntity>> = favoritesDao.observeAll()

    fun cacheListings(listings: List<HgListing>) {
        listings.forEach { offlineRepo.saveListing(it) }
    }

    fun addFavorite(listingId: Long) {
        if (favoritesDao.isMarkedToDeleteCount(listingId, false) < 1) {
            favoritesDao.insert(FavoritesEntity(listingId))
        }
    }

    fun markUpdated(listingIdList: List<String>) {
        if (listingIdList.isNotEmpty()) {
            favoritesDao.updateTimestamp(listingIdList, createdAt.toEpochMilli())
        }
    }

    fun setToDelete(listingIds: List<Long>, toDelete: Boolean) {
        favoritesDao.setToDelete(listingIds, toDelete)
    }

    fun toggleFavorite(listingId: Long): Boolean =
        if (favoritesDao.isFavorite(listingId)) {
            // currently a favorite, mark it to delete
            favoritesDao.isMarkedToDeleteCount(listingId, true)
            false
        } else {
            // add as favorite
            if (favoritesDao.isMarkedToDeleteCount(listingId, false) < 1) {
                favoritesDao.insert(FavoritesEntity(listingId))
            }
            true
        }
}
