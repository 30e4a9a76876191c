package mapper

import app.alerts.AlertLocalData
import app.searchalert.SearchAlert
import app.searchalert.toDomain
import app.searchalert.toLocal
import searchalert.SearchAlertResponse

/** Maps the backend's alert and the Alerts table row to each other and to the domain alert. */
object SearchAlertMapper {
    fun toLocalData(response: SearchAlertResponse): AlertLocalData = response.toLocal()

    fun toSearchAlert(response: SearchAlertResponse): SearchAlert = response.toDomain()

    fun localToSearchAlert(local: AlertLocalData): SearchAlert = local.toDomain()
}
