/*
 * Background job that moves alerts waiting in PendingAlertQueue into AlertsRepository. It runs
 * only when the device has a network connection and storage is not low. The companion's enqueue
 * first cancels the request it last scheduled, which it tracks by currentWorkerId, and then queues
 * a new one-time request, so repeated calls within one process replace the earlier request. Each
 * worker instance builds its own AlertsComponent in init, so the repository is injected before
 * doWork runs.
 */
package ch.quaravik.mobile.alerts.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.di.AlertsComponent
import modules.AppContextModule
import legacy.PendingAlertQueue
import javax.inject.Inject
import java.util.UUID

@Keep
class CheckLegacyWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var alertsRepository: AlertsRepository

    init {
        AlertsComponent.builder()
            .appContextModule(AppContextModule(applicationContext))
            .build()
            .inject(this)
    }

    override suspend fun doWork(): Result {
        // An empty queue returns success without touching the repository, so the job can run with
        // nothing queued.
        if (!PendingAlertQueue.hasPending()) {
            return Result.success()
        }

        PendingAlertQueue.pendingAlerts().forEach { alertsRepository.updateAlert(it) }

        // The queue is cleared only after every alert has been passed to updateAlert; if
        // updateAlert throws, clear is skipped and the alerts stay queued.
        PendingAlertQueue.clear()

        return Result.success()
    }

    companion object {
        /**
         * Starts as a random id, so the first cancelWorkById matches no request. It is held only
         * in memory, so a new process cannot cancel a request made by an earlier one.
         */
        private var currentWorkerId = UUID.randomUUID()

        private val workerConstraints =
            Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build()

        fun enqueue(context: Context) {
            WorkManager.getInstance(context).cancelWorkById(currentWorkerId)

            val request = OneTimeWorkRequestBuilder<CheckLegacyWorker>()
                .setConstraints(workerConstraints)
                .build()
                .also { currentWorkerId = it.id }
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
