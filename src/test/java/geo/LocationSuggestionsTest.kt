package geo

import app.api.ApiResult
import app.geo.repo.GeoRemoteDataSource
import app.serialization.JsonFactory
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer

/** Location suggestions while typing: GET /geo/locations through the app's LocationApi and GeoRemoteDataSource. */
@RunWith(RobolectricTestRunner::class)
class LocationSuggestionsTest {
    private val server = ListingsServer.start()
    private val source = GeoRemoteDataSource(
        Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build().create(LocationApi::class.java)
    )

    @After
    fun tearDown() = server.close()

    @Test
    fun typedNameGivesSuggestionsWithHighlights() = runBlocking {
        val results = (source.loadGeoLocations("Winter", "de") as ApiResult.Success).data.results
        assertEquals(listOf("geo-city-winterthur"), results.map { it.geoLocation.id })
        val highlight = results.single().highlights["de"]!!.single()
        assertEquals(0 to 6, highlight.from to highlight.to)
    }

    @Test
    fun tooShortOrUnknownNamesGiveTheErrorStates() = runBlocking {
        assertSame(ApiResult.ApiError.BadRequest, source.loadGeoLocations("W", "de"))
        assertSame(ApiResult.ApiError.Loading, source.loadGeoLocations("Xyzzy", "de"))
    }
}
