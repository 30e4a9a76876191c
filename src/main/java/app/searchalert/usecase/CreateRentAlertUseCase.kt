/*
 * Turns search-filter JSON into rent-alert summary fields: the filters are parsed into criteria,
 * their location and radius are resolved through the geo repository, and the builder combines both
 * into a map of pairs.
 */
package app.searchalert.usecase

import android.content.Context
import app.nav.GeoRepo
import kotlinx.serialization.json.JsonObject
import search.SearchSummaryBuilder

class CreateRentAlertUseCase(private val  alertGeoRepo: GeoRepo, private val alertMapper: SearchSummaryBuilder, val context: Context) {
    private val alertType = "RENT"

    /** The parts the create-alert sheet builds the alert's prefilled name from (AlertDataLoader). */
    val criteriaParser get() = alertMapper
    val rentOfferType get() = alertType
    val locationFormatter get() = alertGeoRepo

    suspend fun createAlert(filtersJson: JsonObject): Map<String, Pair<String, String>>? {
        // Unparseable filters return null before any location lookup is made.
        val searchAlert = SearchSummaryBuilder.parseCriteria(filtersJson) ?: return null
        val locationInfo = alertGeoRepo.getAsyncLocationInfo(searchAlert.location, searchAlert.radius, context)
        return alertMapper.buildSummaryFields(searchAlert, locationInfo)
    }
}
