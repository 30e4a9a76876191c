/*
 * A (GoogleMap) -> Unit callback that ignores the map it receives and clears markers through the
 * fragment's mapsManager.
 */
package ch.quaravik.mobile.search.search

import com.google.android.gms.maps.GoogleMap

class ViewCreatedMapListener(private val outerFragment: SearchResultFragment) : (
    @ParameterName(name = "it")    GoogleMap
) -> Unit {

    override fun invoke(it: GoogleMap) {
        outerFragment.mapsManager.clearMarkers()
    }
}
