/*
 * Maps upper-case wire strings for URL kinds to enum constants through a deserializer that falls
 * back to DirectLink instead of throwing.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = URLType.URLTypeDeserializer::class)
internal enum class URLType(val value: String) {
    Archilogic("ARCHILOGIC"),
    DirectLink("DIRECT_LINK"),
    Emonitor("EMONITOR"),
    Link("LINK"),
    VirtualTour("VIRTUAL_TOUR"),
    Youtube("YOUTUBE");

    @Keep
    internal class URLTypeDeserializer: JsonDeserializer<URLType>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): URLType {
            val node: JsonNode = p.codec.readTree(p)

            if (node.isTextual) {
                // The match on value is exact and case-sensitive, so an unknown string such as
                // "VIDEO", or any non-text node such as a number, yields DirectLink.
                return values().firstOrNull { it.value == node.asText() } ?: DirectLink
            }

            return DirectLink
        }
    }
}
