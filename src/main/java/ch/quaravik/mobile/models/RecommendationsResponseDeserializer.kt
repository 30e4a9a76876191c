/*
 * Turns a JSON object into a RecommendationsResponse by first reading it as a tree. It takes model
 * as text, falling back to an empty string, and converts the recommended subtree into a
 * List<String> through RecommendationsListTypeReference.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class RecommendationsResponseDeserializer : JsonDeserializer<RecommendationsResponse>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): RecommendationsResponse {
        val codec = p.codec
        val node = codec.readTree<JsonNode>(p)
        val model = node["model"].asTextOrNull() ?: ""
        // Deserialize the 'recommended' node as a List<String> through a TypeReference
        val mapper = defaultObjectMapper
        // mapper and defaultObjectMapper are the same object; the subtree is replayed as a token
        // stream so readValue can bind it to the generic list type.
        val treeAsTokens = defaultObjectMapper.treeAsTokens(node["recommended"])
        val recommended = mapper.readValue(treeAsTokens, RecommendationsListTypeReference())
        return RecommendationsResponse(
                recommended = recommended,
                model = model
        )
    }
}
