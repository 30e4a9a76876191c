/*
 * Maps the API's upper-case type strings to enum constants. The deserializer falls back to
 * Document instead of failing.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = AttachmentType.AttachmentTypeDeserializer::class)
enum class AttachmentType(
    val value: String
) {
    Document("DOCUMENT"),
    Image("IMAGE"),
    Movie("MOVIE"),
    OfferLogo("OFFER_LOGO"),
    Plan("PLAN"),
    SalesBrochure("SALES_BROCHURE");

    @Keep
    class AttachmentTypeDeserializer : JsonDeserializer<AttachmentType>() {

        /**
         * For example, "PLAN" gives Plan. An unknown string such as "VIDEO", or a non-text node,
         * gives Document.
         */
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): AttachmentType {
            val node: JsonNode = p.codec.readTree(p)
            if (node.isTextual) {
                return AttachmentType.values().firstOrNull {
                    it.value == node.asText()
                } ?: Document
            }
            return Document
        }

    }

}
