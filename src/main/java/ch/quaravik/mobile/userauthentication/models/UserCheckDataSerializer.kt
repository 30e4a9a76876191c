/*
 * Writes a UserCheckData as a JSON object whose only field is "email", taken from the value.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

@Keep
class UserCheckDataSerializer : JsonSerializer<UserCheckData>() {

    @Throws(IOException::class)
    override fun serialize(
        value: UserCheckData?,
        gen: JsonGenerator?,
        serializers: SerializerProvider?,
    ) {
        // A null value returns before any token is written, so nothing is emitted, not even a JSON
        // null; a null generator also turns each write into a no-op.
        if (value == null) return
        gen?.writeStartObject()
        gen?.writeStringField("email", value.email)
        gen?.writeEndObject()
    }
}
