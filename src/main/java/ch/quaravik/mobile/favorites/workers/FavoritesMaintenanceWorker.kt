/*
 * Periodic background job that prunes local favorites and contact records. It then asks the remote
 * repository for details of every remaining favorite and marks those absent from the reply as
 * offline. The repositories are injected by a Dagger component built in init, which fills the
 * lateinit fields before doWork reads them. schedule registers the job as unique periodic work.
 */
package ch.quaravik.mobile.favorites.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.quaravik.mobile.favorites.db.FavoritesRepository
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import core.ComponentHelper
import di.DaggerFavoritesComponent
import injection.AppComponents
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import repository.HomegateRepository
import result.Success
import java.util.concurrent.TimeUnit

@Keep
class FavoritesMaintenanceWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * The lateinit fields below have no initializers, so the values injected here are not reset
     * when their declarations are reached afterwards.
     */
    init {
        DaggerFavoritesComponent.builder()
            .coreComponent(ComponentHelper.coreComponent(this))
            .appComponent(AppComponents.from(appContext))
            .build().inject(this)
    }

    @Inject
    lateinit var contactDbRepo: ContactDbRepo

    @Inject
    lateinit var favoritesRepo: FavoritesRepository

    @Inject
    lateinit var quaravikRepo: HomegateRepository

    override suspend fun doWork(): Result = coroutineScope {
        // Purge stale favorites and old contact entries
        favoritesRepo.deleteExpiredEntries()
        favoritesRepo.deleteMarkedEntries()
        contactDbRepo.deleteOldEntries()

        // Favorites missing from the details response are marked offline
        val listingIds = favoritesRepo.getAllFavoriteIds().map { it.toLong().toString() }.toMutableList()
        val response = quaravikRepo.getDetails(listingIds, true)
        // Removing the returned ids leaves only the missing ones. With favorites 1, 2 and 3 and
        // details for 1 and 3, only 2 is set offline. On a non-Success response nothing is marked,
        // yet the job still reports success.
        if (response is Success) {
            listingIds.removeAll(response.data.map { it.id })
            favoritesRepo.setOffline(listingIds)
        }

        Result.success()
    }

    companion object {
        /**
         * The job runs only while the device is connected, charging and not low on storage.
         */
        private val workerConstraints =
            Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
                setRequiresStorageNotLow(true)
                setRequiresCharging(true)
            }.build()

        /**
         * Unique-work name: changing it would enqueue a second periodic job beside any already
         * registered under this name.
         */
        private const val DELETE_UNAVAILABLE_FAVORITES_WORKER =
            "ch.quaravik.mobile.favorites.workers.DeleteUnavailableListingsWorker"

        fun schedule(context: Context) {
            val worker = PeriodicWorkRequest.Builder(
                FavoritesMaintenanceWorker::class.java,
                4,
                TimeUnit.DAYS
            )
                .setConstraints(workerConstraints)
                .build()

            // KEEP leaves an already enqueued job with this name in place, so calling schedule
            // again does not restart its four-day period.
            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(DELETE_UNAVAILABLE_FAVORITES_WORKER, ExistingPeriodicWorkPolicy.KEEP, worker)
        }
    }
}
