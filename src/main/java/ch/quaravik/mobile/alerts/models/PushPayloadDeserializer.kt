/*
 * Turns a push notification JSON object into a PushPayload, taking each field from the parsed tree
 * and falling back to a default when the key is absent. The nested preview object and the
 * listingIds array are read by a separate Kotlin-aware mapper through the two TypeReference
 * classes. Each listing id then becomes a PushPayloadListing that carries the payload's id.
 */
package ch.quaravik.mobile.alerts.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.util.UUID

@Keep
class PushPayloadDeserializer : JsonDeserializer<PushPayload>() {

    private val defaultMapper = jacksonObjectMapper()

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PushPayload {
        val node: JsonNode = p.codec.readTree(p)
        // A missing notificationId gets a fresh random UUID, so each call without it yields a
        // different payload id. An explicit JSON null is a node and not Kotlin null, so it becomes
        // the text "null" instead of the default.
        val notificationId = node["notificationId"]?.asText() ?: UUID.randomUUID().toString()
        val inquiryId: String = node["inquiryId"]?.asText() ?: ""
        val title: String = node["title"]?.asText() ?: ""
        val body: String = node["body"]?.asText() ?: ""
        val preview: Preview = node["preview"]?.let { defaultMapper.readValue(defaultMapper.treeAsTokens(it), PreviewTypeReference()) } ?: Preview()
        val version: Int = node["version"]?.asInt() ?: 1
        val added: Long = node["added"]?.asLong() ?: -1L
        val listingIds: List<String> = node["listingIds"]?.let { defaultMapper.readValue(defaultMapper.treeAsTokens(it), ListingIdsTypeReference()) } ?: listOf()
        // Each listing is linked to this payload through its notification id
        val listings = listingIds.map { PushPayloadListing(it, notificationId) }

        // Every deserialized payload starts untracked, whatever the JSON holds.
        return PushPayload(
            pushPayloadId = notificationId,
            alertIdentifier = inquiryId,
            title = title,
            body = body,
            preview = preview,
            version = version,
            tracked = false,
            added = added,
            payloadListings = listings.toMutableList()
        )
    }
}
