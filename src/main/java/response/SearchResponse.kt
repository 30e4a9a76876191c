package response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import listing.SmgListing

/**
 * Answer of POST /search/listings: the page's item offset and size, the total hit count and the
 * listings of the page. The filter screen reads only the number of hits (count).
 */
@Serializable
data class SearchResponse(
    val offset: Int,
    val pageSize: Int,
    val total: Int,
    val listings: List<@Serializable(with = SmgListingSerializer::class) SmgListing>,
) {
    val count: Int get() = total
}

private object SmgListingSerializer : KSerializer<SmgListing> by SmgListing.Companion.serializer()
