package geo2

import android.os.Build
import group.swissmarketplace.core.model.geo.LatLon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

/**
 * The coordinates of the first match for [address], or null when nothing valid is found or the
 * lookup fails. From API 33 the lookup reports to GeocodeCallback; older releases ask the
 * Geocoder directly, off the main thread.
 */
suspend fun GeocoderWrapper.getLatLon(address: String): LatLon? =
    if (Build.VERSION.SDK_INT >= 33) {
        suspendCoroutine { continuation ->
            GeocoderHelper.lookupLocation(geocoder, address, GeocodeCallback(this, continuation, address))
        }
    } else {
        withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                GeocoderWrapper.toLatLon(geocoder.getFromLocationName(address, 1).orEmpty())
            } catch (e: IOException) {
                null
            }
        }
    }
