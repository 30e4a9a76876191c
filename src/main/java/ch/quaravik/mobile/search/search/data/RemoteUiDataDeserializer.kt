/*
 * Turns a JSON object into RemoteUiData by first reading it as a tree and then looking up each
 * known key. A key that is absent becomes an empty string or an empty LocalizedString instead of
 * causing an error.
 */
package ch.quaravik.mobile.search.search.data

import androidx.annotation.Keep

import ch.quaravik.mobile.searchparameters.locationparameters.LocalizedString

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * Reads [RemoteUiData] field by field, falling back to empty values for missing fields.
 */
@Keep
class RemoteUiDataDeserializer : JsonDeserializer<RemoteUiData>() {

    override fun deserialize(
            p: JsonParser,
            ctxt: DeserializationContext?
    ): RemoteUiData {
        // Reading the whole object as a tree lets keys be looked up in any order and leaves
        // unknown keys ignored.
        val node: JsonNode = p.codec.readTree(p)

        val imageUrl = node["imageURL"]?.asText() ?: ""

        // The three LocalizedString fields are converted with objectMapper() rather than with
        // ctxt.
        val title: LocalizedString = node["title"]?.let {
            objectMapper().treeToValue(it, LocalizedString::class.java)
        } ?: LocalizedString()

        val text: LocalizedString = node["text"]?.let {
            objectMapper().treeToValue(it, LocalizedString::class.java)
        } ?: LocalizedString()

        val externalUrl: LocalizedString = node["externalURL"]?.let {
            objectMapper().treeToValue(it, LocalizedString::class.java)
        } ?: LocalizedString()

        val internalAction: String = node["internalAction"]?.asText() ?: ""

        val trackingId: String = node["trackingId"]?.asText() ?: ""

        // The arguments are positional, so they must stay in the constructor's order: imageURL,
        // title, text, externalURL, internalAction, trackingId.
        return RemoteUiData(
                imageUrl,
                title,
                text,
                externalUrl,
                internalAction,
                trackingId
        )
    }

}
