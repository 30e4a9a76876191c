/*
 * Turns a retrieved device position into a search location by reverse-geocoding the coordinates
 * into an address label and looking that label up through the location repository. It emits one
 * event: either success with an updated selection, or CurrentLocationFailed.
 */
package app.locationsearch.state

import android.location.Address
import android.os.Build
import app.geo.repo.GeoRepoImpl
import app.geo.repo.LocationAddressListener
import group.swissmarketplace.core.model.geo.GeoLocation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.api.ApiResult
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CurrentLocationResolver(
    private val stateMachine: GeoLocationStateMachine,
    private val action: LocationSearchEvent.OnCurrentLocationRetrieved,
    private val stateProvider: () -> GeoLocationState,
) {
    suspend operator fun invoke(collector: FlowCollector<LocationSearchEvent>) {
        val location = action.location
        // The action holder must hold a GeoRepoImpl, whose geocoder is used below; any other type
        // throws ClassCastException.
        val repository = stateMachine.actionHolder.action as GeoRepoImpl
        val address = suspendCoroutine<String?> { continuation ->
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later the listener overload is used, and the continuation is
                // handed to LocationAddressListener.
                repository.geocoder.getFromLocation(
                    location.lat,
                    location.lon,
                    1,
                    LocationAddressListener(
                        repository,
                        continuation,
                        location
                    )
                )
            } else {
                // Older platforms resolve the address synchronously
                var addresses: List<Address> = emptyList()
                // I/O and invalid-coordinate errors are only logged, so the label is formatted
                // from an empty address list.
                try {
                    addresses = repository.geocoder.getFromLocation(
                        location.lat,
                        location.lon,
                        1
                    )?.toList() ?: emptyList()
                } catch (e: IOException) {
                    Timber.d("GeoRepo fetchAddressFromLocation")
                    Timber.e(e)
                } catch (e: IllegalArgumentException) {
                    Timber.d("GeoRepo fetchAddressFromLocation")
                    Timber.e(e)
                }
                val addressLabel = GeoRepoImpl.formatAddressLabel(addresses)
                continuation.resume(addressLabel)
            }
        }
        // A null or empty label skips the search; a result that is not ApiResult.Success, or that
        // carries no data, also yields null and leads to the failure event.
        val geoLocation = if (address.isNullOrEmpty()) {
            null
        } else {
            (stateMachine.locationRepository.searchGeoByCurrentLocation(address) as? ApiResult.Success<*>)?.data as GeoLocation?
        }
        if (geoLocation != null) {
            val currentLocation = stateProvider().currentLocation
            val selectedLocationList = stateProvider().selectedLocationList
            // The new location goes first and the previous current location is removed from the
            // selection. For example, selection [A, B] with current B and found G gives [G, A];
            // with no current location it gives [G, A, B].
            val modified =
                listOf(geoLocation) + (currentLocation?.let { stateProvider().selectedLocationList - it } ?: selectedLocationList)
            collector.emit(
                LocationSearchEvent.RetrieveCurrentLocationSuccess(
                    geoLocation,
                    modified
                )
            )
        } else {
            collector.emit(LocationSearchEvent.CurrentLocationFailed.INSTANCE)
        }
    }
}
