/*
 * Maps the offer kinds BUY and RENT to enum constants that carry display strings, and reads them
 * from JSON with a lenient deserializer.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import k8.R

@Keep
@JsonDeserialize(using = OfferType.OfferTypeDeserializer::class)
enum class OfferType(val value: String, @StringRes val stringRes: Int) {
    Buy("BUY", R.string.sale),
    Rent("RENT", R.string.rent)
    ;

    @Keep
    class OfferTypeDeserializer : JsonDeserializer<OfferType>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): OfferType {
            // Reading the whole node as a tree lets non-text input be inspected instead of failing
            // outright.
            val node = p.codec.readTree<JsonNode>(p)
            if (node.isTextual) {
                // Text that matches no value, such as "LEASE" or lowercase "buy", falls back to
                // Rent, and so does any non-text node.
                return values().find { it.value == node.asText() } ?: Rent
            }
            return Rent
        }
    }
}
