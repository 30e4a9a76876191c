/*
 * Builds a GeoLocation from a JSON object read as a tree. Any missing field gets an empty or
 * default value instead of failing. The nested names, urlNames, hg5 and center objects are
 * converted through defaultObjectMapper. A separate "name" field is applied last and changes part
 * of the names result.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

@Keep
class GeoLocationDeserializer : JsonDeserializer<GeoLocation>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoLocation {
        val node: JsonNode = p.codec.readTree(p)
        // A missing type field reaches LocationType.fromValue as an empty string.
        val typeValue = node["type"]?.asText() ?: ""
        val type = LocationType.fromValue(typeValue)
        val id = node["id"]?.asText() ?: ""
        val names: LocalizedStrings = node["names"]
            ?.let { defaultObjectMapper.treeToValue(it, LocalizedStrings::class.java) }
            ?: LocalizedStrings()
        val urlNames: LocalizedString = node["urlNames"]
            ?.let { defaultObjectMapper.treeToValue(it, LocalizedString::class.java) }
            ?: LocalizedString()
        val hg5: LocalizedString = node["hg5"]
            ?.let { defaultObjectMapper.treeToValue(it, LocalizedString::class.java) }
            ?: LocalizedString()
        // Unlike the other nested values, center has no fallback and stays null when absent.
        val location: LatLon? = node["center"]
            ?.let { defaultObjectMapper.treeToValue(it, LatLon::class.java) }

        // 'name' can be a String or an object (LocalizedString)
        node["name"]?.let { nameNode ->
            if (nameNode.isTextual) {
                names.defaultName = nameNode.asText()
            } else {
                val localized = defaultObjectMapper.treeToValue(nameNode, LocalizedString::class.java)

                names.localizedNames = localized
            }
        }
        return GeoLocation(
            type = type,
            id = id,
            names = names,
            urlNames = urlNames,
            hg5 = hg5,
            location = location,
        )
    }
}
