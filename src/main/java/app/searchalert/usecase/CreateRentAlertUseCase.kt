package app.searchalert.usecase

import android.content.Context
import app.geo.repo.GeoRepoImpl
import kotlinx.serialization.json.JsonObject
import search.SearchSummaryBuilder
import java.io.Serializable

class CreateRentAlertUseCase(private val  alertGeoRepo: GeoRepoImpl, private val alertMapper: SearchSummaryBuilder, private val context: Context) {
    private val alertType = "RENT"

    suspend fun createAlert(filtersJson: JsonObject): Serializable? {
        // If the criteria cannot be parsed, this returns null before any location lookup is made.
        val searchAlert = alertMapper.parseCriteria(filtersJson) ?: return null
        // The lookup uses the parsed location together with its radius.
        val locationInfo = alertGeoRepo.getAsyncLocationInfo(searchAlert.location, searchAlert.radius, context)
        return alertMapper.buildSummaryFields(searchAlert, locationInfo)
    }
}
