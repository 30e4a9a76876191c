/*
 * Builds a GeoHighlight from a JSON tree by reading the from and to fields by key.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class GeoHighlightDeserializer : JsonDeserializer<GeoHighlight>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoHighlight {
        val node: JsonNode = p.codec.readTree(p)
        // A missing key gives 0, so an empty object {} becomes GeoHighlight(0, 0).
        return GeoHighlight(
            from = node["from"]?.intValue() ?: 0,
            to = node["to"]?.intValue() ?: 0
        )
    }
}
