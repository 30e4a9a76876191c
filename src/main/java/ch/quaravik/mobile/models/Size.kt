/*
 * Maps the upper-case wire strings of listing sizes to enum constants through a deserializer that
 * falls back to a default instead of failing on unexpected input.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = Size.SizeDeserializer::class)
internal enum class Size(val value: String) {
    Flowfact("FLOWFACT"),
    Maxi("MAXI"),
    Mini("MINI"),
    NoAddress("NO_ADDRESS"),
    WithAddress("WITH_ADDRESS");

    @Keep
    class SizeDeserializer: JsonDeserializer<Size>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Size {
            val node: JsonNode = p.codec.readTree(p)

            if (node.isTextual) {
                // The match is exact and case-sensitive, so "MAXI" gives Maxi, while "maxi" or an
                // unknown string gives NoAddress, as does any non-text node.
                return values().firstOrNull { it.value == node.asText() } ?: NoAddress
            }

            return NoAddress
        }
    }
}
