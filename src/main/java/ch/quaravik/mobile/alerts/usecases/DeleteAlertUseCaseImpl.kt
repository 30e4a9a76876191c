/*
 * Deletes alerts in two steps so that a deletion can be undone. scheduleDeletion loads alerts by
 * id, holds them in an in-memory map and marks them deleted. deleteAlerts removes held alerts by
 * identifier and cancels their notifications. confirmDeleteAlerts deletes held alerts permanently.
 * Both remove the ids from the map, and deleteAlertsWithoutUndo bypasses it.
 */
package ch.quaravik.mobile.alerts.usecases

import ch.quaravik.mobile.alerts.data.NotificationHelper
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.models.Alert

class DeleteAlertUseCaseImpl(
    private val alertsRepository: AlertsRepository,
    private val notificationHelper: NotificationHelper
) : DeleteAlertUseCase {

    /**
     * Alerts pending deletion, keyed by id; only scheduleDeletion adds entries, and the other
     * map-based calls remove them.
     */
    private val alertToDeleteMap = HashMap<Long, Alert>()

    override fun deleteAlerts(vararg alertId: Long) {
        // Without ids every alert still pending deletion is removed
        if (alertId.isEmpty()) {
            alertsRepository.deleteByIdentifiers(alertToDeleteMap.values.map { it.identifier })
            alertToDeleteMap.values.forEach {
                notificationHelper.cancelNotification(it.identifier)
            }

            alertToDeleteMap.clear()
        } else {
            // Ids missing from the map are skipped, so an id that was never scheduled deletes
            // nothing here.
            alertsRepository.deleteByIdentifiers(alertId.mapNotNull { alertToDeleteMap[it]?.identifier })

            alertId.forEach {
                val identifier = alertToDeleteMap[it]?.identifier ?: ""
                notificationHelper.cancelNotification(identifier)

                alertToDeleteMap.remove(it)
            }
        }
    }

    override fun confirmDeleteAlerts(vararg alertId: Long) {
        val alertIds = alertId.toList()
        val deletedAlertsMap = alertToDeleteMap.filterKeys { alertIds.contains(it) }

        alertsRepository.deleteAlertsPermanently(
            *deletedAlertsMap.values.toList().toTypedArray()
        )

        alertIds.forEach {
            alertToDeleteMap.remove(it)
        }
    }

    override suspend fun deleteAlertsWithoutUndo(
        alertId: Array<Pair<Long, String>>
    ) {
        alertsRepository.deleteByIds(*alertId.map { it.first }.toLongArray())
        alertsRepository.deleteByIdentifiers(alertId.map { it.second })
    }

    override suspend fun scheduleDeletion(alertId: LongArray) {
        // Ids the repository cannot resolve come back null and are dropped, so they are neither
        // held nor marked.
        val alertsToDelete = alertsRepository.getAlertsByIds(alertId.toList()).filterNotNull()

        alertToDeleteMap.putAll(alertsToDelete.associateBy { it.id })

        alertsRepository.markAsDeleted(*alertsToDelete.toTypedArray())
    }
}
