/*
 * Supported languages, each with the upper-case code used in JSON. The nested deserializer maps a
 * code back to its constant and falls back to En when the code is unknown or not text.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Language.LanguageDeserializer::class)
@Keep
enum class Language(val value: String) {
    De("DE"),
    En("EN"),
    Fr("FR"),
    It("IT"),
    ;

    @Keep
    class LanguageDeserializer : JsonDeserializer<Language>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Language {
            val node = p.objectCodec.readTree<JsonNode>(p)
            return if (node.isTextual) {
                // The comparison is exact and case-sensitive. "FR" gives Fr, while "fr", "ES" or a
                // numeric node give En.
                Language.values().firstOrNull { it.value == node.asText() } ?: Language.En
            } else {
                Language.En
            }
        }
    }
}
