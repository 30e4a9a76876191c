/*
 * Pushes a stored old/new push-token pair to a device-token service in background work, authorised
 * by a Cognito header. scheduleUpdate cancels the last request it enqueued and enqueues a new
 * one-time request, which WorkManager later runs through doWork. doWork reads both tokens from
 * shared preferences and calls the service. If there is no header or the call returns 401, it
 * fetches a new Cognito token and calls once more. Missing tokens fail permanently, and any other
 * unsuccessful outcome is logged and retried.
 */
package ch.quaravik.mobile.alerts.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import appcontext.AppContextModule
import ch.quaravik.mobile.alerts.data.repos.CognitoRepo
import ch.quaravik.mobile.alerts.di.AlertsComponent
import ch.quaravik.mobile.alerts.di.NetworkModule
import ch.quaravik.mobile.alerts.models.SNSCognitoToken
import ch.quaravik.mobile.alerts.models.SNSUpdateToken
import inject.Inject
import logging.ErrorLogger
import network.DeviceTokenNetworkService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

@Keep
class UpdatePushTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var cognitoRepo: CognitoRepo

    @Inject
    lateinit var deviceTokenNetworkService: DeviceTokenNetworkService

    /**
     * The collaborators are injected here, at construction, so the lateinit fields are set before
     * WorkManager calls doWork.
     */
    init {
        AlertsComponent.builder()
            .appContextModule(AppContextModule(applicationContext))
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    @Suppress("SpellCheckingInspection")
    private suspend fun executeUpdatePushToken(
        authHeader: String,
        oldToken: String,
        newToken: String
    ): Response<SNSUpdateToken> {
        // Only the new token goes in the JSON body, as {"newToken": ...}; the old token is passed
        // to the service as its own argument.
        val requestBody = JSONObject().put("newToken", newToken).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        return deviceTokenNetworkService.updatePushToken(authHeader, oldToken, requestBody)
    }

    override suspend fun doWork(): Result {
        val cognitoToken: SNSCognitoToken? =
            cognitoRepo.getCognitoToken()
        val authHeader: String? = cognitoToken?.httpHeader()

        val sharedPreferences = applicationContext.getSharedPreferences(
            "PushTokenFile",
            Context.MODE_PRIVATE
        )
        val newPushToken = sharedPreferences.getString("ch.quaravik.mobile.alerts.data.pushToken", "") ?: ""
        val oldPushToken = sharedPreferences.getString("ch.quaravik.mobile.alerts.data.oldPushToken", "") ?: ""

        // The default of "" means a missing key also lands here, and failure stops WorkManager
        // from retrying this request.
        if (newPushToken.isEmpty() || oldPushToken.isEmpty()) {
            ErrorLogger.log(Error("Update token error: old $oldPushToken new $newPushToken"))
            return Result.failure()
        }

        // Stays null when no header could be built, which also triggers the refresh below.
        var response =
            authHeader?.let { executeUpdatePushToken(it, oldPushToken, newPushToken) }
        // Without a token, or when it was rejected, retry once with a fresh one
        if (authHeader == null || response?.code() == 401) {
            val refreshedCognitoToken = cognitoRepo.getNewCognitoToken()
            // If no fresh header is available, response keeps its earlier value (a 401 or null)
            // and falls through to retry.
            refreshedCognitoToken?.httpHeader()?.let {
                response = executeUpdatePushToken(it, oldPushToken, newPushToken)
            }
        }
        // A null response counts as unsuccessful.
        return if (response?.isSuccessful == true) {
            Result.success()
        } else {
            ErrorLogger.log(Error("Update token error ${response?.code()}: ${response?.errorBody()?.string()}"))
            Result.retry()
        }
    }

    companion object {

        private const val RETRY_TIMEOUT_HOURS = 1L

        /**
         * This is held only in memory, so it starts as a random id that matches no work on each
         * process start.
         */
        private var currentWorkerId: UUID = UUID.randomUUID()

        fun scheduleUpdate(context: Context) {
            // Cancel the previously scheduled update before enqueueing a new one
            WorkManager.getInstance(context).cancelWorkById(currentWorkerId)

            // With LINEAR backoff, the retry delays grow by one hour per attempt, so the waits are
            // 1 h, 2 h, 3 h and so on.
            val request = OneTimeWorkRequestBuilder<UpdatePushTokenWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    RETRY_TIMEOUT_HOURS,
                    TimeUnit.HOURS
                )
                .build()

            // The id is recorded before enqueueing, so the next call cancels this request.
            currentWorkerId = request.id
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
