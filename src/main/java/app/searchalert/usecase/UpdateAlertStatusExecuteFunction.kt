/*
 * Keeps one alert id and flag and, on execute, passes both to the owner's repository to update
 * that alert's new-matches status.
 */
package app.searchalert.usecase

class UpdateAlertStatusExecuteFunction(
    private val owner: SearchAlertRepository2,
    private val alertId: String,
    private val enabled: Boolean,
) {

    suspend fun execute() {
        owner.repository.updateAlertNewMatchesStatus(alertId, enabled)
    }
}
