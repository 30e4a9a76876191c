/*
 * Keeps search alerts in step across a remote API, a local entity table and a preferences
 * DataStore. Create and delete call the API first and change local storage only after the server's
 * answer. The DataStore holds a new-matches flag for each alert, the last fetch time and a
 * last-fetch-failed flag. NewMatchesFlow and FetchAlertsLambda are given this instance so they can
 * reach that state. Creating an alert needs a push token, which comes from the account data
 * source.
 */
package app.searchalert

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.account.data.AccountDataSource
import app.account.data.AccountRepository
import app.api.ApiResult
import app.config2.DateProvider
import app.config2.LanguageCodes
import app.remoteconfig.FeatureFlags
import app.search.api.SearchAlertApi
import app.search3.SearchQueryConverter
import data.dao.EntityDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import mapper.SearchAlertMapper
import searchalert.request.CreateSearchAlertRequest
import java.util.Locale

class SearchAlertRepositoryImpl(
    internal val api: SearchAlertApi,
    internal val dataStore: DataStore<Preferences>,
    internal val tokenRepository: AccountDataSource,
    internal val dao: EntityDao,
    internal val timeUtils: DateProvider,
    private val featureFlags: FeatureFlags,
    private val context: ContextHolder
) : AccountRepository {
    override suspend fun deleteAlert(ids: String): ApiResult<*> {
        val result = api.deleteSearchAlert(ids)
        // NotFound counts as a successful delete, so an alert already gone on the server still
        // loses its local row and its new-matches flag.
        if (result is ApiResult.Success || result is ApiResult.ApiError.NotFound) {
            dao.deleteById(ids)
            dataStore.edit {
                it.remove(getAlertNewMatchesKey(ids))
            }
            // On NotFound the caller gets Success(Unit) instead of the error.
            return if (result is ApiResult.Success) result else ApiResult.Success(Unit)
        }
        return result
    }

    override suspend fun updateAlertNewMatchesStatus(alertId: String, enabled: Boolean) {
        dataStore.edit { settings ->
            settings[getAlertNewMatchesKey(alertId)] = enabled
        }
    }

    override suspend fun createAlert(alert: SearchAlert): ApiResult<SearchAlert> {
        // Without a push token no request is sent and Unauthorized is returned.
        val pushToken = handleGetDeviceToken() ?: return ApiResult.ApiError.Unauthorized

        // Locale.ROOT keeps the lowercasing free of device locale rules, such as the Turkish
        // dotless i.
        val language = LanguageCodes.languageCode().lowercase(Locale.ROOT)
        val request = CreateSearchAlertRequest(pushToken, alert.name, language, alert.searchCriteria)
        val result = api.createSearchAlert(request)
        // Every non-success result collapses into ServiceUnavailable, and nothing is written
        // locally.
        if(result !is ApiResult.Success) return ApiResult.ApiError.ServiceUnavailable
        dao.insert(SearchAlertMapper.toLocalData(result.data))
        return ApiResult.Success(SearchAlertMapper.toSearchAlert(result.data))
    }

    override fun newMatchesFlow(): NewMatchesFlow {
        return NewMatchesFlow(dataStore.data, this)
    }

    override suspend fun getLastTimeFetchSearchAlert(): Long? {
        // Null when the timestamp was never written or the DataStore emits nothing.
        return dataStore.data.map { it[lastTimeFetchKey] }.firstOrNull()
    }

    override suspend fun getAlertBy(id: String): SearchAlert? {
        return dao.findById(id)?.let {
            SearchAlertMapper.localToSearchAlert(it)
        }
    }

    override fun alertsFlow(): MappedAlertFlow {
        return MappedAlertFlow(dao.getAllEntites())
    }

    suspend fun getDebugInfo(): String? {
        return dataStore.data.firstOrNull()?.toString()
    }

    override suspend fun isLastFetchAlertFailed(): Boolean {
        // Falls back to false when the flag was never written.
        return dataStore.data.map {
            it[lastFetchAlertFailedKey]
        }.firstOrNull() ?: false
    }

    override suspend fun load(criteria: JsonObject): Boolean = canShowAlertButton(criteria)

    suspend fun canShowAlertButton(criteria: JsonObject): Boolean {
        val alertExists = alertExists(criteria)
        // alertExists runs its DAO query before the flag is checked. The button shows only when
        // flag 1 is on and no stored alert matches.
        return featureFlags.isFeatureEnabled(1) && !alertExists
    }

    override suspend fun fetchAlerts(timeThreshold: Long): ApiResult<List<SearchAlert>> = FetchAlertsLambda(this)(timeThreshold)

    suspend fun setLastTimeFetchSearchAlert(timestamp: Long) {
        // DataStore writes for the fetch time run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            dataStore.edit {
                it[lastTimeFetchKey] = timestamp
            }
        }
    }

    private suspend fun alertExists(criteria: JsonObject): Boolean {
        val alerts = dao.getAll()
            .map {
                SearchAlertMapper.localToSearchAlert(it)
            }

        val searchCriteria = SearchQueryConverter.convert(criteria)

        return alerts.any { alert: SearchAlert ->
            val criteria = alert.searchCriteria
            // Stored criteria {locations, geoLocation, price} equal converted {locations, price}.
            // Stored criteria without both keys must match exactly.
            if (!criteria.keys.containsAll(listOf("locations", "geoLocation"))) {
                criteria == searchCriteria
            } else {
                // A stored geoLocation next to locations is ignored for the comparison
                val map = criteria.toMutableMap()
                map.remove("geoLocation")
                JsonObject(map) == searchCriteria
            }
        }
    }

    override suspend fun handleGetDeviceToken(): String? {
        // The freshly fetched token wins. If it is null, the saved token is used; if that is also
        // null, a legacy SharedPreferences value is used and copied into the token repository.
        val token = tokenRepository.fetchDeviceFcmToken()
        if(token == null){
            val savedToken = tokenRepository.getDeviceFcmToken() ?: run {
                val preferences = context.context.getSharedPreferences("PushTokenFile", Context.MODE_PRIVATE)
                val key = preferences.getString("ch.quaravik.mobile.alerts.data.pushToken", null)
                return key?.also {
                    tokenRepository.setDeviceFcmToken(it)
                }
            }
            return savedToken
        } else {
            // A fetched token that differs from the saved one is sent as an update request, then
            // saved. An equal token is returned unchanged.
            return if(token == tokenRepository.getDeviceFcmToken()){
                token
            } else {
                tokenRepository.sendUpdateTokenRequest(token)
                tokenRepository.setDeviceFcmToken(token)
                token
            }
        }
    }

    internal suspend fun updateLastFetchAlertFailed(failed: Boolean) {
        dataStore.edit {
            it[lastFetchAlertFailedKey] = failed
        }
    }

    companion object {
        internal val lastTimeFetchKey = longPreferencesKey("lastTimeFetchAlert")
        private val lastFetchAlertFailedKey = booleanPreferencesKey("lastFetchAlertFailed")

        internal fun getAlertNewMatchesKey(alertId: String): Preferences.Key<Boolean> {
            // The key is a prefix plus the alert id, so each alert gets its own flag, which
            // deleteAlert removes using the same id.
            return booleanPreferencesKey("alertNewMatchesStatus_".plus(alertId))
        }
    }
}
