package app.searchalert.usecase

import app.searchalert.SearchAlertRepositoryImpl
import du.SearchAlert

class GetAndFetchAlertUseCase(
    private val localRepository: SearchAlertRepositoryImpl,
    private val remoteSource: Navigator
) {
    suspend fun execute(alertId: String): SearchAlert? {
        // The local store is checked first. On a miss, this waits for a sync and retries once, and
        // it stays null if the alert is still absent.
        return localRepository.findContact(alertId) ?: run {
            remoteSource.repository.waitForSync(0L)
            localRepository.findContact(alertId)
        }
    }
}
