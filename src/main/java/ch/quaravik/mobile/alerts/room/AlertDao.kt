/*
 * Reads and writes alerts in Room and attaches each alert's push payloads, which other DAOs store
 * separately and this code looks up by the alert's identifier string. The combined methods take
 * those DAOs as arguments, load the alert row and refill its payloadList; saving goes alert, then
 * payloads, then listings. @Transaction makes each multi-step save or rename commit to every table
 * or none.
 */
package ch.quaravik.mobile.alerts.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.alerts.models.PushPayloadListing
import dao.PushPayloadListingDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Dao
abstract class AlertDao {

    @Query("SELECT * FROM Alerts where _id=:id LIMIT 1")
    abstract fun getAlertById(id: Long): Alert?

    @Query("SELECT * from Alerts where identifier=:identifier LIMIT 1")
    abstract fun getAlertByIdentifier(identifier: String): Alert?

    @Transaction
    open fun findAlertWithPayloads(
        id: Long,
        pushPayloadDao: PushPayloadDao,
        pushPayloadListingDao: PushPayloadListingDao,
    ): Alert? {
        val alert = getAlertById(id) ?: return null
        // Clearing first makes payloadList hold only the payloads just read, not whatever the
        // Alert object held before.
        alert.payloadList.clear()
        alert.payloadList.addAll(pushPayloadDao.getPayloadsByIdentifier(alert.identifier, pushPayloadListingDao))
        return alert
    }

    @Transaction
    open fun findAlertWithPayloadsByIdentifier(
        identifier: String,
        pushPayloadDao: PushPayloadDao,
        pushPayloadListingDao: PushPayloadListingDao,
    ): Alert? {
        val alert = getAlertByIdentifier(identifier) ?: return null
        alert.payloadList.clear()
        alert.payloadList.addAll(pushPayloadDao.getPayloadsByIdentifier(identifier, pushPayloadListingDao))
        return alert
    }

    @Query("SELECT * FROM Alerts")
    abstract fun getAllAlerts(): Flow<List<Alert>>

    @Transaction
    open fun getAlertsWithAll(
        pushPayloadDao: PushPayloadDao,
        pushPayloadListingDao: PushPayloadListingDao,
    ): Flow<List<Alert>> {
        // The lambda runs on every emission of the alerts query, so each alert's payloads are
        // reloaded whenever the Alerts table changes; the list is changed in place and returned.
        return getAllAlerts().map { alerts ->
            alerts.forEach { alert ->
                alert.payloadList.clear()
                alert.payloadList.addAll(
                    pushPayloadDao.getPayloadsByIdentifier(alert.identifier, pushPayloadListingDao),
                )
            }
            alerts
        }
    }

    // Emits only when the number of alerts differs from the previous emission
    fun getAllAlertsIfNumberChanged() =
        getAllAlerts().distinctUntilChanged { old, new ->
            old.size == new.size
        }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAlerts(vararg alerts: Alert)

    @Transaction
    open fun saveAlertWithPayloads(
        alert: Alert,
        pushPayloadDao: PushPayloadDao,
        pushPayloadListingDao: PushPayloadListingDao,
    ) {
        insertAlerts(alert)
        pushPayloadDao.insertPayloads(*alert.payloadList.toTypedArray())
        // Listings from every payload go into one list so a single insert stores them all; for
        // payloads holding 2 and 3 listings, 5 listings are inserted.
        val allListings = mutableListOf<PushPayloadListing>()
        alert.payloadList.forEach { payload ->
            allListings.addAll(payload.payloadListings)
        }
        pushPayloadListingDao.insertListings(*allListings.toTypedArray())
    }

    @Update
    abstract suspend fun updateAlerts(alerts: Array<Alert>)

    @Delete
    abstract suspend fun deleteAlerts(alerts: Array<Alert>)

    /**
     * Deletes every status other than ACTIVE, so INACTIVE rows are removed too, unlike the query
     * below, which keeps exactly those two statuses.
     */
    @Query("DELETE FROM Alerts WHERE status!='ACTIVE'")
    abstract suspend fun deleteInactiveAlerts()

    @Query("SELECT * from Alerts WHERE status='INACTIVE' OR status='ACTIVE'")
    abstract fun getActiveAndInactiveAlerts(): List<Alert>

    @Query("UPDATE Alerts SET identifier=:newIdentifier WHERE identifier=:oldIdentifier")
    abstract fun updateIdentifier(oldIdentifier: String, newIdentifier: String)

    @Query("SELECT identifier FROM Alerts WHERE _id=:id")
    abstract suspend fun getIdentifierById(id: Long): String?

    @Transaction
    open fun changeIdentifier(oldIdentifier: String, newIdentifier: String, pushPayloadDao: PushPayloadDao) {
        // Both tables are renamed together because payloads are looked up by the alert's
        // identifier; renaming only the alert would leave its payloads filed under the old
        // identifier.
        updateIdentifier(oldIdentifier, newIdentifier)
        pushPayloadDao.changeIdentifier(oldIdentifier, newIdentifier)
    }
}
