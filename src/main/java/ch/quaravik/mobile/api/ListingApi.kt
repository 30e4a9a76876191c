/*
 * Retrofit contract for fetching listings, either one by id in the path or several at once through
 * the ids query parameter.
 */
package ch.quaravik.mobile.api

import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.HgListingListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ListingApi {

    @GET("/listings/listing/{listingId}")
    suspend fun getHgListing(
        @Path("listingId") listingId: String
    ): Response<HgListing>

    /**
     * listingIds is a single string, so a caller wanting several listings must join their ids into
     * one value.
     */
    @GET("/listings/listings")
    suspend fun getHgListings(
        @Query("ids") listingIds: String
    ): Response<HgListingListResponse>
}
