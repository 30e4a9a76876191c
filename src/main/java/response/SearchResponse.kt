package response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import listing.SmgListing

/**
 * One page of POST /search/listings: the page's item offset and size, the total hit count and the
 * listings of the page.
 */
@Serializable
data class SearchResponse(
    val offset: Int,
    val pageSize: Int,
    val total: Int,
    val listings: List<@Serializable(with = SmgListingSerializer::class) SmgListing>,
)

private object SmgListingSerializer : KSerializer<SmgListing> by SmgListing.Companion.serializer()
