package `in`

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect block of AppContent; the continuation argument is the effect's own and is not
 * used.
 */
class SearchAlertObserver(
    private val activity: BaseActivity,
    private val searchAlertState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the cache flow completes or the caller is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.searchAlertMediator.getCache()
            .collect(SearchAlertCollector(searchAlertState))
    }
}
