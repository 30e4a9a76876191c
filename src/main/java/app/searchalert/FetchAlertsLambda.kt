/*
 * Fetches search alerts from the API at most once per time window, using the repository's stored
 * last-fetch time and failure flag, then caches successful results in the DAO and returns them as
 * domain objects.
 */
package app.searchalert

import androidx.datastore.preferences.core.edit
import app.api.ApiResult
import app.zaltatro.ZaltaTroMapper.toHttpStatus
import timber.log.Timber

class FetchAlertsLambda(
    private val repo: SearchAlertRepositoryImpl
) {
    suspend operator fun invoke(
        timeThreshold: Long
    ): ApiResult<List<SearchAlert>> {
        repo.tokenRepository.handleRetryUpdateTokenRequest()
        repo.getLastTimeFetchSearchAlert()?.let {
            // A stored time T counts as fresh when T + timeThreshold >= now; with T=1000,
            // threshold 500 and now 1400, 1500 >= 1400, so an empty success is returned unless the
            // last fetch failed.
            if (it + timeThreshold >= repo.timeUtils.currentTimeMillis && !repo.isLastFetchAlertFailed()) {
                return ApiResult.Success(emptyList())
            }
        }
        // Without a device token, the failure flag is set, so the next call bypasses the time
        // window.
        val user = repo.handleGetDeviceToken() ?: run {
            repo.updateLastFetchAlertFailed(true)
            return ApiResult.ApiError.Loading
        }
        return when (val result = repo.api.getSearchAlerts(user, "")) {
            is ApiResult.Success -> {
                repo.dataStore.edit { preferences ->
                    preferences[SearchAlertRepositoryImpl.lastTimeFetchKey] = repo.timeUtils.currentTimeMillis
                }
                repo.updateLastFetchAlertFailed(false)
                repo.dao.insertAll(result.data.map { it.toLocal() })
                ApiResult.Success(result.data.map { it.toDomain() })
            }
            is ApiResult.ApiError -> {
                repo.updateLastFetchAlertFailed(true)
                Timber.d("Fetch alert error code: ${toHttpStatus(result)}")
                result
            }
        }
    }
}
