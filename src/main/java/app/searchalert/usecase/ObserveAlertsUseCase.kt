package app.searchalert.usecase

import app.alerts.AlertLocalData
import data.dao.EntityDao
import kotlinx.coroutines.flow.Flow

/** The stored search alerts (Room table Alerts), again on every change. */
class ObserveAlertsUseCase(private val dao: EntityDao) {
    operator fun invoke(): Flow<List<AlertLocalData>> = dao.getAllEntites()
}
