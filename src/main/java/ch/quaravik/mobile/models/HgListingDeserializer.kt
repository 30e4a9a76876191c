/*
 * Builds an HgListing from a JSON tree for Jackson. Nested objects are handed to hgRetsMapper(),
 * and absent keys fall back to defaults.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

import java.io.IOException

@Keep
class HgListingDeserializer : JsonDeserializer<HgListing>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HgListing {
        val node: JsonNode = p.codec.readTree(p)
        // Only six fields come from JSON. isFavorite, contact data, isNewItem, dateAdded and
        // isOffline always keep their constructor defaults. For example, {"paused":true} yields an
        // empty id, Listing.empty(), no branding and a STANDARD type.
        return HgListing(
            id = node.get("id").asTextOrNull() ?: "",
            listing = node.get("listing")?.let { hgRetsMapper().treeToValue(it, Listing::class.java) } ?: Listing.empty(),
            listerBranding = node.get("listerBranding")?.let { hgRetsMapper().treeToValue(it, ListerBranding::class.java) },
            listingType = node.get("listingType")?.let { hgRetsMapper().treeToValue(it, HgRetsListingType::class.java) } ?: HgRetsListingType(
                listingType = HgRetsListingType.HgRetsLType.STANDARD
            ),
            paused = node.get("paused")?.asBoolean() ?: false,
            remoteViewing = node.get("remoteViewing")?.asBoolean() ?: false,
        )
    }
}
