package app.searchalert.usecase

import app.account.data.AccountRepository
import app.api.ApiResult
import app.searchalert.SearchAlert

/**
 * Fetches the alerts from the backend into the Alerts table, at most once per timeThreshold
 * milliseconds unless the last fetch failed (0 forces a fetch).
 */
class SearchAlertScheduler(val repository: AccountRepository) {
    suspend fun schedule(timeThreshold: Long): ApiResult<List<SearchAlert>> = repository.fetchAlerts(timeThreshold)
}
