/*
 * Submits an edited alert with the current push token and a cleared status. After a successful
 * response it stores the server's identifier, timestamps and status locally. It returns true only
 * for a successful response that has a body, and it logs failed responses.
 */
package ch.quaravik.mobile.alerts.usecases

import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.data.repos.PushTokenRepository
import ch.quaravik.mobile.alerts.models.Alert
import logging.Logger

class EditAlertUseCaseImpl(
    private val alertsRepository: AlertsRepository,
    private val pushTokenRepo: PushTokenRepository
) : EditAlertUseCase {
    override suspend fun edit(alert: Alert): Boolean {
        var updated = false
        // Without a push token nothing is submitted and false is returned.
        val pushToken = pushTokenRepo.getPushToken() ?: return updated

        alert.copy(
            pushToken = pushToken,
            status = ""
        ).also { preparedAlert ->
            val response = alertsRepository.submitAlert(preparedAlert)
            if (response.isSuccessful) {
                // A successful response with no body leaves updated false and the local alert
                // unchanged.
                response.body()?.also { dto ->
                    preparedAlert.copy(
                        identifier = dto.identifier,
                        createdAt = dto.createdAt,
                        updatedAt = dto.updatedAt,
                        status = dto.status
                    ).also { alertsRepository.updateAlert(it) }
                    updated = true
                }
            } else {
                Logger.e(
                    Error(
                        "Alert edit error ${response.code()} $alert: ${response.errorBody()?.string()}"
                    )
                )
            }
        }

        return updated
    }
}
