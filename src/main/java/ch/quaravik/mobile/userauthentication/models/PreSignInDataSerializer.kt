/*
 * Writes the pre-sign-in request as an object with AuthFlow and ClientId strings, followed by a
 * nested AuthParameters object.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

@Keep
internal class PreSignInDataSerializer : JsonSerializer<PreSignInData>() {

    @Throws(IOException::class)
    override fun serialize(value: PreSignInData?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        value ?: return
        gen?.run {
            writeStartObject()
            writeStringField("AuthFlow", value.authFlow)
            writeStringField("ClientId", value.clientId)
            writeFieldName("AuthParameters")
            // writeObject hands the nested value back to the generator's codec, which picks
            // AuthParametersSerializer from the annotation on AuthParameters. The result is
            // {"USERNAME":…,"PASSWORD":…} under the AuthParameters key.
            writeObject(value.authParams)
            writeEndObject()
        }
    }
}
