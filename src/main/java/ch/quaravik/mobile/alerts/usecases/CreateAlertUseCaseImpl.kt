/*
 * Builds an alert from a name and a query, attaches the cached push token and uploads it. When the
 * response passes its check and carries a body, the server's identifier, timestamps and status are
 * stored locally, and a notification channel is created for the alert. The method returns true
 * only on that path. A missing token returns false before any upload, and a failed check is logged
 * and returns false.
 */
package ch.quaravik.mobile.alerts.usecases

import android.content.Context
import androidx.core.content.ContextCompat
import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.data.NotificationHelper
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.data.repos.PushTokenRepo
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.network.currentLanguage
import logging.ErrorLogger
import usecase.CreateAlertUseCase

class CreateAlertUseCaseImpl(
    private val context: Context,
    private val alertsRepository: AlertsRepository,
    private val pushTokenRepo: PushTokenRepo,
    private val notificationHelper: NotificationHelper
) : CreateAlertUseCase {

    override suspend fun invoke(alertName: String, queryString: String): Boolean {
        val alert = Alert(
            name = alertName,
            language = currentLanguage(),
            query = queryString
        )

        val pushKey = pushTokenRepo.getCachedToken()
        // Without a cached token nothing is uploaded, and the caller gets false.
        pushKey ?: return false

        val alertWithPush = alert.copy(push = pushKey, status = "")

        var success = false
        val response = alertsRepository.uploadAlert(alertWithPush)
        // If the check passes but the body is null, the let block is skipped and success stays
        // false.
        if (response.g()) {
            response.a()?.let {
                // Copies the server-assigned identifier, createdAt, updatedAt and status into the
                // uploaded alert, so the local record carries the server's values.
                alertsRepository.updateAlert(
                    alertWithPush.copy(
                        identifier = it.identifier,
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt,
                        status = it.status
                    )
                )
                // The channel is keyed by the server identifier, and its description embeds the
                // alert name.
                notificationHelper.createChannel(
                    apiId = it.identifier,
                    name = it.name,
                    description = context.getString(R.string.notification_channel_description, it.name),
                    color = ContextCompat.f(
                        context,
                        R.color.magenta1
                    )
                )
                notificationHelper.updateChannels()
                success = true
            }
        } else {
            // The message uses the alert built before the token was added, so the push token is
            // not part of the logged text.
            ErrorLogger.log(Error("Alert post error ${response.b()} $alert: ${response.e()?.t()}"))
        }
        return success
    }
}
