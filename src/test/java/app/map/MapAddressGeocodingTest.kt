/*
 * Feeds the shadowed platform Geocoder fixed results and checks GeocoderWrapper.getLatLon. It must
 * return the first result's coordinates. It must return null when the only result is at 0,0, when
 * there are no results, or when the lookup fails.
 */
package app.map

import android.location.Address
import android.location.Geocoder
import geo2.GeocoderWrapper
import geo2.getLatLon
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * "map.address" without coordinates: the address text is geocoded through the view model's
 * GeocoderWrapper (the platform Geocoder, as the app builds it).
 */
@RunWith(RobolectricTestRunner::class)
class MapAddressGeocodingTest {
    private val geocoder = Geocoder(RuntimeEnvironment.getApplication())
    private val wrapper = GeocoderWrapper(geocoder)

    /**
     * Address needs a locale; only latitude and longitude are set on it.
     */
    private fun address(lat: Double, lon: Double) = Address(Locale.GERMAN).apply {
        latitude = lat
        longitude = lon
    }

    @Test
    fun geocodesTheAddressTextToTheFirstMatch() = runBlocking {
        // Two matches are given, and only the first one's coordinates may come back.
        shadowOf(geocoder).setFromLocation(listOf(address(47.38021, 8.55809), address(46.9, 7.4)))

        val location = wrapper.getLatLon("Kirchweg 13, 8006 Zürich")!!

        assertEquals(47.38021, location.lat, 1e-9)
        assertEquals(8.55809, location.lon, 1e-9)
    }

    @Test
    fun noValidMatchOrAFailedLookupGivesNoLocation() = runBlocking {
        // A match at 0.0, 0.0 counts as no location, so null is expected.
        shadowOf(geocoder).setFromLocation(listOf(address(0.0, 0.0)))
        assertNull(wrapper.getLatLon("Nowhere 1"))

        shadowOf(geocoder).setFromLocation(emptyList())
        assertNull(wrapper.getLatLon("Nowhere 1"))

        // With an error message set, the shadow's lookup fails, and getLatLon must return null
        // instead of throwing.
        shadowOf(geocoder).setErrorMessage("service not available")
        assertNull(wrapper.getLatLon("Kirchweg 13, 8006 Zürich"))
    }
}
