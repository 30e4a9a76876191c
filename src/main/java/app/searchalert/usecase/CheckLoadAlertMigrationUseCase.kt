/*
 * Answers true when the repository holds no last fetch time for search alerts.
 */
package app.searchalert.usecase

import app.searchalert.SearchAlertRepositoryImpl

class CheckLoadAlertMigrationUseCase(private val alertRepository: SearchAlertRepositoryImpl) {

    suspend fun execute(): Boolean = alertRepository.getLastTimeFetchSearchAlert() == null
}
