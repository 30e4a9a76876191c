/*
 * Holds one alert's id and enabled flag, and run forwards them to the handler's repository.
 */
package app.alert.handler

class UpdateSearchAlertStatusAction(
    private val handler: NotificationSetup,
    private val alertId: String,
    private val enabled: Boolean
) {

     suspend fun run() = handler.repository.updateSearchAlertStatus(alertId, enabled)
}
