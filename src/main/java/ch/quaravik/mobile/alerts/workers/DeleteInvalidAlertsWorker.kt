/*
 * Deletes all alerts in AlertsRepository on a repeating four-day schedule and requires only that
 * storage is not low. enqueuePeriodic cancels the request whose id it last stored, then enqueues a
 * new periodic request under a fixed unique name with REPLACE, so any earlier job with that name
 * is swapped for the new one. Each instance builds an AlertsComponent in init to inject the
 * repository before doWork runs.
 */
package ch.quaravik.mobile.alerts.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.di.AlertsComponent
import modules.AppContextModule
import javax.inject.Inject
import java.util.UUID
import java.util.concurrent.TimeUnit

@Keep
class DeleteInvalidAlertsWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var alertsRepository: AlertsRepository

    init {
        AlertsComponent.builder()
            .appContextModule(AppContextModule(applicationContext))
            .build()
            .inject(this)
    }

    override suspend fun doWork(): Result {
        // Each run calls deleteAllAlerts with no selection, so every alert the repository holds is
        // removed, whatever its state.
        alertsRepository.deleteAllAlerts()
        return Result.success()
    }

    companion object {
        /**
         * Stays random until the first enqueuePeriodic call and is kept only in memory. After a
         * process restart the cancel matches nothing, and only the REPLACE policy swaps out the
         * old job.
         */
        private var currentWorkerId = UUID.randomUUID()

        private const val UNIQUE_WORK_NAME = "DeleteInvalidAlertsWorker"

        private val workerConstraints =
            Constraints
                .Builder()
                .setRequiresStorageNotLow(true)
                .build()

        fun enqueuePeriodic(context: Context) {
            WorkManager.getInstance(context).cancelWorkById(currentWorkerId)

            // A unique name is used and the earlier request is replaced, so each call starts a
            // new 4-day period counted from that call.
            val request = PeriodicWorkRequestBuilder<DeleteInvalidAlertsWorker>(4, TimeUnit.DAYS)
                .setConstraints(workerConstraints)
                .build()
                .also { currentWorkerId = it.id }
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }
}
