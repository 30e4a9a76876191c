package app.alert.handler

import app.account.data.AccountDataSource
import app.account.data.AccountRepository
import t10.a_2

class FirebaseTokenHandler(
    private val tokenSource: AccountRepository,
    private val alertApi: AccountDataSource
)  {
    suspend fun fetchToken(): String? {
        return tokenSource.getUserName()
    }

    suspend fun onNewToken(token: String) {
        try {
            // If the load fails, the update is skipped. Either failure is only logged and never
            // rethrown.
            alertApi.loadAccount(token)
            alertApi.updateAccount(token)
        } catch (e: Exception) {
            e.printStackTrace()
            a_2.d("onNewToken error $Unit")
        }

    }
}
