/*
 * Builds a SubscriptionStatus from the "status" field of a JSON object and substitutes an empty
 * string whenever asTextOrNull yields null, so the non-null property is always filled.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
internal class SubscriptionStatusDeserializer: JsonDeserializer<SubscriptionStatus>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): SubscriptionStatus {
        val node: JsonNode = p.codec.readTree(p)
        return SubscriptionStatus(
                status = node["status"].asTextOrNull() ?: ""
        )
    }
}
