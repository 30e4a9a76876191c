/*
 * Compares the map camera with the fragment's recorded zoom and map center, and reveals the
 * in-this-area FAB when the user zoomed out past the fragment's zoom or moved the center far
 * enough.
 */
package ch.quaravik.mobile.search.search

import android.location.Location
import android.view.View

import com.google.android.gms.maps.GoogleMap

import zoom.ZoomLevels

internal suspend fun cameraIdleCheck(googleMap: GoogleMap, outerFragment: SearchResultFragment) {
    val newLocation = Location("newLocation").apply {
        longitude = googleMap.cameraPosition.target.longitude
        latitude = googleMap.cameraPosition.target.latitude
    }
    // Location.distanceTo yields meters: at zoom 14 a 2500 m shift passes the 2000 m limit, but at
    // zoom 10 it stays under 4000 m.
    val distanceThresholdToShowFab = if (googleMap.cameraPosition.zoom > 12.5) 2000 else 4000

    if (googleMap.cameraPosition.zoom < ZoomLevels.toMapZoom(outerFragment.currentZoom) ||
        outerFragment.mapCenter.distanceTo(newLocation) > distanceThresholdToShowFab
    ) {
        outerFragment.peekInThisAreaFab()
            ?.visibility = View.VISIBLE
        outerFragment.setSearchHereFabState(0)
    }
}
