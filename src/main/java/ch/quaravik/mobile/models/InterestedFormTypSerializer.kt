/*
 * Writes an InterestedFormType as a one-field JSON object holding its numeric id, so MAXI becomes
 * {"interestedFormType":4}.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class InterestedFormTypSerializer : JsonSerializer<InterestedFormType>() {
    override fun serialize(value: InterestedFormType?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if (value == null) return

        // With a null generator nothing is written and no exception is thrown.
        gen?.run {
            writeStartObject()
            writeNumberField("interestedFormType", value.id)
            writeEndObject()
        }
    }
}
