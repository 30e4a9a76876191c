package response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of POST /search/listings; the filter screen reads only the number of hits. */
@Serializable
class SearchResponse(
    @SerialName("total") val count: Int = 0,
)
