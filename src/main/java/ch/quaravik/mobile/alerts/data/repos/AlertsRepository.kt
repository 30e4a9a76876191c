/*
 * Gives the app one point of access to saved alerts, their push payloads and payload listings in
 * the local DAOs, and to the remote alert service. Local methods pass straight through to the
 * DAOs. Each remote call goes through performWebserviceCall, which attaches an auth header from
 * the token repository and retries once with a new token. Seen state is kept per listing as a
 * time, with -1 for unseen, and getOrCreate hands out one shared instance.
 */
package ch.quaravik.mobile.alerts.data.repos

import ch.quaravik.mobile.alerts.models.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Comparator
import ch.quaravik.mobile.alerts.data.FinalDeletionAlertDataSource
import ch.quaravik.mobile.alerts.models.PushPayload
import ch.quaravik.mobile.alerts.room.AlertDao
import ch.quaravik.mobile.alerts.room.PushPayloadDao
import j9.a0_2
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow
import m8.SearchAlertNetworkService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import s8.PushPayloadListingDao
import timber.log.Timber

/**
 * Keys the alerts by createdAt, and the emptyFirst(reverseOrder()) sort decides the final order:
 * an empty createdAt comes first, then the rest in descending string order, e.g. keys "a", "", "b"
 * come out as "", "b", "a".
 */
fun Flow<List<Alert>>.sortedByCreated(): Flow<List<Alert>> = map { alerts ->
    alerts
        .associateBy { it.createdAt }
        .toSortedMap(compareBy<String> { it.split("T").first() }
            .thenBy { it.split("T").last() })
        .toSortedMap(emptyFirst(reverseOrder()))
        .values
        .toList()
}

// Empty strings sort before all others.
fun emptyFirst(comparator: Comparator<String> = naturalOrder()): Comparator<String> =
    Comparator { a, b ->
        when {
            // The empty checks run before the wrapped comparator, so even a reversed comparator
            // keeps empty strings first.
            a === b -> 0
            a.isEmpty() -> -1
            b.isEmpty() -> 1
            else -> comparator.compare(a, b)
        }
    }

@a0_2
class AlertsRepository(
  private val cognitoRepo: CognitoRepo,
  private val searchAlertNetworkService: SearchAlertNetworkService,
  private val pushPayloadDao: PushPayloadDao,
  private val alertDao: AlertDao,
  private val pushPayloadListingDao: PushPayloadListingDao,
  private val finalDeletionAlertDataSource: FinalDeletionAlertDataSource
) {

  fun observeAlerts() = alertDao.getAllAlertsIfNumberChanged()

  fun observeListingIds() = pushPayloadListingDao.observeAllListingIds()

  fun getAlertsByIds(idList: List<Long>) =
    idList.map { alertDao.findAlertWithPayloads(it, pushPayloadDao, pushPayloadListingDao) }

  fun getOriginalQuery(alertId: Long) =
    alertDao.getAlertById(alertId)?.originalQuery

  suspend fun getListingIds() = pushPayloadListingDao.getAllListingIds()

  fun insertPushPayload(newPayload: PushPayload): Alert? {
    // Returns null without inserting when no alert has the payload's identifier; otherwise inserts
    // and reads the alert again so the result includes the new payload.
    alertDao.findAlertWithPayloadsByIdentifier(
      alertIdentifier = newPayload.alertIdentifier,
      pushPayloadDao = pushPayloadDao,
      pushPayloadListingDao = pushPayloadListingDao
    ) ?: return null

    pushPayloadDao.insertPayload(newPayload, pushPayloadListingDao)
    return alertDao.findAlertWithPayloadsByIdentifier(
      alertIdentifier = newPayload.alertIdentifier,
      pushPayloadDao = pushPayloadDao,
      pushPayloadListingDao = pushPayloadListingDao
    )
  }

  suspend fun updateSeenStateForListing(listingId: String, seen: Boolean) {
    // Seen listings store the current time and unseen ones -1, which isListingSeen reads back
    // through its >= 0 check.
    val timestamp = if (seen) System.currentTimeMillis() else -1L
    pushPayloadListingDao.updateSeenTime(listingId, timestamp)
  }

  suspend fun updateSeenStateForAllOfAlert(alertId: Long, seen: Boolean) {
    alertDao.findAlertWithPayloads(
      id = alertId,
      pushPayloadDao = pushPayloadDao,
      pushPayloadListingDao = pushPayloadListingDao
    )?.payloadList?.flatMap {
      it.payloadListings
    }?.map {
      it.listingId
    }?.let {
      updateSeenStateForListingsInBatches(it, seen)
    }
  }

  private suspend fun updateSeenStateForListingsInBatches(listingsIds: List<String>, seen: Boolean) {
    (listingsIds.indices step BATCH_SIZE).forEach {
      val range = it..min(it + BATCH_SIZE, listingsIds.size)
      // The time is taken per batch, so seen times set by one call can differ between batches.
      val time = if (seen) System.currentTimeMillis() else -1L
      pushPayloadListingDao.updateSeenTimes(listingsIds.subList(range.start, range.endInclusive), time)
    }
  }

  fun updateAlertIdentifiers(identifierMap: Map<String, String>) =
    identifierMap.forEach { (originalAlertIdentifier, newAlertIdentifier) ->
      alertDao.changeIdentifier(originalAlertIdentifier, newAlertIdentifier, pushPayloadDao)
    }

  fun updateAlert(alert: Alert) = alertDao.insertAlerts(alert)

  suspend fun isListingSeen(listingId: String) =
    pushPayloadListingDao.getSeenTime(listingId) >= 0

  @ExperimentalCoroutinesApi
  suspend fun getUnseenListingsForAlert(alertId: Long): Flow<List<String>> =
    alertDao.getIdentifierById(alertId)?.let { identifier ->
      pushPayloadListingDao.observeUnseenListingIds(
        pushPayloadDao.getPayloadsForAlert(identifier).map {
          it.pushPayloadId
        }
      )
    } ?: flow { emit(emptyList<String>()) }

  fun deleteAlerts(vararg alerts: Alert) = alerts.forEach {
    alertDao.saveAlertWithPayloads(repoAlert = it, pushPayloadDao = pushPayloadDao, pushPayloadListingDao = pushPayloadListingDao)
  }

  suspend fun getRemoteAlerts(pushToken: String): List<Alert> {
    val response = performWebserviceCall { authHeader ->
      searchAlertNetworkService.getAlerts(authHeader, pushToken)
    }

    return if (response.isSuccessful) {
      // A successful response with no body also yields an empty list, the same result as a
      // failure.
      response.body() ?: emptyList()
    } else {
      Timber.e(Error("Alerts get error ${response.code()}"))
      emptyList()
    }
  }

  suspend fun getSortedListingWithAdded(alertId: Long) =
    alertDao.getIdentifierById(alertId)?.let {
      pushPayloadDao.getSortedListingsWithAdded(it)
    } ?: emptyList()

  fun observeAlertsWithPayloads(): Flow<List<Alert>> =
    alertDao.getAlertsWithAll(pushPayloadDao, pushPayloadListingDao).sortedByCreated()

  suspend fun uploadAlert(alert: Alert) = performWebserviceCall { authHeader: String ->
    searchAlertNetworkService.postAlert(authHeader, alert)
  }

  suspend fun deleteRemoteAlert(id: String): Boolean {
    val response = performWebserviceCall { authHeader: String ->
      searchAlertNetworkService.deleteAlert(authHeader, id)
    }

    if (!response.isSuccessful) {
      Timber.e(Error("Alerts delete error ${response.code()} id $id"))
    }
    // Any status from 200 to 299 counts as deleted; the 500 response that performWebserviceCall
    // returns when no call succeeded gives false.
    return response.code() in 200..299
  }

  fun scheduleFinalDeletion(ids: List<String>) {
    finalDeletionAlertDataSource.addAlertIds(ids)
  }

  fun setAttemptCounts(alertIdAttemptMap: Map<String, Int>) = finalDeletionAlertDataSource.setAlertIdAttemptMap(alertIdAttemptMap)

  fun getAttemptCounts(): Map<String, Int> = finalDeletionAlertDataSource.getAlertIdAttemptMap()

  suspend fun saveAlerts(alerts: Array<Alert>) = alertDao.deleteAlerts(*alerts)

  suspend fun deletePushPayloadListings(listingIdList: List<String>) = pushPayloadListingDao.deleteListings(listingIdList)

  suspend fun deleteAllAlerts() = alertDao.deleteInactiveAlerts()

  fun getIdentifierAndQuery(alertId: Long) =
    alertDao.getAlertById(alertId)?.let { alert ->
      alert.identifier to alert.originalQuery
    }

  /**
   * Calls the service with the cached token's header. If there was no token or the reply is 401,
   * it calls once more with a newly fetched token, and if no new token is available, the first
   * reply stands.
   */
  private suspend fun <T> performWebserviceCall(serviceCall: suspend (authHeader: String) -> Response<T>): Response<T> =
    try {
      val tokenHeader = cognitoRepo.getCognitoToken()?.httpHeader()
      val firstTry = tokenHeader?.let { serviceCall(it) }
      if (tokenHeader == null || firstTry?.code() == 401) {
        val newTokenHeader = cognitoRepo.getNewCognitoToken()?.httpHeader()
        newTokenHeader?.let { serviceCall(it) } ?: firstTry
      } else {
        firstTry
      }
    } catch (e: Exception) {
      Timber.e(e, "failed to perform sns network request")
      null
    } ?: Response.error(500, "{}".toResponseBody("application/json".toMediaTypeOrNull())) // create a dummy object so we don't have to deal with null

  companion object {

    const val BATCH_SIZE = 500

    // Volatile so a thread that skips the lock in getOrCreate sees a fully published instance.
    @Volatile
    private var instance: AlertsRepository? = null

    fun getOrCreate(
      cognitoRepo: CognitoRepo,
      alertDao: AlertDao,
      pushPayloadDao: PushPayloadDao,
      pushPayloadListingDao: PushPayloadListingDao,
      searchAlertNetworkService: SearchAlertNetworkService,
      finalDeletionAlertDataSource: FinalDeletionAlertDataSource
    ) =
      instance ?: synchronized(this) {
        // Checked again inside the lock so two racing callers build only one repository; once it
        // exists, the arguments of later calls are ignored.
        instance ?: AlertsRepository(
          cognitoRepo = cognitoRepo,
          alertDao = alertDao,
          pushPayloadDao = pushPayloadDao,
          pushPayloadListingDao = pushPayloadListingDao,
          searchAlertNetworkService = searchAlertNetworkService,
          finalDeletionAlertDataSource = finalDeletionAlertDataSource
        ).also {
          instance = it
        }
      }

    // Entries of the query are sorted alphabetically and joined together with &
    internal fun toQueryString(queryMap: Map<String, String>) =
      queryMap.toSortedMap().asSequence().joinToString(separator = "&")
  }
}
