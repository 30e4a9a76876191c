/*
 * Drives the detail screen's view model end to end under Robolectric. Each test builds it over an
 * in-memory Room database, a Retrofit client against the local ListingsServer, and the tracking
 * dependencies set up in setUp, then pumps the main looper until the state settles. The listing id
 * reaches the model through its SavedStateHandle, so the viewModel helper builds one model per id.
 * The tests cover a found listing and its sections, a recommendation marked as contacted from the
 * database, and an unknown id ending in the not-found error.
 */
package detail.presentation

import android.content.Context
import android.net.ConnectivityManager
import app.detail.domain.SendTrackingUseCase
import app.search.mapping.LinkedMapStore
import brarovel.IntegrationContext
import detail.wiring.FeatureFlagsRepository
import network.monitor.NetworkStatusTracker
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ApiResult
import app.cache.favourite.FavouriteCacheRepositoryImpl
import app.config2.SystemDateProvider
import app.contact.usecase.ListingsFetcher
import app.contact2.ContactedPropertyLocalData
import app.repository.FavouriteRepository
import remote.ApiService
import app.detail.domain.GetDetailUseCase
import app.detail.domain.GetRecommendationsUseCase
import app.favourites.FavouritePreferencesProvider
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigDefaultsAdapter
import app.listing.contacts.ContactItemsFactory
import app.listing.contacts.ListingDetailSectionBuilder
import app.listings.network.ListingsApi
import app.recommendations.ListingRecommendationApi
import app.recommendations.RecommendationsRepositoryImpl
import app.serialization.JsonFactory
import app.tracking.deps.TrackingDependenciesHolder
import app.viewmodel2.AndroidResourceProvider
import brarovel.TranslateUseCase
import detail.wiring.DetailRepository
import favourite.FavouriteRepositoryImpl
import firebase.DependencyHolder
import firebasedeps.FirebaseAnalyticsDependencies
import group.swissmarketplace.core.model.navigation.DetailBundle
import group.swissmarketplace.database.AppDatabase
import group.swissmarketplace.realestate.tracking.sdk.AndroidDependenciesInitializer
import io.NetworkResultCallAdapterFactory
import listing.detail.items.DetailItem
import listing.detail.items.DetailState
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import zs.RecommendationsSource
import java.io.File

/** The detail screen's view model, joined as ViewModelComponentImpl case 4 joins it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DetailViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both are created fresh for each test in setUp and closed in tearDown, so no rows or served
     * requests carry over between tests.
     */
    private lateinit var server: ListingsServer
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        server = ListingsServer.start()
        // allowMainThreadQueries lets DAO calls made directly on the test thread run, such as the
        // insert in aContactedRecommendationIsMarked.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // What App Startup does: the analytics dependencies first, then the tracking ones.
        DependencyHolder.firebaseAnalyticsDependencies = FirebaseAnalyticsDependencies(RuntimeEnvironment.getApplication())
        AndroidDependenciesInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /** Case 4 of ViewModelComponentImpl, with the "DetailBundle" the navigator stores for [listingId]. */
    private fun viewModel(listingId: String): DetailViewModel {
        // Built as the app component builds its Retrofit: JSON converter and the ApiResult call adapter.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build()
        // The same Retrofit instance also creates ListingRecommendationApi and ApiService below,
        // so every network collaborator of the model talks to the local server.
        val api = retrofit.create(ListingsApi::class.java)
        @Suppress("UNCHECKED_CAST")
        val dataStore = PreferenceDataStoreFactory.create(produceFile = FavouritePreferencesProvider(context) as () -> File)
        val featureFlags = FeatureFlags(RemoteConfigDefaultsAdapter(RemoteConfigDefaults.DefaultValues()))
        // sharedPreferences is a property assigned after construction, not a constructor argument,
        // and it is set here before featureFlags is passed to the section builder and
        // IntegrationContext.
        featureFlags.sharedPreferences = context.getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE)
        // The arguments follow the model's constructor order. Two DetailRepository instances wrap
        // the same api, and several collaborators get their own AndroidResourceProvider over the
        // one context.
        return DetailViewModel(
            SavedStateHandle(mapOf("DetailBundle" to DetailBundle(listingId, 0))),
            GetDetailUseCase(DetailRepository(api)),
            GetRecommendationsUseCase(DetailRepository(api)),
            TranslateUseCase(),
            FavouriteRepositoryImpl(db.favouriteDao(), FavouriteCacheRepositoryImpl(dataStore), api, SystemDateProvider()),
            RecommendationsSource(RecommendationsRepositoryImpl(retrofit.create(ListingRecommendationApi::class.java))),
            TrackingDependenciesHolder.trackingDependencies.searchEventProcessor,
            AndroidResourceProvider(context),
            ListingDetailSectionBuilder(AndroidResourceProvider(context), ContactItemsFactory(AndroidResourceProvider(context)), SystemDateProvider(), featureFlags),
            ListingsFetcher(FavouriteRepository(retrofit.create(ApiService::class.java), db.contactedPropertiesDao(), context.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE))),
            SendTrackingUseCase(TrackingDependenciesHolder.trackingDependencies.searchEventProcessor, AndroidResourceProvider(context), LinkedMapStore()),
            NetworkStatusTracker(context.getSystemService(ConnectivityManager::class.java)!!),
            IntegrationContext(FeatureFlagsRepository(featureFlags)),
        )
    }

    /** Runs the main looper until the load has finished (no longer loading). */
    private fun loaded(viewModel: DetailViewModel): DetailState {
        // Ten-second deadline. If loading never clears, the loop ends and the still-loading state
        // is returned, so a test's assertFalse(state.loading) reports the failure instead of
        // hanging.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.loading && System.currentTimeMillis() < end) {
            // Idling runs whatever is queued on the main looper. The short sleep lets work on
            // other threads, such as responses from the server, finish before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun showsTheListingItIsOpenedWith() {
        val viewModel = viewModel("4001000")
        val state = loaded(viewModel)
        assertFalse(state.loading)
        assertNull(state.error)
        // The id and locality come from the listing JSON the local server serves for 4001000.
        assertEquals("4001000", state.data.id)
        assertEquals("Zürich", state.data.listing.address.locality)
        // The page's sections are built from the loaded listing: its overview carries the title.
        assertEquals("4 rooms, apartment in Zürich", state.sections.filterIsInstance<DetailItem.ContentItem.Overview>().single().title)
    }

    @Test
    fun aContactedRecommendationIsMarked() {
        // The contacted row is stored before the model is built. Among the recommendations loaded
        // for 4003740, 4001000 must then be the only entry flagged as contacted.
        db.contactedPropertiesDao().insert(ContactedPropertyLocalData("4001000", 0L))
        val viewModel = viewModel("4003740")
        loaded(viewModel)
        // Recommendations load on a separate call after the detail, so they get their own wait
        // loop with the same ten-second cap as loaded().
        viewModel.loadRecommendations()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.recommendations.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also fails unless exactly one recommendations section was built once the
        // entries arrived.
        val entries = viewModel.state.value.sections.filterIsInstance<DetailItem.ContentItem.Recommendations>().single().entries
        assertEquals(listOf("4001000"), entries.filter { it.isContacted }.map { it.id })
    }

    @Test
    fun anUnknownIdShowsNotFound() {
        // The local server has no listing with this id. Loading must end with no data and with the
        // NotFound object itself, which assertSame compares by identity.
        val state = loaded(viewModel("no-such-listing"))
        assertFalse(state.loading)
        assertNull(state.data)
        assertSame(ApiResult.ApiError.NotFound, state.error)
    }
}
