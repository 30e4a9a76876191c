/*
 * Reads a JSON object into a TranslationResponse. It takes the object's translations array and
 * converts each element to a Translation, which runs TranslationDeserializer once for every entry.
 */
package ch.quaravik.mobile.search.search.data

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@Keep
internal class TranslationResponseDeserializer : JsonDeserializer<TranslationResponse>() {

    /**
     * Keeps the List<Translation> element type at runtime, so the mapper builds Translation
     * objects rather than generic maps.
     */
    class TranslationListTypeReference: TypeReference<List<Translation>>()
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): TranslationResponse {
        val node: JsonNode = p.codec.readTree(p)
        val mapper = jacksonObjectMapper()
        val jsonParser = mapper.treeAsTokens(node.get("translations"))
        val translations = mapper.readValue<List<Translation>>(jsonParser, TranslationListTypeReference())

        return TranslationResponse(translations)
    }
}
