package app.searchalert.usecase

import app.account.data.AccountRepository

/** Sets or clears an alert's new-matches mark (a push sets it, opening the results clears it). */
class SearchAlertRepository2(val repository: AccountRepository) {
    suspend fun updateSearchAlertStatus(alertId: String, hasNewMatches: Boolean) =
        UpdateAlertStatusExecuteFunction(this, alertId, hasNewMatches).execute()
}
