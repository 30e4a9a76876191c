/*
 * Keeps the push token in memory and in a private SharedPreferences file, and fills the memory
 * cache from that file when the repo is built or first read. getPushTokenCheckSystem looks in the
 * memory cache first, then in PushTokenDao, then asks FirebaseMessaging, and writes any non-empty
 * value it finds back through storeToken. updatePushToken records a new token and enqueues
 * UpdatePushTokenWorker only when a different, non-empty token was there before. storeToken saves
 * the previous token under a second key beside the current one.
 */
package ch.quaravik.mobile.alerts.data.repos

import android.content.Context
import ch.quaravik.mobile.alerts.workers.UpdatePushTokenWorker
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import database.PushTokenDao
import inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listeners.TaskCompleteListener
import logging.ErrorLogger
import scope.Singleton

@Singleton
class PushTokenRepo @Inject constructor(
    private val applicationContext: Context
) {

    /**
     * Stays null until a stored token is read or a token is stored; once it is set, getCachedToken
     * no longer reads SharedPreferences.
     */
    private var cachedToken: String? = null

    init {
        // Filling the cache here means updatePushToken, which reads the field directly, sees a
        // token saved in an earlier run.
        getCachedToken()
    }

    fun getCachedToken(): String? {
        return cachedToken ?: readStoredToken(applicationContext).also { cachedToken = it }
    }

    /**
     * 1) try to load the token from the permanent [PushTokenDao] storage
     * 2) if it is null, try from Firebase
     * So it is never possible to get a null value from this method.
     */
    suspend fun getPushTokenCheckSystem(
        pushTokenDao: PushTokenDao,
        firebaseMessaging: FirebaseMessaging
    ): String? {
        val oldToken = getCachedToken()
        if (oldToken != null) return oldToken
        val staticToken = pushTokenDao.getPushToken()?.token
        if (staticToken != null) {
            // oldToken is always null at this point, so the old-token key is written as an empty
            // string.
            storeToken(oldToken, staticToken)
            return staticToken
        }

        val newToken = withContext(h1_2.c()) {
            try {
                firebaseMessaging.awaitFirebaseToken()
            } catch (e: Exception) {
                // Cancellation is rethrown; a failed fetch is logged, and "" is then returned
                // without being stored, instead of throwing.
                if (e is CancellationException) throw e
                ErrorLogger.log(e)
                ""
            }
        }

        // When the fetch fails, the empty result is returned but not cached, so the next call asks
        // Firebase again.
        if (newToken.isNotEmpty()) storeToken(oldToken, newToken)
        return newToken
    }

    suspend fun updatePushToken(newToken: String) {
        val oldToken = cachedToken
        storeToken(oldToken, newToken)

        // No worker runs for a first token or an unchanged one. For example, old "a" and new "b"
        // enqueues the worker, while old null and new "b" does not.
        if (oldToken.isNullOrEmpty() || oldToken == newToken) {
            return
        }

        UpdatePushTokenWorker.enqueue(applicationContext)
    }

    /**
     * Suspends until the token task completes; a failed task resumes with an exception.
     */
    private suspend fun FirebaseMessaging.awaitFirebaseToken(): String {
        return suspendCancellableCoroutine { continuation ->
            this.k().d(TokenTaskListener(continuation))
        }
    }

    private class TokenTaskListener(
        private val continuation: CancellableContinuation<String>
    ) : TaskCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (task.v()) {
                val token = task.r()
                continuation.resume(token)
            } else {
                continuation.resumeWithException(IllegalStateException("No token found"))
            }
        }
    }

    private fun storeToken(oldToken: String?, token: String) {
        cachedToken = token
        // apply writes to disk in the background, while the in-memory field is updated at once.
        applicationContext.getSharedPreferences(PUSH_TOKEN_FILE, Context.MODE_PRIVATE)
            .edit()
            .putString(OLD_PUSH_TOKEN_KEY, oldToken ?: "")
            .putString(PUSH_TOKEN_KEY, token)
            .apply()
    }

    companion object {
        const val PUSH_TOKEN_FILE = "PushTokenFile"
        const val PUSH_TOKEN_KEY = "ch.quaravik.mobile.alerts.data.pushToken"
        const val OLD_PUSH_TOKEN_KEY = "ch.quaravik.mobile.alerts.data.oldPushToken"

        fun readStoredToken(applicationContext: Context): String? {
            return applicationContext.getSharedPreferences(PUSH_TOKEN_FILE, Context.MODE_PRIVATE)
                .getString(PUSH_TOKEN_KEY, null)
        }
    }
}
