/*
 * Fetches geo locations from a remote service through a Retrofit client that reads JSON with
 * Jackson and Kotlin support. Each of the three suspend lookups turns an unsuccessful response
 * into a logged error and a fallback object rather than throwing. It also falls back when a
 * successful response has no body. Exceptions raised by the call itself are not caught here and
 * reach the caller.
 */
package ch.quaravik.mobile.searchparameters.locationparameters.data

import api.GeoLocationsApi
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocationById
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocations
import ch.quaravik.mobile.searchparameters.locationparameters.GeoNameMatcher
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import logging.ErrorLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class GeoRepository(baseUrl: String, okHttpClient: OkHttpClient) {

    private val api: GeoLocationsApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().registerModule(KotlinModule())))
            .build()
            .create(GeoLocationsApi::class.java)

    suspend fun getLocationByUrlName(urlName: String, language: String): GeoLocation {
        val response = api.getLocationByUrlName(encoded = urlName, language = language)
        return when {
            // An empty GeoLocation is the fallback for both a missing body and a failed call.
            response.isSuccessful -> response.body() ?: GeoLocation()
            else -> {
                ErrorLogger.log(Error("Geo url error ${response.message()} url $urlName"))
                GeoLocation()
            }
        }
    }

    suspend fun loadLocationsForIds(locationIds: List<String>): GeoLocationById {
        if (locationIds.isEmpty()) {
            // Empty input returns status 4 without a network call; status 1 below marks failed or
            // bodiless responses.
            return GeoLocationById(status = 4)
        }

        val response = api.getLocationsByIds(locationIds.joinToString(separator = ","))
        return when {
            response.isSuccessful -> response.body() ?: GeoLocationById(status = 1)
            else -> {
                ErrorLogger.log(Error("Geo ids error ${response.message()} ids ${locationIds.joinToString(separator = ",")}"))
                GeoLocationById(status = 1)
            }
        }
    }

    suspend fun loadSuggestionsForInput(searchString: String): GeoLocations {
        if (searchString.isEmpty()) {
            // Empty input returns status 3 before any request is made.
            return GeoLocations(status = 3)
        }

        var formattedSearchString = searchString
        // insert a space after each dot unless the input already contains ". "
        if (!formattedSearchString.contains(". ") && formattedSearchString.contains(".")) {
            // For example "St.Gallen" becomes "St. Gallen". "St. Gallen" is left as is, and so is
            // "A.B. C", because one ". " anywhere turns off the rewrite.
            formattedSearchString = formattedSearchString.replace(".", ". ")
        }

        val response = api.searchLocations(GeoNameMatcher.pattern(), formattedSearchString)
        return when {
            response.isSuccessful -> response.body() ?: GeoLocations(status = 1)
            else -> {
                // The log shows the input as typed, not the reformatted string.
                ErrorLogger.log(Error("Geo name error ${response.message()} search $searchString"))
                GeoLocations(status = 1)
            }
        }
    }

    companion object {
        const val NOT_SET = -1
        const val SINGLE_ITEM = 1
        const val MAX_SUGGESTIONS = 3
        /**
         * Tied to MAX_SUGGESTIONS so that it stays one above it.
         */
        const val DEFAULT_SUGGESTIONS = MAX_SUGGESTIONS + 1
    }
}
