package results.domain

import app.api.ApiResult
import app.search.api.ListingSearchApi
import app.search4.CurrentSearchRepository
import app.searchparameters.SearchParameter
import app.searchparameters.SearchParameterSource
import app.serialization.JsonFactory
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import listing.OfferType
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import response.SearchResponse
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import search.SortOption
import stubs.ListingsServer

/** The result list's pages and sort orders: LoadSearchResult over the app's search API against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoadSearchResultTest {
    private val server = ListingsServer.start()

    // Built as the app component builds its Retrofit: JSON converter and the ApiResult call adapter.
    private val api = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
        .build()
        .create(ListingSearchApi::class.java)

    /** The stored current search (the app keeps it in the CurrentSearchParameter table). */
    private fun currentSearch(query: Map<String, String>) = app.location.LocationRepository(object : CurrentSearchRepository {
        override suspend fun getSearchParam(): SearchParameterSource =
            SearchParameter(OfferType.RENT, emptyList(), null, JsonObject(query.mapValues { JsonPrimitive(it.value) }))

        override suspend fun saveSearchParam(searchParameter: SearchParameter) = Unit
    })

    private fun loader(query: Map<String, String>) =
        LoadSearchResult(app.search.LocationRepository(api), currentSearch(query))

    @After
    fun stop() = server.close()

    private fun page(result: ApiResult<SearchResponse>): SearchResponse {
        assertTrue("expected a page, got $result", result is ApiResult.Success)
        return (result as ApiResult.Success).data
    }

    @Test
    fun showResultsLoadsPagesOf25() = runBlocking {
        val load = loader(emptyMap())
        val first = page(load.search(1, SortOption.TopOffers))
        val second = page(load.search(2, SortOption.TopOffers))
        assertEquals(36, first.total)
        assertEquals(25, first.pageSize)
        assertEquals(25, first.listings.size)
        // Page 2 starts at offset 25 and holds the rest; no listing shows twice.
        assertEquals(25, second.offset)
        assertEquals(11, second.listings.size)
        assertEquals(36, (first.listings + second.listings).map { it.id }.toSet().size)
        // Top offers first: the premium listings lead.
        assertEquals("PREMIUM", first.listings.first().listingType.type.name)
    }

    @Test
    fun sortByPriceOrdersRentsUpAndDown() = runBlocking {
        val load = loader(mapOf("offerType" to "RENT"))
        fun rents(sort: SortOption) = runBlocking {
            page(load.search(1, sort)).listings.mapNotNull { it.listing.prices?.rent?.gross }
        }
        val up = rents(SortOption.PriceAsc)
        val down = rents(SortOption.PriceDesc)
        assertTrue(up.size > 1)
        assertEquals(up.sorted(), up)
        assertEquals(down.sortedDescending(), down)
        assertEquals(up.first(), down.last())
    }

    @Test
    fun aSearchWithNoHitsIsTheEmptyState() = runBlocking {
        // The repository answers an empty page as ApiError.Loading, which the list shows as its empty state.
        val result = loader(mapOf("offerType" to "RENT", "propertyType" to "NO_SUCH_TYPE")).search(1, SortOption.Newest)
        assertSame(ApiResult.ApiError.Loading, result)
    }

    @Test
    fun anUnreachableServerIsAnErrorNotAPage() = runBlocking {
        // The list shows its error state for any ApiError other than the empty answer.
        server.close()
        val result = loader(emptyMap()).search(1, SortOption.TopOffers)
        assertTrue("expected an error, got $result", result is ApiResult.ApiError && result !== ApiResult.ApiError.Loading)
    }
}
