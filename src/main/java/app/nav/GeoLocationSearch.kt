/*
 * Resolves a text query to geo locations through the repository's remote source in the supported
 * language; the current-location search keeps only the first result.
 */
package app.nav

import app.api.ApiResult
import app.api.ApiResult.ApiError
import app.api.ApiResult.Success
import locale.getSupportedLanguage
import app.geo.repo.GeoRepoImpl
import group.swissmarketplace.core.model.geo.GeoLocation
import geo.model.GeoLocations

internal class GeoLocationSearch(private val repository: GeoRepoImpl) {

  suspend fun searchGeoByCurrentLocation(query: String): ApiResult<GeoLocation> {
    return when (val geoLocations = queryGeoLocations(query)) {
      is Success -> {
        val results = geoLocations.data.results
        if (results.isNotEmpty()) Success(results[0].geoLocation) else ApiError.Loading
      }
      else -> geoLocations as ApiError
    }
  }

  suspend fun queryGeoLocations(location: String): ApiResult<GeoLocations> {
    // Inserts a space after dots when the query has none.
    val query = if (". " !in location && "." in location) location.replace(".", ". ") else location
    val language = getSupportedLanguage()
    return repository.remoteDataSource.loadGeoLocations(query, language)
  }
}
