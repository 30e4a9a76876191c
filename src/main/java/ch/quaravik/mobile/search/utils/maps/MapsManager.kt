/*
 * Hosts a Google Map inside a PolygonMapFragment, links each map marker to an item of type T and
 * forwards map events to a MapReadyCallback. attachMapToFragment adds the fragment under
 * FRAGMENT_TAG. A lifecycle callback then passes it to attachMapFragment, which waits for a
 * non-zero layout and requests the map asynchronously. onMapReady stores the map, installs its
 * listeners and drains the MapsTask queue that runOrQueue fills before both readiness flags are
 * set. Getters return fixed defaults until the map loads, while addMarker and addMarkers use the
 * map directly and need onMapReady to have run first.
 */
package ch.quaravik.mobile.search.utils.maps

import android.location.Location
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.formatPriceString
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import mapfragment.MapReadyListener
import mapfragment.PolygonMapFragment
import mapmarkers.HgMapMarkerProvider
import maputils.ClusterItem
import maputils.GoogleMapUtils
import maputils.MapsTask
import maputils.whenMapReady
import playservices.PlayServicesAvailability
import java.util.LinkedList
import java.util.Queue

class MapsManager<T : ClusterItem>(
    private val mapReadyInterface: MapReadyCallback,
    private val defaultItem: T
) : MapReadyListener {
    /**
     * The Boolean from onMarkerClick becomes the marker click listener's own result.
     */
    interface MapReadyCallback {
        fun onMapLoaded(googleMap: GoogleMap)
        fun onCameraMoveStarted(reason: Int)
        fun <T : ClusterItem> onMarkerClick(hgMapItem: T?): Boolean
        fun onMapReady(googleMap: GoogleMap)
        fun onMapClick()
    }

    /**
     * Set once the map view has been laid out with a positive width and height; it is never reset.
     */
    private var mapViewReady = false
    private var googleMapLoaded = false
    private lateinit var googleMap: GoogleMap
    private lateinit var mapView: View
    private lateinit var hgMapMarkerProvider: HgMapMarkerProvider
    /**
     * FIFO queue, so tasks run in the order they were submitted.
     */
    private val pendingTasks: Queue<MapsTask> = LinkedList()
    /**
     * Holds every marker added through addMarker or addMarkers, keyed by the Marker the map
     * returned, so clicks can be resolved back to items.
     */
    private val markers: MutableMap<Marker, T> = mutableMapOf()

    // Tasks only run once both the map view is laid out and the map itself is loaded.
    private fun runPendingTasks() {
        if (mapViewReady && googleMapLoaded) {
            while (pendingTasks.isNotEmpty()) {
                pendingTasks.remove().execute(googleMap)
            }
        }
    }

    // Closest other item within MARKER_MERGE_DISTANCE meters, or the selected item itself.
    private fun findNearestItem(selectedItem: ClusterItem): ClusterItem {
        // The fallback item for unknown markers skips the distance search entirely.
        if (selectedItem == defaultItem) return selectedItem

        var minDistance = MARKER_MERGE_DISTANCE
        var closestItem: ClusterItem? = null
        getAllItems().forEach {
            val distanceBetween =
                FloatArray(1)
            Location.distanceBetween(
                selectedItem.position.latitude,
                selectedItem.position.longitude,
                it.position.latitude,
                it.position.longitude,
                distanceBetween
            )
            // A distance of exactly 0 is skipped, so the item itself is excluded, and so is any
            // item at the same position. For example, with others at 30 m, 45 m and 60 m the 30 m
            // item wins, and 60 m is ignored as beyond the limit.
            if (minDistance > distanceBetween[0] && distanceBetween[0] < MARKER_MERGE_DISTANCE && distanceBetween[0] != 0f) {
                minDistance = distanceBetween[0]
                closestItem = it
            }
        }

        return closestItem ?: selectedItem
    }

    /**
     * Empty before the map loads, so findNearestItem then falls back to the selected item.
     */
    private fun getAllItems(): Collection<T> {
        if (googleMapLoaded) {
            return markers.values
        }
        return emptyList()
    }

    private fun getVisibleMarkers(): Collection<Marker> {
        if (googleMapLoaded) {
            return markers.keys
        }
        return emptyList()
    }

    /**
     * Each marker gets its call before the map is cleared, while the Marker handles are still
     * reachable.
     */
    fun clearMarkers() {
        markers.keys.forEach { it.n() }
        markers.clear()
    }

    /**
     * Reading before load gives MAP_TYPE_NORMAL. Writing before load is deferred through
     * whenMapReady rather than stored here.
     */
    var mapTypeInt: Int
        get() {
            if (googleMapLoaded) {
                return googleMap.mapType
            }
            return GoogleMap.MAP_TYPE_NORMAL
        }
        set(value) {
            if (googleMapLoaded) {
                googleMap.mapType = value
            } else {
                whenMapReady { it.mapType = value }
            }
        }

    override fun onMapReady(loadedMap: GoogleMap?) {
        // A null map leaves googleMapLoaded false, so queued tasks keep waiting.
        loadedMap ?: return
        GoogleMapUtils.applyMapStyle(loadedMap, mapView.context)
        loadedMap.uiSettings.n(false)
        loadedMap.uiSettings.o(false)
        hgMapMarkerProvider = HgMapMarkerProvider(mapView.context)

        loadedMap.setOnMarkerClickListener { marker ->
            val selectedItem = markers[marker] ?: defaultItem
            if (selectedItem.isNearbyEnabled) {
                mapReadyInterface.onMarkerClick(findNearestItem(selectedItem))
            } else {
                mapReadyInterface.onMarkerClick(selectedItem)
            }
        }

        loadedMap.K {
            mapReadyInterface.onMapLoaded(loadedMap)
        }

        loadedMap.setOnCameraMoveStartedListener { reason -> mapReadyInterface.onCameraMoveStarted(reason) }

        loadedMap.U {
            mapReadyInterface.onMapClick()
        }

        // The map and flag are set before the callback's onMapReady, so the getters already return
        // live values there. Pending tasks still wait for mapViewReady.
        googleMap = loadedMap
        googleMapLoaded = true
        mapReadyInterface.onMapReady(loadedMap)
        runPendingTasks()
    }

    /**
     * Needs both mapView and googleMap initialized. If the map returns no marker, the item is not
     * tracked.
     */
    fun addMarker(hgMapItem: T) {
        val markerOptions = MarkerOptions()
            .position(hgMapItem.position)
            .icon(HgMapMarkerProvider.createIcon(mapView.context))

        googleMap.addMarker(markerOptions)?.let { markers[it] = hgMapItem }
    }

    fun addMarkers(hgMapItems: List<T>) {
        hgMapItems.forEach { hgMapItem ->
            val formattedPrice = hgMapItem.prices
                ?.let { it.formatPriceString(hgMapItem.offerType) }
                ?: mapView.context.getString(R.string.price_on_request)

            val markerOptions = MarkerOptions()
                .position(hgMapItem.position)

            // The icon is set after creation from the highlight flag, the nearby flag and the
            // price, using the provider built in onMapReady.
            googleMap.addMarker(markerOptions)?.also { marker ->
                val isHighlighted = hgMapItem.isHighlighted
                val nearby = hgMapItem.isNearbyEnabled
                GoogleMapUtils.setMarkerIcon(marker, isHighlighted, nearby, formattedPrice, hgMapMarkerProvider)
                markers[marker] = hgMapItem
            }
        }
    }

    /**
     * Uses the same readiness check as runPendingTasks, so a task runs now or after both flags
     * become true, never twice.
     */
    fun runOrQueue(mapsTask: MapsTask) {
        if (mapViewReady && googleMapLoaded) {
            mapsTask.execute(googleMap)
        } else {
            pendingTasks.offer(mapsTask)
        }
    }

    fun getCameraCenter(): LatLng {
        if (googleMapLoaded) {
            return googleMap.cameraPosition.target
        }
        return LatLng(0.0, 0.0)
    }

    /**
     * Before load this is empty. After load every tracked marker passes the filter, so all items
     * are returned regardless of viewport.
     */
    fun getVisibleItems(): List<T> {
        return markers.filter { getVisibleMarkers().contains(it.key) }.map { it.value }
    }

    fun getZoomLevel(): Float {
        if (googleMapLoaded) {
            return googleMap.cameraPosition.zoom
        }
        // Fixed fallback zoom when no map is loaded; getZoomLevelOrDefault lets the caller choose
        // it.
        return 14f
    }

    fun getVisibleBounds(): LatLngBounds {
        if (googleMapLoaded) {
            return googleMap.projection.visibleRegion.latLngBounds
        }
        // Before load the bounds collapse to a single point at 0,0.
        return LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))
    }

    fun getZoomLevelOrDefault(defaultZoomLevel: Float): Float {
        if (googleMapLoaded) {
            return googleMap.cameraPosition.zoom
        }
        return defaultZoomLevel
    }

    /**
     * Nothing happens if the fragment has no view yet. getMapAsync is requested immediately, so
     * onMapReady may arrive before or after layout, which is why two flags gate the task queue.
     */
    private fun attachMapFragment(mapFragment: PolygonMapFragment) {
        mapFragment.view?.also {
            mapView = it
            it.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                        // The listener removes itself after the first sized layout, so
                        // mapViewReady is set once.
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        mapViewReady = true
                        runPendingTasks()
                    }
                }
            })
            mapFragment.getMapAsync(this@MapsManager)
        }
    }

    fun attachMapToFragment(fragment: Fragment, view: View) {
        // Without a context, or when Play Services does not report SUCCESS, no map fragment is
        // added and no tasks ever run.
        fragment.context
            ?.takeIf { PlayServicesAvailability.instance.isAvailable(it) == ConnectionResult.SUCCESS }
            ?.run {
                fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object :
                        FragmentManager.FragmentLifecycleCallbacks() {
                        override fun k(
                            fm: FragmentManager,
                            f: Fragment
                        ) {
                            super.k(fm, f)
                            // The callback unregisters on its first call, whatever fragment
                            // triggered it, and attaches only when that fragment is a
                            // PolygonMapFragment.
                            fragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                            if (f is PolygonMapFragment) {
                                attachMapFragment(f)
                            }
                        }
                    }, false)

                // An existing fragment under the tag is not replaced, which avoids duplicates when
                // the host view is recreated.
                if (fragment.childFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                    fragment.childFragmentManager.beginTransaction()
                        .g(view.id, PolygonMapFragment(), FRAGMENT_TAG)
                        .q()
                    fragment.childFragmentManager.l0()
                }
            }
    }

    companion object {
        const val FRAGMENT_TAG = "tagGoogleMapFragment"
        /**
         * Metres, as returned by Location.distanceBetween; items at this distance or farther are
         * never chosen as nearest.
         */
        const val MARKER_MERGE_DISTANCE = 50f
    }
}
