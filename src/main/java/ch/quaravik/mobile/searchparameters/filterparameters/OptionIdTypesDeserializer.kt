/*
 * Turns a JSON value into an OptionIdTypes constant by exact, case-sensitive comparison with the
 * constant names. Any other input gives NOTHING instead of an error.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class OptionIdTypesDeserializer : JsonDeserializer<OptionIdTypes>() {
    private fun containsOptionId(optionId: String): OptionIdTypes? {
        // Scans all constants in order. For example, "ROOMS" matches ROOMS, while "rooms" matches
        // none and returns null.
        for (t in OptionIdTypes.values()) {
            if (t.name == optionId) {
                return t
            }
        }
        return null
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): OptionIdTypes {
        val node: JsonNode = p.codec.readTree(p)

        // Numbers, objects and null nodes are not textual, so they all map to NOTHING.
        return if (node.isTextual) {
            val optionId = node.asText()
            containsOptionId(optionId) ?: OptionIdTypes.NOTHING
        } else
            OptionIdTypes.NOTHING
    }
}
