package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@Keep
private class ErrorBodyDeserializer : JsonDeserializer<SignUpErrorBody>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): SignUpErrorBody {
        val codec = p.codec
        val jsonNode = codec.readTree<JsonNode>(p)
        val node = jsonNode.get("code")
        // A missing "code" field gives UNKNOWN; a present one goes through SignUpErrorCode's own
        // deserializer, which maps unmatched values to UNKNOWN too.
        val code = node?.let { jacksonObjectMapper().treeToValue(node, SignUpErrorCode::class.java) } ?: SignUpErrorCode.UNKNOWN
        return SignUpErrorBody(code)
    }
}
