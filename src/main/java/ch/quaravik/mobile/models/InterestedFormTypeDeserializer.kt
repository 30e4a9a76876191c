/*
 * Reads a bare integer and returns the form type whose id matches. Anything else falls back to
 * WITHOUT_ADDRESS.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class InterestedFormTypeDeserializer : JsonDeserializer<InterestedFormType>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): InterestedFormType {
        val node = p.objectCodec.readTree<JsonNode>(p)
        // isInt holds only for int-sized integral numbers. So 3 gives WITH_ADDRESS, while 7, 3.0
        // or the string "3" all give WITHOUT_ADDRESS.
        return if (node.isInt) {
            InterestedFormType.getFormTypeValues().firstOrNull { it.id == node.asInt() } ?: InterestedFormType.WITHOUT_ADDRESS
        } else {
            InterestedFormType.WITHOUT_ADDRESS
        }
    }
}
