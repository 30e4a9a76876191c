/*
 * Declares a Retrofit GET that fetches listings by ids, with the result wrapped in ApiResult.
 */
package app.api.listings

import app.api.ApiResult
import listing.SmgListingsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ListingsApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so either argument can be null.
     */
    @GET("/listings/listings")
    suspend fun fetchListings(            @Query("ids") ids: String?, @Query("fieldset") fieldset: String?        ): ApiResult<SmgListingsResponse>
}
