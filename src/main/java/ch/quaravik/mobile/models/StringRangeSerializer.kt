/*
 * Serializes a StringRange as a JSON object that holds only its non-null bounds.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
internal class StringRangeSerializer: JsonSerializer<StringRange>() {
    override fun serialize(value: StringRange?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if(value == null) { return }

        gen?.run {
            writeStartObject()
            // For example, StringRange(from = "a") writes {"from":"a"}, and with both bounds null
            // the result is an empty object {}.
            value.from?.let { writeStringField("from", it) }
            value.to?.let { writeStringField("to", it) }
            writeEndObject()
        }
    }
}
