/*
 * Invoice delivery channels, each with the upper-case string used in JSON. The nested deserializer
 * maps that string back and falls back to PostAndEmail when the string is unknown or missing.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Invoice.InvoiceDeserializer::class)
@Keep
enum class Invoice(val value: String) {
    Email("EMAIL"),
    Post("POST"),
    PostAndEmail("POST_AND_EMAIL"),
    ;

    @Keep
    class InvoiceDeserializer : JsonDeserializer<Invoice>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Invoice {
            val node = p.objectCodec.readTree<JsonNode>(p)
            return if (node.isTextual) {
                // The comparison is exact and case-sensitive. "POST" gives Post, while "post",
                // "FAX" or a number give PostAndEmail.
                Invoice.values().firstOrNull { it.value == node.asText() } ?: Invoice.PostAndEmail
            } else {
                Invoice.PostAndEmail
            }
        }
    }
}
