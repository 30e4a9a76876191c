/*
 * Reads a contact response with a custom deserializer that looks only at the contactRequest node.
 * That node is converted with the shared mapper from ObjectMapperProvider. When the key is
 * missing, ContactRequest.empty() is used instead, so a missing key does not make parsing fail.
 */
package ch.quaravik.mobile.leadaction.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import json.ObjectMapperProvider

@Keep
@JsonDeserialize(using = ContactResponse.ContactResponseDeserializer::class)
data class ContactResponse(val contactRequest: ContactRequest, val reason: String? = null, val message: String? = null) {
    @Keep
    internal class ContactResponseDeserializer : JsonDeserializer<ContactResponse>() {

        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ContactResponse {
            val rootNode: JsonNode = p.codec.readTree<JsonNode>(p)
            val contactRequest = rootNode["contactRequest"]?.let {
                ObjectMapperProvider.get().treeToValue(it, ContactRequest::class.java)
            } ?: ContactRequest.empty()

            // reason and message are never read from the JSON and keep their null defaults.
            return ContactResponse(contactRequest)
        }
    }
}
