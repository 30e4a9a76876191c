/*
 * Maps a JSON value to ListingType by exact, case-sensitive name: "TOP" gives TOP, while "top", an
 * unknown string or any non-text node all give STANDARD.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class ListingTypeDeserializer : JsonDeserializer<ListingType>() {

    private fun listingTypesContains(theName: String?) : ListingType? {
        // Returns null when no constant's name equals the input, so the caller can fall back.
        return ListingType.values().find { value -> value.name==theName }
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ListingType {
        val node: JsonNode = p.codec.readTree(p)
        return if (node.isTextual) return listingTypesContains(node.asText((ListingType.STANDARD).name)) ?: ListingType.STANDARD else ListingType.STANDARD
    }
}
