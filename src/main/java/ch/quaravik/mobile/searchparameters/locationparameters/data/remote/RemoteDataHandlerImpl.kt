/*
 * Fetches geo locations over HTTP through a Retrofit GeoLocationsApi whose response bodies Jackson
 * decodes. Each lookup suspends on its call and returns the decoded body when the status is
 * successful. On any other status it logs the error body through Timber and yields null. The cache
 * methods have empty bodies, so nothing is stored between calls.
 */
package ch.quaravik.mobile.searchparameters.locationparameters.data.remote

import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocationById
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocations
import ch.quaravik.mobile.searchparameters.locationparameters.data.LocationDataHandler
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import timber.log.Timber

class RemoteDataHandlerImpl(baseUrl: String, okHttpClient: OkHttpClient) : LocationDataHandler {

    /**
     * Built once per instance during construction; registering KotlinModule lets Jackson fill
     * Kotlin constructor parameters when it decodes responses.
     */
    val api: GeoLocationsApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(
            JacksonConverterFactory.create(
                ObjectMapper()
                    .registerModule(KotlinModule())
            )
        )
        .build().create(GeoLocationsApi::class.java)

    override suspend fun getLocations(name: String, language: String): GeoLocations? {
        // The API takes language first and name second, the reverse of this method's own parameter
        // order.
        val locations = api.getLocations(language, name)
        return if (locations.isSuccessful) {
            locations.body()
        } else {
            Timber.e(Error("Can not load GeoLocations for input language $language and $name. Failed with error: ${locations.errorBody()}"))
            null
        }
    }

    override fun cacheLocations(name: String, language: String, geoLocations: GeoLocations) {
        // do nothing
    }

    override suspend fun getLocationsById(geoLocationIds: String): GeoLocationById? {
        val locationById = api.getLocationsById(geoLocationIds)
        return if (locationById.isSuccessful) {
            locationById.body()
        } else {
            Timber.e(Error("Can not load GeoLocationById for id String: $geoLocationIds. Failed with error: ${locationById.errorBody()}"))
            null
        }
    }

    override fun cacheLocationById(geoLocationIds: String, geoLocationById: GeoLocationById) {
        // do nothing
    }

    override suspend fun getLocationByUrlName(urlName: String, language: String): GeoLocation? {
        // Unlike the other two lookups, body() is read on either outcome; Retrofit gives a null
        // body for a non-success response, so a failure still returns null after being logged.
        return api.getLocationByUrlName(urlName, language).also {
            if (!it.isSuccessful) {
                Timber.e(Error("Geo url error ${it.errorBody()} url $urlName"))
            }
        }.body()
    }

    override fun cacheLocationByUrlName(
        urlName: String,
        language: String,
        geoLocation: GeoLocation,
    ) {
        // do nothing
    }
}
