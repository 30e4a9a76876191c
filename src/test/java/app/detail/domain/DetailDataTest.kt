/*
 * Loads listings and recommendations from the ListingsServer stub through Retrofit interfaces made
 * from one Retrofit instance. GetDetailUseCase over DetailRepository gives ApiResult.Success with
 * the listing for a known id, and the NotFound object for an unknown one. RecommendationsSource
 * fetches recommended ids for a set of listing ids. GetRecommendationsUseCase then turns those ids
 * into listings.
 */
package app.detail.domain

import app.api.ApiResult
import app.listings.network.ListingsApi
import app.recommendations.ListingRecommendationApi
import app.recommendations.RecommendationsRepositoryImpl
import app.serialization.JsonFactory
import detail.wiring.DetailRepository
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import listing.SmgListing
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import zs.RecommendationsSource

/** Detail loading and recommendations through the app's Retrofit interfaces, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DetailDataTest {
    private val server = ListingsServer.start()

    // Built as the app component builds its Retrofit: JSON converter and the ApiResult call adapter.
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
        .build()
    /**
     * The detail test and the recommendations test both load listings through this repository.
     */
    private val repository = DetailRepository(retrofit.create(ListingsApi::class.java))

    @After
    fun stop() = server.close()

    @Test
    fun detailLoadsTheListingAndAnUnknownIdIsNotFound() = runBlocking {
        val useCase = GetDetailUseCase(repository)
        val found = useCase.execute("4001000", false)
        assertTrue(found is ApiResult.Success)
        val listing: SmgListing = (found as ApiResult.Success).data
        assertEquals("4001000", listing.id)
        assertEquals("Zürich", listing.listing.address.locality)

        // assertSame: NotFound is a single object, so the result must be that instance, not an
        // equal copy.
        assertSame(ApiResult.ApiError.NotFound, useCase.execute("no-such-listing", false))
    }

    @Test
    fun recommendationsAreLoadedForTheListing() = runBlocking {
        val source = RecommendationsSource(RecommendationsRepositoryImpl(retrofit.create(ListingRecommendationApi::class.java)))
        val recommendations = source.loadRecommendations(setOf("4001000"))
        assertEquals("nearby", recommendations.model)
        assertTrue(recommendations.entries.isNotEmpty())
        // The listing asked about must not appear among its own recommendations.
        assertTrue("4001000" !in recommendations.entries)

        // The recommended ids are then loaded as listings.
        val listings = GetRecommendationsUseCase(repository).execute(recommendations.entries)
        // Only the first 20 ids come back as listings, in entry order: 25 entries would give 20
        // listings.
        assertEquals(recommendations.entries.take(20), listings.map { it.id })
    }
}
