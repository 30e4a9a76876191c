/*
 * Retrofit contract for location lookups, either by URL name, by a set of ids or by name text. The
 * URL-name and name lookups also take a lang value. Each call returns a raw Response, so callers
 * handle error statuses themselves.
 */
package ch.quaravik.mobile.searchparameters.locationparameters.data.remote

import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocationById
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocations
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoLocationsApi {

    /**
     * Resolves one location from its URL name, in the language given by lang.
     */
    @GET("/geo/location-by-urlname")
    suspend fun getLocationByUrlName(
        @Query("urlname") urlName: String,
        @Query("lang") language: String
    ): Response<GeoLocation>

    /**
     * Unlike the other two lookups, this call takes no language. All requested ids travel in one
     * string.
     */
    @GET("/geo/locations-by-id")
    suspend fun getLocationsById(
        @Query("ids") locationIds: String,
    ): Response<GeoLocationById>

    /**
     * Searches by the name text, so this call can return several matching locations.
     */
    @GET("/geo/locations")
    suspend fun getLocations(
        @Query("lang") language: String,
        @Query("name") name: String,
    ): Response<GeoLocations>
}
