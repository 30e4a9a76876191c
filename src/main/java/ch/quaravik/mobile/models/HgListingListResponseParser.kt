/*
 * Reads a listing-page JSON tree into HgListingListResponse. Each element of "listings" is read as
 * an HgListing, which its annotation routes to HgListingDeserializer. statusType is never read
 * from JSON and stays at its default.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.io.IOException

@Keep
class HgListingListResponseParser : JsonDeserializer<HgListingListResponse>() {
    private val defaultMapper: ObjectMapper = jacksonObjectMapper()

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HgListingListResponse {
        val node: JsonNode = p.codec.readTree(p)
        // A missing resultCount becomes 0, regardless of how many listings are present.
        val resultCount = node.get("resultCount")?.asInt() ?: 0

        // A missing "listings" key is replaced by an empty array node, so the result is an empty
        // list rather than null.
        val parser = defaultMapper.treeAsTokens(node.get("listings") ?: defaultMapper.createArrayNode())
        val listings: List<HgListing> = defaultMapper.readValue(parser, HgListingListTypeReference())

        return HgListingListResponse(
            resultCount = resultCount,
            listings = listings
        )
    }
}
