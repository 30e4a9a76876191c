/*
 * Builds a Translation from a JSON object by reading the whole object as a tree.
 */
package ch.quaravik.mobile.search.search.data

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
internal class TranslationDeserializer : JsonDeserializer<Translation>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Translation {
        val node: JsonNode = p.codec.readTree(p)

        // A missing key yields an empty string instead of an exception, and asText turns a number
        // or boolean value into its text.
        val text = node.get("text")?.asText() ?: ""
        val detectedSourceLanguage = node.get("detectedSourceLanguage")?.asText() ?: ""

        return Translation(text, detectedSourceLanguage)
    }
}
