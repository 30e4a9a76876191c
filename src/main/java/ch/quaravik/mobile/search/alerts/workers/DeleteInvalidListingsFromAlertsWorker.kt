/*
 * Periodically runs a use case that removes unavailable listings from alerts, in the background
 * through WorkManager. schedule enqueues a unique periodic request every five days, which runs
 * only while the device is connected, charging and not low on storage. Each time WorkManager
 * creates the worker, the init block builds the Dagger graph and injects the use case, so doWork
 * can call it directly.
 */
package ch.quaravik.mobile.search.alerts.workers

import alertsdi.DaggerDeleteUnavailableListingsWorkerComponent
import alertsdomain.DeleteUnavailableListingsUseCase
import android.app.Application
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ApplicationModule
import app.DaggerApplicationComponent
import core.CoreComponentProvider
import data.DataComponentProvider
import inject.Inject
import java.util.concurrent.TimeUnit

class DeleteInvalidListingsFromAlertsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Runs during construction, before WorkManager calls doWork, so the lateinit field is set by
     * then. A fresh application component is built on each construction, and the cast requires
     * applicationContext to be the Application instance.
     */
    init {
        // field injection of the use case
        DaggerDeleteUnavailableListingsWorkerComponent
            .builder()
            .applicationComponent(
                DaggerApplicationComponent
                    .builder()
                    .applicationModule(ApplicationModule(applicationContext as Application))
                    .build()
            )
            .coreComponent(CoreComponentProvider.get(appContext))
            .dataComponent(DataComponentProvider.get(appContext))
            .build()
            .inject(this)
    }

    @Inject
    lateinit var deleteUnavailableListingsUseCase: DeleteUnavailableListingsUseCase

    /**
     * Reports success as soon as execute returns; there is no retry or failure branch here.
     */
    override suspend fun doWork(): Result {
        deleteUnavailableListingsUseCase.execute()

        return Result.success()
    }

    companion object {
        private const val uniqueWorkName = "ch.quaravik.mobile.alerts.workers.DeleteUnavailableListingsWorker"
        private val workerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .setRequiresCharging(true)
            .build()

        fun schedule(context: Context) {
            val work = PeriodicWorkRequest.Builder(DeleteInvalidListingsFromAlertsWorker::class.java, 5, TimeUnit.DAYS)
                .setConstraints(workerConstraints)
                .build()

            // KEEP leaves an already enqueued work of this name untouched, so calling schedule on
            // every start neither restarts the five-day period nor replaces the constraints.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, work)
        }
    }
}
