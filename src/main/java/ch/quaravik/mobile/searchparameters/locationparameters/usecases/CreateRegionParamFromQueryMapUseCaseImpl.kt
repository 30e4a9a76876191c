/*
 * Builds a region search parameter from a map of query parameters, trying three forms in a fixed
 * order and returning the first that matches. A polygon is tried before a radius, and both before
 * the "loc" ids, which are the only form resolved through the repository. A null result means no
 * form applied.
 */
package ch.quaravik.mobile.searchparameters.locationparameters.usecases

import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.MultipleGeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.searchparameters.locationparameters.data.GeoRepository
import kotlinx.coroutines.coroutineScope
import usecases.CreateRegionParamFromQueryMapUseCase

/**
 * @see [CreateRegionParamFromQueryMapUseCase]
 */
class CreateRegionParamFromQueryMapUseCaseImpl(
    private val geoRepository: GeoRepository,
) : CreateRegionParamFromQueryMapUseCase {
    override suspend fun createRegionParam(queryMap: Map<String, String>): RegionParameter? {
        val polygon = PolygonArea.fromQueryMap(queryMap)
        if (polygon != null) return polygon

        val radiusLoc = NearByWithinRange.fromQueryMap(queryMap)
        if (radiusLoc != null) return radiusLoc

        val loc = resolveLocParameter(queryMap)
        if (loc != null) return loc

        return null
    }

    /**
     * Resolve a [List] of [GeoLocation] from a list of [ids]
     */
    private suspend fun loadGeoLocationsFromIds(ids: List<String>): List<GeoLocation>? {
        val locationResult = geoRepository.loadLocationsForIds(ids)
        // A lookup counts only when its state is not 1 and it holds at least one location;
        // otherwise callers get null rather than an empty list.
        if (locationResult.state != 1 && locationResult.locations.isNotEmpty()) {
            return locationResult.locations
        }
        return null
    }

    /**
     * Resolve a [GeoLocation] or [MultipleGeoLocation] list from a [queryMap] that contains
     * a key "loc" which value contains one or multiple ids.
     *
     * e.g. "loc=1234,5566,zurich_bezirk_4"
     */
    private suspend fun resolveLocParameter(queryMap: Map<String, String>): RegionParameter? =
        coroutineScope {
            // A missing "loc" key ends resolution with null before any repository call.
            val locParameterString = queryMap["loc"] ?: kotlin.run { return@coroutineScope null }
            val locationIdStringList = locParameterString.split(",")
            if (locationIdStringList.isEmpty()) return@coroutineScope null
            // Example: "1234" splits into one id and returns the first loaded location itself,
            // while "1234,5566" splits into two and takes the multi-location path below.
            if (locationIdStringList.size == 1) {
                val singleRegion = loadGeoLocationsFromIds(locationIdStringList)?.first()
                return@coroutineScope singleRegion
            }
            val multipleAreas = loadGeoLocationsFromIds(locationIdStringList)
            if (multipleAreas != null && multipleAreas.isNotEmpty()) return@coroutineScope MultipleGeoLocation(
                multipleAreas.toMutableList()
            )

            // Reached when the repository lookup for several ids yields nothing usable.
            null
        }
}
