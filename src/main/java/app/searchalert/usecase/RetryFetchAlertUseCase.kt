/*
 * Calls fetchAlerts on the scheduler's repository, but only when the account repository reports
 * the last alert fetch failed.
 */
package app.searchalert.usecase

import app.account.data.AccountRepository

class RetryFetchAlertUseCase(
    private val repository: AccountRepository,
    private val scheduler: SearchAlertScheduler,
) {
    suspend operator fun invoke() {
        if (!repository.isLastFetchAlertFailed()) return
        scheduler.repository.fetchAlerts(0L)
    }
}
