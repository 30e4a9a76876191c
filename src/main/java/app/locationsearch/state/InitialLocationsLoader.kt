/*
 * Builds the initial location screen data by reading popular locations from a bundled JSON asset
 * and fetching location history and the current search parameters. Each popular and history entry
 * is marked visible unless it is already selected, and one InitialLocationDataLoaded event is
 * emitted.
 */
package app.locationsearch.state

import app.geo.repo.GeoRepoImpl2
import app.serialization.JsonFactory
import geo.model.GeoLocations
import app.search4.LocationHistoryRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.io.IOException

class InitialLocationsLoader(
    private val stateMachine: GeoLocationStateMachine,
) {
    suspend operator fun invoke(collector: FlowCollector<LocationSearchEvent>) {
        // The navigator must be a GeoRepoImpl2; it is used here only for its config's context,
        // which gives access to the assets.
        val context = (stateMachine.currentLocationSource.navigator as GeoRepoImpl2).config.context
        // A missing or unreadable asset is logged and yields null, which becomes an empty popular
        // list; JSON decoding errors are not caught here.
        val popularLocationsString = try {
            context.assets.open("popularLocations.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Timber.d("readFileFromAssets")
            Timber.e(e)
            null
        }
        val popularLocationResult =
            popularLocationsString?.let { JsonFactory.json().decodeFromString(GeoLocations.Companion.serializer(), it) }
        val locationRepository = stateMachine.geoService.historyRepository
        val popularLocations = popularLocationResult?.results?.map { it.geoLocation } ?: emptyList()
        val locationHistory = (locationRepository as LocationHistoryRepositoryImpl).getLocationHistory()
        val searchParameters = stateMachine.permissionChecker.getSearchParameter()
        val selectedLocationList = searchParameters.locations
        // Visibility is false for entries equal to a selected location. For example, a selection
        // of [A] hides A and shows B.
        val popularLocationVisibilityList = popularLocations.map { location ->
            GeoLocationVisibility(location, !selectedLocationList.contains(location))
        }
        val locationHistoryVisibilityList = locationHistory.map { location ->
            GeoLocationVisibility(location, !selectedLocationList.contains(location))
        }
        collector.emit(
            LocationSearchEvent.InitialLocationDataLoaded(
                popularLocationVisibilityList,
                locationHistoryVisibilityList,
                selectedLocationList,
                searchParameters.currentLocation
            )
        )
    }
}
