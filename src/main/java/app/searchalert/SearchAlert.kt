package app.searchalert

import app.alerts.AlertLocalData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import searchalert.SearchAlertResponse
import java.time.ZonedDateTime

/**
 * A search alert as the screens use it. id stays empty until the backend has created the alert;
 * status is the SearchAlertStatus ordinal + 1, as AlertLocalData holds it.
 */
data class SearchAlert(
    val id: String = "",
    val name: String,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    val status: Int,
    val searchCriteria: JsonObject,
    val hasNewMatches: Boolean = false,
)

fun AlertLocalData.toDomain(): SearchAlert = SearchAlert(
    id = identifier,
    name = name,
    createdAt = ZonedDateTime.parse(createdAt),
    updatedAt = ZonedDateTime.parse(updatedAt),
    status = status,
    searchCriteria = Json.parseToJsonElement(searchCriteria).jsonObject,
)

fun SearchAlertResponse.toLocal(): AlertLocalData =
    AlertLocalData(identifier, name, createdAt, updatedAt, status.ordinal + 1, searchCriteria.toString())

fun SearchAlertResponse.toDomain(): SearchAlert = toLocal().toDomain()
