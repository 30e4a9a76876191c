/*
 * Writes a DeleteUserData as a one-field JSON object, with personId as a JSON number rather than a
 * string. For example, personId 42 becomes {"personId":42}.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

@Keep
internal class DeleteUserDataSerializer : JsonSerializer<DeleteUserData>() {

    @Throws(IOException::class)
    override fun serialize(value: DeleteUserData?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null value returns at once, and a null generator is skipped by the safe call below, so
        // neither case writes output.
        value ?: return
        gen?.run {
            writeStartObject()
            writeNumberField("personId", value.personId)
            writeEndObject()
        }
    }
}
