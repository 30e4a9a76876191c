/*
 * Reads a page of search results from a JSON tree into GeoLocations. The counts are read directly,
 * and the results array is handed back to defaultObjectMapper as a List<GeoResult>.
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
class GeoLocationsDeserializer : JsonDeserializer<GeoLocations>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoLocations {
        val node: JsonNode = p.codec.readTree(p)
        // asInt gives 0 both for a missing field and for a value that cannot be converted, so
        // {"from":"x"} yields 0.
        val from = node["from"]?.asInt() ?: 0
        val size = node["size"]?.asInt() ?: 0
        val total = node["total"]?.asInt() ?: 0
        // A missing results field is swapped for an empty array node, which gives an empty list
        // rather than null. The type reference keeps the element type that a plain class literal
        // would lose to erasure.
        val results: List<GeoResult> = defaultObjectMapper
            .readValue<List<GeoResult>>(
                defaultObjectMapper
                    .treeAsTokens(node["results"] ?: defaultObjectMapper.createArrayNode()),
                GeoLocationsListTypeReference(),
            )
        // The state argument is omitted, so it stays at -1.
        return GeoLocations(
            results,
            from,
            size,
            total,
        )
    }

    internal class GeoLocationsListTypeReference : TypeReference<List<GeoResult>>()
}
