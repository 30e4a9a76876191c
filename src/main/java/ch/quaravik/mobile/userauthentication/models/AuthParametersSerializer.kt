/*
 * Turns an AuthParameters into a JSON object with USERNAME and PASSWORD keys. This is the shape
 * nested inside the pre-sign-in request body.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

@Keep
internal class AuthParametersSerializer : JsonSerializer<AuthParameters>() {

    @Throws(IOException::class)
    override fun serialize(value: AuthParameters?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // If the value or the generator is null, the call returns without writing anything.
        value ?: return
        gen?.run {
            writeStartObject()
            writeStringField("USERNAME", value.userName)
            writeStringField("PASSWORD", value.password)
            writeEndObject()
        }
    }
}
