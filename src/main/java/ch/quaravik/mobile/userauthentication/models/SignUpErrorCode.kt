/*
 * Maps the error name a sign-up response carries to a SignUpErrorCode. Jackson decodes every value
 * of this enum through CodeDeserializer, which reads the raw JSON node, compares its text with
 * each constant's network string and falls back to UNKNOWN.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = SignUpErrorCode.CodeDeserializer::class)
@Keep
enum class SignUpErrorCode(private val networkString: String) {
    USER_EXISTS("EmailExistsException"),
    WEAK_PASSWORD("CognitoRegistrationException"),
    UNKNOWN("");

    @Keep
    class CodeDeserializer : JsonDeserializer<SignUpErrorCode>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): SignUpErrorCode {
            val node = p.codec.readTree<JsonNode>(p)
            if (node.isTextual) {
                // A linear scan over the constants; text that matches none of them yields UNKNOWN
                // instead of throwing.
                return values().firstOrNull { it.networkString == node.asText() } ?: UNKNOWN
            }
            // Numbers, objects, arrays and JSON null also map to UNKNOWN.
            return UNKNOWN
        }
    }
}
