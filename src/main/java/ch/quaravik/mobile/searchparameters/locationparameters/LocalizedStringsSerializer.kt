/*
 * Writes LocalizedStrings as a flat JSON object with one string field per language plus
 * defaultName, and passes each list through joinNames.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class LocalizedStringsSerializer : JsonSerializer<LocalizedStrings>() {
    override fun serialize(value: LocalizedStrings?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null value or a null generator writes nothing at all: no empty object and no JSON
        // null.
        value ?: return
        gen?.apply {
            writeStartObject()
            writeStringField("de", value.de.joinNames())
            writeStringField("fr", value.fr.joinNames())
            writeStringField("en", value.en.joinNames())
            writeStringField("it", value.it.joinNames())
            writeStringField("defaultName", value.defaultName)
            writeEndObject()
        }
    }
}
