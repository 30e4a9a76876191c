/*
 * Reads the device token from the repository, and for a new token sends it to the server and then
 * stores it locally.
 */
package app.alert.handler

import app.account.data.AccountDataSource
import app.account.data.AccountRepository
import timber.log.Timber

class FirebaseTokenHandler(
    private val tokenSource: AccountRepository,
    private val alertApi: AccountDataSource
)  {
    suspend fun fetchToken(): String? {
        return tokenSource.handleGetDeviceToken()
    }

    suspend fun onNewToken(token: String) {
        try {
            alertApi.sendUpdateTokenRequest(token)
            // Runs only after the server request returns without throwing; on any failure the
            // exception is logged and not rethrown.
            alertApi.setDeviceFcmToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("onNewToken error $Unit")
        }

    }
}
