/*
 * Wraps LocationApi search and lookup by id. Errors pass through unchanged, and a successful
 * response with no locations becomes ApiResult.ApiError.Loading, so Success always carries at
 * least one location.
 */
package app.geo.repo

import app.api.ApiResult
import geo.LocationApi
import geo.model.GeoLocationById
import geo.model.GeoLocations

class GeoRemoteDataSource(private val geoLocationsApi: LocationApi) {

    suspend fun loadGeoLocations(query: String, locale: String): ApiResult<GeoLocations> {
        // A query shorter than two characters, such as "Z", returns BadRequest without calling the
        // API.
        if (query.length < 2) {
            return ApiResult.ApiError.BadRequest as ApiResult<GeoLocations>
        }
        return when (val response = geoLocationsApi.searchLocations(locale, query)) {
            is ApiResult.Success -> when (response.data.results.isEmpty()) {
                true -> ApiResult.ApiError.Loading as ApiResult<GeoLocations>
                else -> response
            }

            else -> response
        }
    }

    suspend fun loadGeoLocationsByIds(ids: List<String>): ApiResult<GeoLocationById> {
        // All ids go in one comma-separated key, for example ["12","34"] becomes "12,34".
        val key = ids.joinToString(",")
        return when (val response = geoLocationsApi.getLocationsById(key)) {
            is ApiResult.Success -> when (response.data.locations.isEmpty()) {
                true -> ApiResult.ApiError.Loading as ApiResult<GeoLocationById>
                else -> response
            }

            else -> response
        }
    }
}
