/*
 * Declares Retrofit suspend endpoints that load several listings by an ids query, or one listing
 * by its path id.
 */
package app.listings.network

import app.api.ApiResult
import listing.SmgListing
import listing.SmgListingsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ListingsApi {

    /**
     * Both query values are plain strings, so several ids must already be joined into the single
     * ids value.
     */
    @GET("/listings/listings")
    suspend fun fetchListings(
        @Query("ids") ids: String,
        @Query("fieldset") fieldset: String
    ): ApiResult<SmgListingsResponse>

    @GET("/listings/listing/{listingId}")
    suspend fun fetchListing(
        @Path("listingId") listingId: String,
        @Header("X-App-TenantPlus-Enabled") isTenantPlusEnable: Boolean
    ): ApiResult<SmgListing>
}
