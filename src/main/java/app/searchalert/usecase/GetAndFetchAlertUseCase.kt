/*
 * Returns an alert from the local repository; when it is missing, fetches remotely once and reads
 * locally again.
 */
package app.searchalert.usecase

import app.searchalert.SearchAlertRepositoryImpl
import app.searchalert.SearchAlert

class GetAndFetchAlertUseCase(
    private val localRepository: SearchAlertRepositoryImpl,
    private val remoteSource: SearchAlertScheduler
) {
    suspend fun execute(alertId: String): SearchAlert? {
        return localRepository.getAlertBy(alertId) ?: run {
            // The fetch result is ignored, so a second local miss returns null.
            remoteSource.repository.fetchAlerts(0L)
            localRepository.getAlertBy(alertId)
        }
    }
}
