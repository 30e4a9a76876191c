/*
 * Serves search filters from bundled JSON assets, chosen by offer type and an optional category,
 * and gets result counts by running a search through the listing API. Asset reads happen
 * synchronously on the caller's thread and are decoded with the default Json configuration. The
 * count call rewraps each API result as an ApiResult<Int>.
 */
package search.data

import android.content.Context
import app.api.ApiResult
import app.search.api.ListingSearchApi
import kotlinx.serialization.json.Json
import listing.OfferType
import app.search2.SearchRequest
import java.io.IOException
import timber.log.Timber

class FiltersRepoImpl(
    private val context: Context,
    private val api: ListingSearchApi,
) : SearchFilterApi {

    // Falls back to an empty filter list when the asset cannot be read.
    private fun readFiltersJson(context: Context, offerType: OfferType, category: String?): String {
        val fileName = offerType.name.lowercase()
        // For example, an offer type named BUY with the category "House" opens buy_house.json,
        // while a null category opens buy.json.
        val suffix = if (category != null) "_${category.lowercase()}" else ""
        return try {
            context.assets.open("$fileName$suffix.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            // Only IOException is caught here, and the fallback text is then decoded the same way
            // as a real asset.
            Timber.e(e)
            "{ \"filters\": [] }"
        }
    }

    /**
     * Only the count is kept from a successful search. Each error is re-created with the same
     * type, Undefined keeps its throwable, and any other result becomes Undefined with no
     * throwable.
     */
    override suspend fun getSearchCount(searchRequest: SearchRequest): ApiResult<Int> =
        when (val result = api.search(searchRequest)) {
            is ApiResult.Success -> ApiResult.Success(result.data.count)
            is ApiResult.ApiError.Loading -> ApiResult.ApiError.Loading
            is ApiResult.ApiError.Idle -> ApiResult.ApiError.Idle
            is ApiResult.ApiError.NotFound -> ApiResult.ApiError.NotFound
            is ApiResult.ApiError.AccessDenied -> ApiResult.ApiError.AccessDenied
            is ApiResult.ApiError.ServiceUnavailable -> ApiResult.ApiError.ServiceUnavailable
            is ApiResult.ApiError.ServerTimeout -> ApiResult.ApiError.ServerTimeout
            is ApiResult.ApiError.BadRequest -> ApiResult.ApiError.BadRequest
            is ApiResult.ApiError.Unauthorized -> ApiResult.ApiError.Unauthorized
            is ApiResult.ApiError.Gone -> ApiResult.ApiError.Gone
            is ApiResult.ApiError.Undefined -> ApiResult.ApiError.Undefined(result.throwable)
            is ApiResult.ApiError.NoContent -> ApiResult.ApiError.NoContent
            is ApiResult.ApiError.InternalServerError -> ApiResult.ApiError.InternalServerError
            else -> ApiResult.ApiError.Undefined(null)
        } as ApiResult<Int>

    /**
     * Both loaders pick the asset the same way; this one adds the category suffix.
     */
    override fun loadFilterLabel(offerType: OfferType, category: String): Filters =
        Json.decodeFromString(Filters.Companion.serializer(), readFiltersJson(context, offerType, category))

    override fun loadFilters(offerType: OfferType): Filters =
        Json.decodeFromString(Filters.Companion.serializer(), readFiltersJson(context, offerType, category = null))
}
