/*
 * Keeps the device's push token in a preferences DataStore and reports token changes to the search
 * alert API. sendUpdateTokenRequest picks an old token to replace and calls updateToken. On an API
 * error, it saves that old token under LAST_FAILED_TOKEN, and handleRetryUpdateTokenRequest later
 * resends it with the stored device token. setDeviceFcmToken writes the stored token, so calling
 * sendUpdateTokenRequest before it lets the previous stored token act as the old one.
 */
package app.searchalert

import app.account.data.AccountDataSource
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.ApiResult
import app.zaltatro.ZaltaTroMapper.toHttpStatus
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.firstOrNull
import app.logging.Logger
import app.search.api.SearchAlertApi
import searchalert.request.UpdateTokenRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceFcmTokenRepoImpl(
    private val dataStore: DataStore<Preferences>,
    private val tokenUpdater: SearchAlertApi,
    private val contextHolder: ContextHolder,
) : AccountDataSource {

    override suspend fun sendUpdateTokenRequest(newToken: String) {
        val retryToken = dataStore.data.firstOrNull()?.get(LAST_FAILED_TOKEN)

        // The order matters. A pending failed token wins, then the stored device token if it
        // differs from newToken, then the PushTokenFile shared preferences entry. If none is
        // found, nothing is sent. For example, with stored "A", new "B" and no failure, the old
        // token is "A".
        val oldToken = retryToken
            ?: getDeviceFcmToken()?.takeIf { it != newToken }
            ?: contextHolder.context.getSharedPreferences("PushTokenFile", Context.MODE_PRIVATE)
                .getString("ch.quaravik.mobile.alerts.data.pushToken", null)
            ?: return

        // This is reached when the failed token or the shared preferences entry equals newToken,
        // since that request would change nothing.
        if (oldToken == newToken)
            return

        when (val updateResult = tokenUpdater.updateToken(oldToken, UpdateTokenRequest(newToken))) {
            // Old token is updated on the API, it is safe to forget it
            is ApiResult.Success -> if (retryToken != null) dataStore.edit {
                it.remove(LAST_FAILED_TOKEN)
            }

            is ApiResult.ApiError -> {
                // Old token could not be uploaded, store it to retry upload later
                dataStore.edit {
                    // This overwrites any earlier failed token, so only the latest old token is
                    // kept for a retry.
                    it[LAST_FAILED_TOKEN] = oldToken
                }
                Logger.error(
                    Exception("Token update failed\nreason ${toHttpStatus(updateResult)}\nnewToken $newToken\noldToken $oldToken")
                )
            }

            // Other results are not persisted
            else -> Unit
        }
    }

    override suspend fun handleRetryUpdateTokenRequest() {
        // Only retry when the last update token request failed
        if (!isLastUpdateTokenRequestFailed()) return

        getDeviceFcmToken().let {
            if (it != null)
                // The stored token is passed as newToken, so in sendUpdateTokenRequest the pending
                // failed token becomes oldToken.
                this@DeviceFcmTokenRepoImpl.sendUpdateTokenRequest(it)
        }
    }

    override suspend fun setDeviceFcmToken(token: String) {
        // An unchanged token skips the DataStore edit.
        if (token == dataStore.data.firstOrNull()?.get(DEVICE_TOKEN)) {
            return
        }

        dataStore.edit {
            it[DEVICE_TOKEN] = token
        }
    }

    /**
     * This turns the Firebase task callback into a suspend call. A failed task resumes with null
     * instead of throwing.
     */
    override suspend fun fetchDeviceFcmToken(): String? = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            continuation.resume(if (task.isSuccessful) task.result else null)
        }
    }

    override suspend fun getDeviceFcmToken(): String? =
        dataStore.data.firstOrNull()?.get(DEVICE_TOKEN)

    suspend fun isLastUpdateTokenRequestFailed(): Boolean =
        dataStore.data.firstOrNull()?.get(LAST_FAILED_TOKEN) != null

    private companion object {
        val DEVICE_TOKEN = stringPreferencesKey("deviceToken")
        val LAST_FAILED_TOKEN = stringPreferencesKey("lastFailedRequestOldDeviceToken")
    }
}
