/*
 * Reads a delete response body as a JSON tree so the parser moves past the whole value, then
 * returns a DeleteUserResponse holding an empty string. Because readTree still parses the body,
 * malformed JSON raises an exception.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

@Keep
internal class DeleteUserResponseDeserializer : JsonDeserializer<DeleteUserResponse>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DeleteUserResponse {
        // The body is consumed but its content is not mapped
        val node: JsonNode = p.codec.readTree(p)

        return DeleteUserResponse(
            something = ""
        )
    }
}
