/*
 * Parses a pre-sign-in response into a tree and copies its personId field into userId as text.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

@Keep
internal class PreSignInResponseDeserializer : JsonDeserializer<PreSignInResponse>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PreSignInResponse {
        val node: JsonNode = p.codec.readTree(p)

        // asText renders a number as its digits, so personId 42 gives "42". A missing field gives
        // an empty userId, while an explicit JSON null gives "null".
        return PreSignInResponse(
            userId = node.get("personId")?.asText() ?: ""
        )
    }
}
