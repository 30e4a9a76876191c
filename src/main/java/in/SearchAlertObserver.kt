package `in`

import androidx.compose.runtime.MutableState

class SearchAlertObserver(
    private val activity: BaseActivity,
    private val searchAlertState: MutableState<Boolean>,
) {
    /**
     * Suspends until the cache flow completes or the caller is cancelled.
     */
    suspend fun invoke() {
        activity.searchAlertMediator.getCache()
            .collect(SearchAlertCollector(searchAlertState))
    }
}
