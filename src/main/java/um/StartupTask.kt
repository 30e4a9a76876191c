package um

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by BaseActivity.onCreate in the view model's scope when flag 5 is on: initialises the
 * banner manager. The continuation argument is the launch's own and is not used.
 */
class StartupTask(
    private val appViewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appViewModel.bannerManager.init()
    }
}
