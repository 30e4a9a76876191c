/*
 * Builds a LocalizedString from a JSON object by reading each of the five keys as text, and puts
 * in an empty string for any key that is absent.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class LocalizedStringDeserializer : JsonDeserializer<LocalizedString>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): LocalizedString {
        val node = p.codec.readTree<JsonNode>(p)
        val defaultValue = ""
        // The safe call covers a missing key, and asText turns a scalar into text, so the number 5
        // becomes "5".
        val de = node["de"]?.asText() ?: defaultValue
        val fr = node["fr"]?.asText() ?: defaultValue
        val en = node["en"]?.asText() ?: defaultValue
        val it = node["it"]?.asText() ?: defaultValue
        val defaultName = node["defaultName"]?.asText() ?: defaultValue
        return LocalizedString(de, fr, en, it, defaultName)
    }
}
