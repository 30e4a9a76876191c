/*
 * Builds a display label for the selected search locations. getAsyncLocationInfo resolves ids
 * through loadGeoLocationByIds, which checks the location history first and fetches only unknown
 * ids remotely, saving what it gets back to that history. formatGeoLabel then joins the names and
 * appends the radius. With no ids the label is the Search_area string, and when nothing resolves
 * it is empty. A companion helper formats the first geocoder Address.
 */
package app.geo.repo

import android.content.Context
import android.location.Address
import android.location.Geocoder
import app.api.ApiResult
import app.layout.LayoutUtils
import app.nav.GeoRepo
import app.search4.LocationHistoryRepositoryImpl
import ch.quaravik.mobile.R
import formatting.ListingFormatter
import geo.model.GeoLocationById
import group.swissmarketplace.core.model.geo.GeoLocation
import timber.log.Timber

class GeoRepoImpl(
    private val localDataSource: GeoRepoConfig,
    val remoteDataSource: GeoRemoteDataSource,
    val geocoder: Geocoder,
) : GeoRepo {

    override suspend fun getAsyncLocationInfo(
        locations: List<String>?,
        radius: Int?,
        context: Context
    ): String {
        val ids = locations
        if (ids == null || ids.isEmpty()) {
            return context.getString(R.string.Search_area)
        } else {
            val result = loadGeoLocationByIds(ids)

            // Any non-success result, including the Loading that stands for no locations, gives
            // null here and so the empty label below.
            val locations = (result as? ApiResult.Success)?.data?.locations
            return if (locations.isNullOrEmpty()) {
                Timber.d("No Geo data for: $ids")
                ""
            } else {
                formatGeoLabel(
                    locations = locations,
                    radius = radius,
                    context = context
                )
            }
        }
    }

    fun formatGeoLabel(locations: List<GeoLocation>?, radius: Int?, context: Context): String {
        if (locations.isNullOrEmpty()) {
            return context.getString(R.string.Search_area)
        }
        // Names keep list order, each picked by its location's own type. With radius 5, the text
        // from LayoutUtils.formatKilometers(5) is appended after " + ".
        var label = locations.joinToString(separator = ", ") { location ->
            location.names.displayName(location.type)
        }
        if (radius != null) {
            label += " + ${LayoutUtils.formatKilometers(radius)}"
        }
        return label
    }

    // Ids found in the local history are used directly; the rest are loaded remotely and saved locally.
    private suspend fun loadGeoLocationByIds(ids: List<String>): ApiResult<GeoLocationById> {
        var idsForRemote = mutableListOf<String>()
        var localLocations = mutableListOf<GeoLocation>()

        ids.forEach { id ->
            val location = localDataSource.tracker.findLocationByKey(id)
            location?.let {
                localLocations.add(it)
            } ?: run {
                idsForRemote.add(id)
            }
        }

        var remoteLocations: List<GeoLocation> = emptyList()
        if (!idsForRemote.isEmpty()) {
            // A remote failure returns at once and discards locations already found locally.
            when (val result = remoteDataSource.loadGeoLocationsByIds(idsForRemote)) {
                is ApiResult.Success -> {
                    remoteLocations = result.data.locations
                    (localDataSource.tracker as LocationHistoryRepositoryImpl).saveLocations(remoteLocations)
                }

                else -> return result
            }
        }
        return if (localLocations.isNotEmpty() || remoteLocations.isNotEmpty()) {
            // Remote locations come before local ones, so the order can differ from the order of
            // the ids.
            ApiResult.Success(GeoLocationById(remoteLocations + localLocations))
        } else {
            ApiResult.ApiError.Loading
        }
    }

    companion object {

        @JvmStatic
        fun formatAddressLabel(list: List<Address>): String? {
            val displayedAddressLabel: String?
            displayedAddressLabel = if (list.isEmpty()) {
                null
            } else {
                // A null postal code or locality is dropped before joining, so the label never has
                // a stray space when only one of them is present.
                ListingFormatter.formatLocality(
                    listOfNotNull(list[0].postalCode, list[0].locality).joinToString(" ")
                )
            }
            return displayedAddressLabel
        }
    }
}
