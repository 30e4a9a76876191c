/*
 * Retrofit interface for geo lookups: fetch locations by a single ids query string, or search by
 * language and name.
 */
package geo

import app.api.ApiResult
import geo.model.GeoLocationById
import geo.model.GeoLocations
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {
    @GET("/geo/locations-by-id")
    suspend fun getLocationsById(@Query("ids") locationIds:String): ApiResult<GeoLocationById>

    @GET("/geo/locations")
    suspend fun searchLocations(@Query("lang") language:String, @Query("name") name:String): ApiResult<GeoLocations>

}
