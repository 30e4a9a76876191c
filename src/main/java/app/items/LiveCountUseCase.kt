package app.items

import app.api.ApiResult
import app.location.LocationRepository
import app.search2.SearchRequest
import app.searchparameters.SearchParameter
import filters.FiltersStateRepoImpl
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import listing.OfferType
import search.data.SearchFilterApi

/**
 * Makes the stored filter states (offer type, location, ranges, ...) the current search's query,
 * keeps it as the current search and counts its listings (POST /search/listings).
 */
class LiveCountUseCase(
    private val filterStates: FiltersStateRepoImpl,
    private val searchParams: LocationRepository,
    private val api: SearchFilterApi,
) {
    suspend operator fun invoke(): ApiResult<Int> {
        val current = searchParams.getSearchParams()
        val query = filterStates.buildSearchQuery(LinkedHashMap<String, Any>())
        val offerType = (query["offerType"] as? JsonPrimitive)?.content?.let { OfferType.valueOf(it) } ?: current.offerType
        val search = SearchParameter(offerType, current.locations, current.currentLocation, JsonObject(query + ("offerType" to JsonPrimitive(offerType.name))))
        searchParams.saveSearchParams(search)
        return api.getSearchCount(SearchRequest(search.query, null, null, 0, 0, null, 0x66))
    }
}
