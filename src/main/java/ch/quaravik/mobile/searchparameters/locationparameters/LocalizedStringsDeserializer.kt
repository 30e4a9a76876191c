/*
 * Turns a JSON object into LocalizedStrings by converting the node under each language key into a
 * list of strings with defaultObjectMapper.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class LocalizedStringsDeserializer : JsonDeserializer<LocalizedStrings>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): LocalizedStrings {
        // The whole object is read into a tree first, so each key can be fetched by name whatever
        // its position in the input.
        val node = p.codec.readTree<JsonNode>(p)
        // treeAsTokens replays the subtree as a token stream, and the anonymous TypeReference
        // keeps the List<String> element type, which generics otherwise lose at runtime.
        val de = defaultObjectMapper
            .readValue<List<String>>(defaultObjectMapper.treeAsTokens(node["de"]), object : TypeReference<List<String>>() {})
        val fr = defaultObjectMapper
            .readValue<List<String>>(defaultObjectMapper.treeAsTokens(node["fr"]), object : TypeReference<List<String>>() {})
        val en = defaultObjectMapper
            .readValue<List<String>>(defaultObjectMapper.treeAsTokens(node["en"]), object : TypeReference<List<String>>() {})
        val it = defaultObjectMapper
            .readValue<List<String>>(defaultObjectMapper.treeAsTokens(node["it"]), object : TypeReference<List<String>>() {})
        return LocalizedStrings(de, fr, en, it)
    }
}
