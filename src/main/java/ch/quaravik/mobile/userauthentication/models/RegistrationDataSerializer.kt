/*
 * Writes a RegistrationData as a flat JSON object whose keys match the property names. gtcVersion
 * is sent as a string and newsLetter as a JSON boolean.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

@Keep
internal class RegistrationDataSerializer : JsonSerializer<RegistrationData>() {

    @Throws(IOException::class)
    override fun serialize(value: RegistrationData?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null value writes nothing. With all defaults, the object ends
        // "gtcVersion":"7","locale":<currentLanguage()>,"newsLetter":false.
        value ?: return
        gen?.run {
            writeStartObject()
            writeStringField("email", value.email)
            writeStringField("password", value.password)
            writeStringField("gtcVersion", value.gtcVersion)
            writeStringField("locale", value.locale)
            writeBooleanField("newsLetter", value.newsLetter)
            writeEndObject()
        }
    }
}
