/*
 * Writes a TranslationRequest as a JSON object with a texts array followed by a targetLanguage
 * string.
 */
package ch.quaravik.mobile.search.search.data

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
internal class TranslationRequestSerializer : JsonSerializer<TranslationRequest>() {
    override fun serialize(value: TranslationRequest?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null request writes nothing at all, not even an empty object.
        if (value == null) return
        gen?.writeStartObject()
        gen?.writeArrayFieldStart("texts")
        // Texts keep their list order, and an empty list gives an empty array, e.g.
        // {"texts":[],"targetLanguage":"de"}.
        value.texts.forEach { gen?.writeString(it) }
        gen?.writeEndArray()
        gen?.writeStringField("targetLanguage", value.targetLanguage)
        gen?.writeEndObject()
    }
}
