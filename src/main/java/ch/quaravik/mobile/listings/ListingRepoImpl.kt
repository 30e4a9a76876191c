/*
 * Fetches listings from the remote API and turns Retrofit responses into the app's Result types,
 * logging each failing status before returning. Single-id loads map HTTP status codes to specific
 * failures. Multi-id loads send the ids comma-joined in one request. Above 100 ids, they are split
 * into chunks that are fetched concurrently and then merged.
 */
package ch.quaravik.mobile.listings

import api.ListingApi
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.network.handleSuspendNetworkRequest
import datasource.ListingRemoteSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger
import result.ApiError
import result.BadRequest
import result.NotFoundOrConflict
import result.Result
import result.Success
import result.UnknownError
import retrofit2.Response

class ListingRepoImpl(private val listingApi: ListingApi) : ListingRemoteSource {

    private suspend fun doNetworkRequest(listingIds: List<String>): Result<List<HgListing>> {
        val result = handleSuspendNetworkRequest("failed to load listings for ids: $listingIds") {
            listingApi.getListings(listingIds.joinToString(","))
        }

        return if (result.isSuccessful) {
            // A successful status with no body is reported as ApiError(null) rather than Success.
            result.body()?.let { Success(it.listings) } ?: ApiError(null)
        } else {
            ErrorLogger.log(Error("Listings error ${result.code()} ids ${listingIds.joinToString(",")}"))
            // Status 400 becomes BadRequest carrying the error body; every other failing status
            // becomes ApiError.
            if (result.code() == 400) {
                BadRequest(null, result.errorBody())
            } else {
                ApiError(result.errorBody())
            }
        }
    }

    // Loads the ids in chunks of at most 100, all chunks in parallel
    private suspend fun doSplitRun(listingIds: List<String>): Result<List<HgListing>> =
        coroutineScope {
            val chunks = listingIds.toList().chunked(100)

            val results = chunks.map {chunk ->
                async { doNetworkRequest(chunk) }
            }.awaitAll()

            // Failed chunks are dropped and only successful chunks are merged. For example, 250
            // ids give chunks of 100, 100 and 50; if only the 50-id chunk fails, the Success holds
            // the listings for the first 200 ids.
            val successResults = results.filterIsInstance<Success<List<HgListing>>>()

            if(successResults.isEmpty()) {
                // No chunk succeeded: report the more frequent kind of failure
                val badRequestCount = results.count { it is BadRequest }
                val apiErrorCount = results.count { it is ApiError }

                // A tie between the two counts falls through to ApiError.
                if(badRequestCount > apiErrorCount){
                    BadRequest(null, results.filterIsInstance<BadRequest>().first().errorBody)
                } else {
                    ApiError(results.filterIsInstance<BadRequest>().firstOrNull()?.errorBody)
                }
            } else {
                Success(successResults.map { it.value }.flatten())
            }
        }

    override suspend fun loadListing(listingId: String): Result<HgListing> {
        val result: Response<HgListing> =
            handleSuspendNetworkRequest("failed to load listing for id: $listingId") {
                listingApi.getListing(listingId)
            }
        return if (result.isSuccessful) {
            result.body()?.let { Success(it) } ?: ApiError(null)
        } else {
            ErrorLogger.log(Error("Listing error ${result.code()} id $listingId"))
            // 404 and 409 both map to NotFoundOrConflict, 504 maps to ApiError without a body, and
            // any other code maps to UnknownError.
            when (result.code()) {
                404 -> NotFoundOrConflict
                409 -> NotFoundOrConflict
                504 -> ApiError(null)
                else -> UnknownError
            }
        }
    }

    override suspend fun loadListings(listingIds: List<String>): Result<List<HgListing>> {
        // Exactly 100 ids, or an empty list, still goes out as a single request.
        return if(listingIds.size > 100) doSplitRun(listingIds) else doNetworkRequest(listingIds)
    }
}
