/*
 * Maps an action to an optional navigation event and ignores the state argument. RefreshLastSearch
 * gives LastSearchDismissed after a delay, LastSearchFailed gives LastSearchOpened, and every
 * other action gives null.
 */
package lastsearch

import kotlinx.coroutines.delay

class NavigationDelaySideEffect : suspend (LastSearchState, LastSearchAction) -> LastSearchEvent? {
    override suspend operator fun invoke(
        state: LastSearchState,
        currentAction: LastSearchAction
    ): LastSearchEvent? {
        return if (currentAction is LastSearchAction.RefreshLastSearch) {
            // The caller stays suspended for 1000 ms before the event is returned.
            delay(1000)
            LastSearchEvent.LastSearchDismissed.INSTANCE
        } else {
            when (currentAction) {
                is LastSearchAction.LastSearchFailed -> LastSearchEvent.LastSearchOpened.INSTANCE
                else -> null
            }
        }
    }
}
