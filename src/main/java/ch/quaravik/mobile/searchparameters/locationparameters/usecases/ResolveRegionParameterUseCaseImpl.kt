/*
 * Tries to turn a region search parameter into one whose locations have an hg5 value that is
 * non-empty after StringNormalizer.normalize. Polygon and nearby parameters pass through
 * unchanged. A single location is looked up by id in the repository if it has one; otherwise it is
 * looked up through text suggestions for its default name. A list keeps its valid entries and
 * resolves entries without an id concurrently through that single-location path. It looks up the
 * remaining entries with one batched id request. Any failed lookup keeps the input location.
 */
package ch.quaravik.mobile.searchparameters.locationparameters.usecases

import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocationById
import ch.quaravik.mobile.searchparameters.locationparameters.GeoNameMatcher
import ch.quaravik.mobile.searchparameters.locationparameters.MultipleGeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.searchparameters.locationparameters.StringNormalizer
import ch.quaravik.mobile.searchparameters.locationparameters.data.GeoRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import usecase.ResolveRegionParameterUseCase

class ResolveRegionParameterUseCaseImpl(
    private val geoRepository: GeoRepository,
) : ResolveRegionParameterUseCase {

    /**
     * Null or any other RegionParameter subtype yields null.
     */
    override suspend fun createValidParameter(regionParameter: RegionParameter?): RegionParameter? {
        return when (regionParameter) {
            is PolygonArea -> regionParameter
            is NearByWithinRange -> regionParameter
            is MultipleGeoLocation -> {
                // An empty list passes this check and is returned as is, since all() is true for
                // no elements.
                if (regionParameter.geoLocations.all { StringNormalizer.normalize(it.hg5).isNotEmpty() }) {
                    regionParameter
                } else {
                    uniqueLocationsFor(regionParameter)
                }
            }

            is GeoLocation -> {
                if (StringNormalizer.normalize(regionParameter.hg5).isNotEmpty()) {
                    regionParameter
                } else {
                    uniqueLocationFor(regionParameter)
                }
            }

            else -> null
        }
    }

    private suspend fun uniqueLocationFor(location: GeoLocation): GeoLocation {
        // Having an id skips the text search, even when the id lookup returns nothing usable.
        if (location.id.isNotEmpty()) {
            val locations: GeoLocationById = geoRepository.loadLocationsForIds(listOf(location.id))
            // The loaded location is used only when state equals -1 and at least one location came
            // back; otherwise the input is returned.
            return if (locations.state == -1 && locations.locations.isNotEmpty()) {
                locations.locations.first()
            } else {
                location
            }
        }

        val geoSuggestions = geoRepository.loadSuggestionsForInput(location.names.defaultName)

        return if (geoSuggestions.total == 0) {
            location
        } else {
            val exactMatch = geoSuggestions.results
                .firstOrNull { StringNormalizer.matches(it.geoLocation.hg5, location.names.defaultName) }
                ?.geoLocation
            if (exactMatch != null) {
                exactMatch
            } else {
                // Reached only when no suggestion's hg5 matches the default name; the names of the
                // suggestion are checked next.
                val geoNameMatch = geoSuggestions.results
                    .firstOrNull { GeoNameMatcher.matches(it.geoLocation.names, location.names.defaultName) }
                    ?.geoLocation
                // For suggestions [A, B] with no hg5 or name match, A is returned.
                geoNameMatch ?: geoSuggestions.results.firstOrNull()?.geoLocation ?: location
            }
        }
    }

    private suspend fun uniqueLocationsFor(regionParameter: MultipleGeoLocation): MultipleGeoLocation =
        coroutineScope {
            val illegalLocations = regionParameter.geoLocations.filter {
                StringNormalizer.normalize(it.hg5).isEmpty()
            }
            val properLocations = regionParameter.geoLocations - illegalLocations

            val missingLocationIds = illegalLocations.filter { it.id.isEmpty() }

            // Each id-less entry is resolved in its own async child of coroutineScope, so a
            // failure in one cancels the whole call.
            val missingLocationIdsDeferred = missingLocationIds.map {
                async { uniqueLocationFor(it) }
            }.awaitAll()

            val locationsWithId = illegalLocations - missingLocationIds

            val missingLocationIdsLocationsResponse = geoRepository.loadLocationsForIds(locationsWithId.map { it.id })

            // If the batch fails, the id-bearing entries stay unchanged.
            val missingLocationIdsLocations = if (missingLocationIdsLocationsResponse.state == -1 &&
                missingLocationIdsLocationsResponse.locations.isNotEmpty()
            ) {
                missingLocationIdsLocationsResponse.locations
            } else {
                locationsWithId
            }

            // Entries are grouped, not kept in input order: [X valid, Y without id, Z with id]
            // becomes [X, resolved Y, loaded Z].
            val fixedLocations = properLocations + missingLocationIdsDeferred + missingLocationIdsLocations

            MultipleGeoLocation(fixedLocations.toMutableList())
        }
}
