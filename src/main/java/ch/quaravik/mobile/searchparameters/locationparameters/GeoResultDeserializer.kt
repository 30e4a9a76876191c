/*
 * Turns one search-result object into a GeoResult. The geoLocation member is converted by
 * defaultObjectMapper, and highlights are read as a map from string to GeoHighlight lists.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

@Keep
class GeoResultDeserializer : JsonDeserializer<GeoResult>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoResult {
        val node: JsonNode = p.codec.readTree(p)
        // An absent geoLocation falls back to GeoLocation() with its defaults instead of failing.
        val geoLocation: GeoLocation = node["geoLocation"]
            ?.let { defaultObjectMapper.treeToValue(it, GeoLocation::class.java) }
            ?: GeoLocation()
        // A missing highlights field becomes an empty object node and so an empty map. The type
        // reference carries the generic key and list types through to the mapper.
        val highlights: Map<String, List<GeoHighlight>> = defaultObjectMapper
            .readValue<Map<String, List<GeoHighlight>>>(
                defaultObjectMapper
                    .treeAsTokens(node["highlights"] ?: defaultObjectMapper.createObjectNode()),
                GeoResultMapTypeReference(),
            )
        return GeoResult(
            geoLocation = geoLocation,
            highlights = highlights,
        )
    }

    internal class GeoResultMapTypeReference : TypeReference<Map<String, List<GeoHighlight>>>()
}
