/*
 * Turns a search region and the current result items into a camera update and publishes it through
 * the given LiveData. The public entry point reads the item list. An empty list frames the region
 * itself, a non-empty one frames the results, and a null list publishes nothing. Each update is
 * computed in a coroutine on the default dispatcher, which may run the address lookup use case,
 * and is then set on the main dispatcher. clearCameraUpdate resets the LiveData to null.
 */
package ch.quaravik.mobile.search.utils.maps

import androidx.lifecycle.MutableLiveData
import camera.CameraUpdate
import camera.CameraUpdates
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.MultipleGeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapitems.ClusterItem
import polyline.PolyUtil
import usecases.CreateLocationFromAddressUseCase

internal class MapsCameraUpdateCreator(
    private val coroutineScope: CoroutineScope,
    private val cameraUpdateLiveData: MutableLiveData<CameraUpdate?>,
    private val createLocationFromAddressUseCase: CreateLocationFromAddressUseCase,
    private val checkIfToShowPreview: () -> Boolean,
    private val getHgMapItemList: () -> List<ClusterItem>?
) {

    /**
     * The setter keeps the assigned value only while checkIfToShowPreview returns true. Otherwise
     * it stores fallbackZoomLevel, so assigning 12f with the preview off leaves 16.5f.
     */
    var zoomLevel: Float = fallbackZoomLevel
        set(value) { field = if (checkIfToShowPreview()) value else fallbackZoomLevel }

    /**
     * Built once on first use, for region types that have no specific framing.
     */
    private val defaultCameraUpdate: CameraUpdate by lazy { CameraUpdates.newLatLngZoom(defaultCenter, defaultZoomLevel) }

    fun clearCameraUpdate() {
        cameraUpdateLiveData.value = null
    }

    /**
     * The item list is read inside the coroutine, so the choice between empty and non-empty
     * reflects the list at that moment. Each branch then launches its own coroutine on the same
     * scope.
     */
    fun createCameraUpdateCheckEmpty(regionParameter: RegionParameter?) {
        coroutineScope.launch(Dispatchers.Default) {
            getHgMapItemList()?.let {
                if (it.isEmpty()) {
                    createCameraUpdateForLocation(regionParameter)
                } else {
                    createCameraUpdateForResults(regionParameter)
                }
            }
        }
    }

    /**
     * A GeoLocation or MultipleGeoLocation with a center zooms to that center at
     * COORDINATES_ZOOM_LEVEL. Without one, its localized name is geocoded instead.
     * MultipleGeoLocation only looks at its first geoLocation.
     */
    private fun createCameraUpdateForLocation(regionParameter: RegionParameter?) {
        coroutineScope.launch(Dispatchers.Default) {
            val cameraUpdate = when (regionParameter) {
                is GeoLocation -> regionParameter.center?.let {
                    createCameraUpdateForCenter(it.position)
                } ?: createCameraUpdateForAddress(regionParameter.names.localizedName)
                is MultipleGeoLocation -> regionParameter.geoLocations[0].center?.let {
                    createCameraUpdateForCenter(it.position)
                } ?: createCameraUpdateForAddress(regionParameter.geoLocations[0].names.localizedName)
                is PolygonArea -> createCameraUpdateForPolyline(regionParameter.polyline)
                is NearByWithinRange -> CameraUpdates.newLatLngZoom(regionParameter.center, COORDINATES_ZOOM_LEVEL)
                else -> defaultCameraUpdate
            }
            // LiveData.value may only be set on the main thread, so the coroutine switches back
            // before publishing.
            withContext(Dispatchers.Main) {
                cameraUpdateLiveData.value = cameraUpdate
            }
        }
    }

    /**
     * With results on the map, plain locations are framed by the result items, while polygons and
     * nearby searches keep the same framing as in createCameraUpdateForLocation.
     */
    private fun createCameraUpdateForResults(regionParameter: RegionParameter?) {
        coroutineScope.launch(Dispatchers.Default) {
            val cameraUpdate = when (regionParameter) {
                is GeoLocation, is MultipleGeoLocation -> createCameraUpdateForItems()
                is PolygonArea -> createCameraUpdateForPolyline(regionParameter.polyline)
                is NearByWithinRange -> CameraUpdates.newLatLngZoom(regionParameter.center, COORDINATES_ZOOM_LEVEL)
                else -> defaultCameraUpdate
            }
            withContext(Dispatchers.Main) {
                cameraUpdateLiveData.value = cameraUpdate
            }
        }
    }

    private fun createCameraUpdateForCenter(center: LatLng): CameraUpdate {
        return CameraUpdates.newLatLngZoom(center, COORDINATES_ZOOM_LEVEL)
    }

    private fun createCameraUpdateForAddress(address: String): CameraUpdate {
        val latLng = createLocationFromAddressUseCase(address)
        // A lookup result of exactly (0.0, 0.0) is treated as not found and replaced by
        // defaultCenter.
        return CameraUpdates.newLatLngZoom(if (latLng == LatLng(0.0, 0.0)) defaultCenter else latLng, COORDINATES_ZOOM_LEVEL)
    }

    /**
     * Every decoded vertex is added to the bounds, so the camera fits the whole polygon with
     * MAP_BOUNDS_PADDING around it.
     */
    private fun createCameraUpdateForPolyline(polyline: String): CameraUpdate {
        val latLngBound = with(LatLngBounds.builder()) {
            PolyUtil.decode(polyline).forEach {
                include(it)
            }
            build()
        }
        return CameraUpdates.newLatLngBounds(latLngBound, MAP_BOUNDS_PADDING)
    }

    /**
     * Bounds are fitted to the positions of items that pass the coordinate check. A null list gets
     * the same near-zero zoom as a list with no usable items.
     */
    private fun createCameraUpdateForItems(): CameraUpdate {
        return getHgMapItemList()?.let { mapItems ->
            if (mapItems.none { item -> item.location?.let { it.latitude != Double.MAX_VALUE && it.longitude != Double.MAX_VALUE } == true }) {
                // With no usable items, a near-zero zoom still emits an update while barely moving the
                // camera.
                CameraUpdates.zoomBy(EMPTY_ZOOM)
            } else {
                CameraUpdates.newLatLngBounds(
                    LatLngBounds.Builder().run {
                        mapItems.forEach { item ->
                            item.location?.let { location ->
                                // Double.MAX_VALUE marks an item without usable coordinates
                                if(location.latitude != Double.MAX_VALUE && location.longitude != Double.MAX_VALUE) {
                                    include(item.position)
                                }
                            }
                        }
                        // At least one item has usable coordinates here, so build does not throw.
                        build()
                    },
                    MAP_BOUNDS_PADDING
                )
            }
        } ?: CameraUpdates.zoomBy(EMPTY_ZOOM)
    }

    companion object {

        private val defaultCenter = LatLng(46.48239, 8.13216)

        private const val MAP_BOUNDS_PADDING = 100

        /**
         * Zoom used for single points: a center, a geocoded address or a nearby search.
         */
        private const val COORDINATES_ZOOM_LEVEL = 15f

        private const val defaultZoomLevel = 10f

        private const val EMPTY_ZOOM = 0.00001f

        /**
         * Initial value of zoomLevel, and the value it falls back to when no preview is shown.
         */
        const val fallbackZoomLevel = 16.5f
    }

}
