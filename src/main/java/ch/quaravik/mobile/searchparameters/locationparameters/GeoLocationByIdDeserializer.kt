/*
 * Builds a GeoLocationById by converting each element of a JSON node into a GeoLocation.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class GeoLocationByIdDeserializer : JsonDeserializer<GeoLocationById>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoLocationById {
        val node: JsonNode = p.codec.readTree(p)
        // elements() yields the items of an array or the field values of an object, so either
        // shape is accepted.
        val elements = node.elements()
        val geoLocationList = arrayListOf<GeoLocation>()
        while (elements.hasNext()) {
            ObjectMapperProvider.objectMapper().treeToValue(elements.next(), GeoLocation::class.java)?.let { geoLocation ->
                geoLocationList.add(geoLocation)
            }
        }
        // Null conversions are skipped, and state is never read from the JSON, so it keeps its
        // default of -1.
        return GeoLocationById(locations = geoLocationList)
    }
}
