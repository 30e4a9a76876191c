package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

@Keep
internal class RegistrationResponseDeserializer : JsonDeserializer<RegistrationResponse>() {

    @Throws(IOException::class)
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext,
    ): RegistrationResponse {
        // The tree is read only to consume the input; its content is not used.
        p.codec.readTree<JsonNode>(p)
        // Every response yields the same object whatever the body holds, so no field of the reply
        // reaches the caller.
        return RegistrationResponse("")
    }
}
