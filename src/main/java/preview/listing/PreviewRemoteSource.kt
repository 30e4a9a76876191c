package preview.listing

import app.api.ApiResult
import app.listings.network.ListingsApi
import listing.SmgListingsResponse

/** The map's preview cards from the listings API: the listings of the given ids (GET /listings/listings?ids=). */
class PreviewRemoteSource(private val api: ListingsApi) {
    suspend fun fetchListings(ids: List<String>): ApiResult<SmgListingsResponse> =
        api.fetchListings(ids.joinToString(","), "srp-list")
}
