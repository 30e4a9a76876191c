/*
 * Periodic job that retries deleting alerts on the remote side and keeps a per-alert attempt count
 * in AlertsRepository. doWork reads the counts and retries only alerts with 0 to 4 attempts. It
 * writes back -1 for each success, or the old count plus one for each failure.
 * enqueueUniquePeriodic registers the 24-hour job under a fixed unique name with KEEP, so calling
 * it again while the job exists leaves the existing schedule unchanged. The job waits for a
 * network connection, for charging and for storage that is not low.
 */
package ch.quaravik.mobile.alerts.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.di.AlertsComponent
import modules.AppContextModule
import javax.inject.Inject
import java.util.concurrent.TimeUnit

class DeleteAlertsFromRemoteWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var alertsRepository: AlertsRepository

    init {
        AlertsComponent.builder()
            .appContextModule(AppContextModule(applicationContext))
            .build()
            .inject(this)
    }

    override suspend fun doWork(): Result {
        // -1 marks a successful remote deletion, otherwise the attempt count goes up
        val pendingAlertsToDelete = alertsRepository
            .getAttemptCounts()
            .filterValues { it in 0..4 }
            .mapValues {
                if (alertsRepository.deleteRemoteAlert(it.key)) -1 else it.value + 1
            }

        // Written only after every deletion call has returned; if deleteRemoteAlert throws, this
        // step is skipped and no count from that run is stored.
        alertsRepository.setAttemptCounts(pendingAlertsToDelete)

        return Result.success()
    }

    companion object {
        /**
         * The work is identified by this string, not by the class name. Changing it would schedule
         * a second periodic job beside any job already registered under the old name.
         */
        private const val UNIQUE_WORK_NAME = "ch.quaravik.mobile.DeleteAlertsFinallyWorker"

        private val workerConstraints =
            Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .setRequiresCharging(true)
                .build()

        fun enqueueUniquePeriodic(context: Context) {
            val periodicWorkRequest = PeriodicWorkRequestBuilder<DeleteAlertsFromRemoteWorker>(24, TimeUnit.HOURS)
                .setConstraints(workerConstraints)
                .build()
                .also {
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        UNIQUE_WORK_NAME,
                        ExistingPeriodicWorkPolicy.KEEP,
                        it,
                    )
                }
        }
    }
}
