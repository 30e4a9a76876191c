/*
 * Reads a JSON object with lat and lon fields into a LatLon that wraps a Google Maps LatLng.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

@Keep
class LatLonDeserializer : JsonDeserializer<LatLon>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LatLon {
        val node: JsonNode = p.codec.readTree(p)
        // A missing or non-numeric coordinate becomes 0.0, and text is not parsed:
        // {"lat":47.1,"lon":"8.5"} yields LatLng(47.1, 0.0).
        val lat = node["lat"]?.doubleValue() ?: 0.0
        val lon = node["lon"]?.doubleValue() ?: 0.0

        return LatLon(LatLng(lat, lon))
    }
}
