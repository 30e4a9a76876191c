/*
 * Reports a missing alert by logging an exception at error level through Timber, with the alert id
 * and search name in its message.
 */
package app.messaging.continuation

import group.swissmarketplace.searchalert.service.MessagingService
import timber.log.Timber

class LogAlertNotFoundAction(
    private val service: MessagingService,
    private val alertId: String,
    private val searchName: String,
) {
    suspend operator fun invoke() {
        val message = "Alert $alertId for $searchName not found"
        Timber.e(Exception(message))
    }
}
