/*
 * Runs a listing search and turns the HTTP outcome into a Result2 value. A successful response
 * becomes Success with its body, or ApiError(null) if the body is missing. A failed response is
 * logged with its status code and the request's query. A 400 then becomes BadRequest carrying the
 * error body, and any other code becomes ApiError carrying it.
 */
package ch.quaravik.mobile.listings

import api.SearchApi
import ch.quaravik.mobile.models.ListingResults
import ch.quaravik.mobile.models.SearchRequest
import ch.quaravik.mobile.network.handleSuspendNetworkRequest
import java.net.HttpURLConnection
import logging.ErrorLogger
import repository.SearchRepo
import result.ApiError
import result.BadRequest
import result.Result2
import result.Success

class SearchRepoImpl(private val searchApi: SearchApi) : SearchRepo {

    override suspend fun searchListings(searchRequest: SearchRequest): Result2<ListingResults> {
        val networkResponse = handleSuspendNetworkRequest(
            errorMessage = "failed to load listings"
        ) {
            searchApi.search(searchRequest)
        }

        return if (networkResponse.isSuccessful) {
            networkResponse.body()?.let { body -> Success(body) }
                ?: ApiError(null)
        } else {
            ErrorLogger.logError(Error("Search error ${networkResponse.code()} request ${searchRequest.query}"))
            when (networkResponse.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // Unlike the recommendations repo, both failure results keep the server's
                    // error body.
                    BadRequest(null, networkResponse.errorBody())
                }
                else -> {
                    ApiError(networkResponse.errorBody())
                }
            }
        }
    }

}
