/*
 * Serves listings, searches and counts from a cache first and falls back to remote sources,
 * writing only successful remote results back into the cache. Single and batch lookups go through
 * the private helpers. Search results are cached under the request's string form, and the count
 * query reuses search with a size of zero. forceNew skips the cache read but still refreshes the
 * cache; recommendations pass straight through without caching.
 */
package ch.quaravik.mobile.listings

import result.ApiMessageError
import result.Result2
import result.Success

import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.ListingResults
import ch.quaravik.mobile.models.RecommendationsResponse
import ch.quaravik.mobile.models.SearchRequest

import repository.HomegateRepository
import repository.ListingCache
import repository.ListingRemoteSource
import repository.RecommendationsRepo
import repository.SearchRepo

class QuaravikRepoImpl(
    private val listingRepo: ListingRemoteSource,
    private val searchRepo: SearchRepo,
    private val recommendationsRepo: RecommendationsRepo,
    private val listingCache: ListingCache,
) : HomegateRepository {
    private suspend fun getMultipleListings(
        listingIds: List<String>,
        forceNew: Boolean,
    ): Result2<List<HgListing>> {
        // The cache returns a pair of the listings it holds and the ids still to load, and only
        // those ids are fetched.
        val extractedListings = if (forceNew) null else listingCache.getCachedListings(listingIds)

        return if (extractedListings != null) {
            val otherListings = if (extractedListings.second.isEmpty()) {
                emptyList()
            } else {
                val batchResult = listingRepo.fetchListings(extractedListings.second)
                if (batchResult is Success) {
                    listingCache.putListings(batchResult.result)
                    batchResult.result
                } else {
                    emptyList()
                }
            }
            // Cached listings come first and fetched ones after, so the order can differ from
            // listingIds.
            Success(extractedListings.first + otherListings)
        } else {
            // When the cache was skipped or returned null, all ids are fetched in one call and the
            // remote result is returned as is, errors included.
            val fetchedListings = listingRepo.fetchListings(listingIds)
            if (fetchedListings is Success) {
                listingCache.putListings(fetchedListings.result)
            }
            fetchedListings
        }
    }

    private suspend fun getSingleListing(
        listingId: String,
        forceNew: Boolean,
    ): Result2<HgListing> {
        val cachedListing = if (forceNew) null else listingCache.getListing(listingId)

        return if (cachedListing != null) {
            Success(cachedListing)
        } else {
            val fetchedListing = listingRepo.fetchListing(listingId)
            if (fetchedListing is Success) {
                listingCache.putListing(fetchedListing.result)
            }
            fetchedListing
        }
    }

    override suspend fun getListings(
        listingIds: List<String>,
        forceNew: Boolean,
    ): Result2<List<HgListing>> = getMultipleListings(listingIds, forceNew)

    override suspend fun getSearchCount(
        searchRequest: SearchRequest,
        forceNew: Boolean,
    ): Result2<Int> {
        // Sets size 0 for the count search and restores the caller's value afterwards.
        val previousSize = searchRequest.size
        searchRequest.size = 0

        // The finally block restores size even if search throws, because the request object
        // belongs to the caller.
        val countFromSearch = try {
            search(searchRequest, forceNew)
        } finally {
            searchRequest.size = previousSize
        }

        return if (countFromSearch is Success) {
            Success(countFromSearch.result.total)
        } else {
            // Every non-success result becomes this single error code, and the original error is
            // not passed on.
            ApiMessageError(-1)
        }
    }

    override suspend fun getListing(
        listingId: String,
        forceNew: Boolean,
    ): Result2<HgListing> = getSingleListing(listingId, forceNew)

    override suspend fun getRecommendations(listingId: String): Result2<RecommendationsResponse> =
        recommendationsRepo.getRecommendations(listingId)

    override suspend fun search(
        searchRequest: SearchRequest,
        forceNew: Boolean,
    ): Result2<ListingResults> {
        // The key comes from toString(), so two requests share a cache entry only when their
        // string forms match.
        val searchIdentifier = searchRequest.toString()
        val cachedSearch = if (forceNew) null else listingCache.getSearch(searchIdentifier)

        return if (cachedSearch != null) {
            Success(cachedSearch)
        } else {
            val searchResult = searchRepo.search(searchRequest)
            if (searchResult is Success) {
                listingCache.putSearch(searchIdentifier, searchResult.result)
            }
            searchResult
        }
    }

    override fun cacheListings(listings: List<HgListing>) {
        if (listings.isNotEmpty()) {
            listingCache.putListings(listings)
        }
    }

    companion object {
        // Shared instance, created on first use with double-checked locking
        @Volatile
        private var instance: QuaravikRepoImpl? = null

        /**
         * After the first call, later calls return the existing instance and ignore their
         * arguments.
         */
        fun getOrCreate(
            listingRepo: ListingRemoteSource,
            searchRepo: SearchRepo,
            recommendationsRepo: RecommendationsRepo,
            listingCache: ListingCache,
        ): QuaravikRepoImpl =
            instance ?: synchronized(this) {
                instance ?: QuaravikRepoImpl(
                    listingRepo,
                    searchRepo,
                    recommendationsRepo,
                    listingCache,
                ).also { instance = it }
            }

        const val maxBatchSize = 100
        const val defaultPageSize = 20
    }
}
