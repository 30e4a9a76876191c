/*
 * Builds the application's object graph by hand. Each shared dependency sits in a provider field
 * tied to an integer id, and SwitchingProvider.get builds the object for that id when asked,
 * pulling its inputs from other provider fields of the same component. Network calls go from the
 * Crashlytics, build-config and disk-cache bindings into one OkHttpClient, then into a Retrofit
 * whose base URL shared preferences can override; API interfaces come from that Retrofit, except
 * FeedbackApi, which gets its own Retrofit over the same client. Storage goes through one Room
 * database, whose DAOs each binding reads, and through six Preferences DataStores, each with its
 * own file and corruption fallback. Most public methods and companion functions wrap provider
 * results in new repository or use-case objects on every call.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.net.ConnectivityManager
import androidx.activity.z_2
import app.alert.handler.FirebaseTokenHandler
import app.alert.handler.NotificationSetup
import ads.content.resolve.Resolver
import app.appstore.AppCorruptionFallback
import app.appstore.AppDataStoreFile
import app.banner.BannerProvider
import app.banner2.BannerManager
import app.browser.CustomTabsUrlOpener
import app.browser.UrlOpener
import app.cache.favourite.FavouriteCacheRepositoryImpl
import app.config2.AppBuildConfig
import app.config2.DateProvider
import app.config2.LanguageCodes
import app.config2.SystemDateProvider
import app.consent.ConsentCategoryRegistry
import remote.ApiService
import app.repository.FavouriteRepository
import app.database.DatabaseCallback
import app.datastore.AppDataStoreRepository
import app.datastore.AppInfoImpl
import app.dependencies.AuthDependencies
import app.dependencies.FavouritesDependencies
import app.dependencies.ListingDependencies
import app.dependencies.MessagingDependencies
import app.dependencies.ProfileDependencies
import app.dependencies.ReportDependencies
import app.dependencies.SearchDependencies
import app.dependencies.SettingsDependencies
import app.listings.network.ListingsApi
import favourite.FavouriteRepositoryImpl
import app.favourites.FavouritesCorruptionFallback
import app.favourites.FavouritesDataStoreFile
import app.favourites.api.FavouriteApi
import app.favourites.db.FavouriteDao
import app.favouriteusecases.FavouriteUseCases
import app.feedback.api.FeedbackApi
import app.feedback.prefs.FeedbackCorruptionFallback
import app.feedback.prefs.FeedbackDataStoreFile
import app.feedback.prefs.SurveyCorruptionFallback
import app.feedback.prefs.SurveyDataStoreFile
import app.feedback.repository.FeedbackRemoteSourceImpl
import app.feedback.repository.SurveyLocalRepository
import feedback.survey.SurveyVisibilityUseCase
import geo.LocationApi
import app.geo.repo.GeoRepoConfig
import app.geo.repo.GeoRemoteDataSource
import app.geo.repo.GeoRepoImpl
import `in`.ActivityCallbacks
import app.search.mapping.LinkedMapStore
import api2.ListingFetcher
import api2.ListingSource
import app.search4.LocationHistoryRepositoryImpl
import app.api.listings.SearchApi
import app.messaging.MessagingApi
import app.messaging.MessagingRepository
import app.modules.ScopedProviders
import app.network.RestApiErrorInterceptor
import app.network.DefaultHeadersInterceptor
import app.network.DeviceInfo
import app.network.DeviceInfoInterceptor
import app.preferencesstore.PreferencesCorruptionFallback
import app.preferencesstore.PreferencesDataStoreFile
import app.recommendations.RecommendationsRepository
import app.recommendations.RecommendationsRepositoryImpl
import app.recommendations.ListingRecommendationApi
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigDefaultsAdapter
import app.remoteconfig.RemoteConfigDefaults
import app.searchalert.ContextAndConfig
import app.searchalert.ContextHolder
import app.searchalert.DeviceFcmTokenRepoImpl
import app.searchalert.SearchAlertRepositoryImpl
import app.search.api.ListingSearchApi
import app.search.api.SearchAlertApi
import app.searchalert.list.SearchAlertListingSource
import app.searchalert.store.SearchAlertCorruptionFallback
import app.searchalert.store.SearchAlertDataStoreFile
import app.searchalert.usecase.AlertContextProvider
import app.searchalert.usecase.GetAndFetchAlertUseCase
import app.searchalert.usecase.ListSearchAlertsUseCase
import app.searchalert.usecase.Restorer
import app.searchalert.usecase.RetryFetchAlertUseCase
import app.searchalert.usecase.SearchAlertRepository2
import app.searchalert.usecase.SearchAlertScheduler
import searchresult.SearchResultManipulatorLambda
import app.searchresult.processing.BannerStep
import results.domain.SurveyCriteria
import results.domain.AddSurveyManipulator
import results.domain.SearchResultListManipulator
import results.domain.SearchResultListManipulators
import app.serialization.JsonFactory
import app.survey.api.SurveyService
import app.listing.options.SearchEventProcessor
import app.tracking.deps.TrackingDependenciesHolder
import app.viewmodel2.AndroidResourceProvider
import app.viewmodel2.DefaultDispatcherProvider
import app.viewmodel2.DispatcherProvider
import app.viewmodel2.ResourceProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import contacted.properties.ContactedPropertiesDao
import data.dao.EntityDao
import group.swissmarketplace.database.AppDatabase
import group.swissmarketplace.realestate.HgApplication
import io.NetworkResultCallAdapterFactory
import java.io.File
import java.util.Locale
import java.util.UUID
import network.monitor.NetworkStatusTracker
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import dagger.internal.SingleCheck
import timber.log.Timber
import search.parameters.db.CurrentSearchParameterDao
import search.parameters.db.LocationHistoryDao
import search.parameters.db.RecentSearchDao

/**
 * Root component. The context of appModule is the only Context source: every binding that needs
 * one reads it from there.
 */
class AppComponent(
    @JvmField val appModule: app.context.ContextHolder
) : BaseFragmentComponent() {
    /**
     * The same reference as this, kept as a field so that retainedComponentBuilder can pass the
     * component on to the builder it creates.
     */
    @JvmField val self: AppComponent = this

    /**
     * Binding 0: FeatureFlags over a RemoteConfigDefaultsAdapter seeded with two default entries.
     * Read by featureFlags(), injectApplication, both search-alert repository builds and the
     * result manipulators (45).
     */
    @JvmField var sessionProvider: dagger.internal.Provider<FeatureFlags>
    @JvmField var buildConfigProvider: dagger.internal.Provider<AppBuildConfig>
    /**
     * Binding 4, the single Room database. Every DAO binding (3, 17, 26, 31, 33, 38) calls get on
     * this provider and reads its DAO from the result.
     */
    @JvmField var databaseProvider: dagger.internal.Provider<AppDatabase>
    @JvmField var favouriteDaoProvider: dagger.internal.Provider<FavouriteDao>
    /**
     * Binding 5, the favourites DataStore. provideListingRepo wraps it in
     * FavouriteCacheRepositoryImpl.
     */
    @JvmField var dataStoreProvider: dagger.internal.Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>
    @JvmField var crashlyticsProvider: dagger.internal.Provider<FirebaseCrashlytics>
    @JvmField var cacheProvider: dagger.internal.Provider<Cache>
    @JvmField var okHttpClientProvider: dagger.internal.Provider<OkHttpClient>
    @JvmField var sharedPreferencesProvider: dagger.internal.Provider<SharedPreferences>
    @JvmField var retrofitProvider: dagger.internal.Provider<Retrofit>
    /**
     * Holds FavouriteApi (binding 6), created from the shared Retrofit, even though the field name
     * says ListingsApi.
     */
    @JvmField var ListingsApiProvider: dagger.internal.Provider<FavouriteApi>
    @JvmField var dateTimeProvider: dagger.internal.Provider<DateProvider>
    /**
     * Binding 14, the app DataStore. configProvider (13) wraps it in AppDataStoreRepository.
     */
    @JvmField var dataStoreProvider2: dagger.internal.Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>
    @JvmField var configProvider: dagger.internal.Provider<AppDataStoreRepository>
    @JvmField var SearchAlertApiProvider: dagger.internal.Provider<SearchAlertApi>
    /**
     * Binding 16, the search-alert DataStore. Both DeviceFcmTokenRepoImpl and
     * SearchAlertRepositoryImpl receive it, so they read and write the same file.
     */
    @JvmField var dataStoreProvider3: dagger.internal.Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>
    @JvmField var daoProvider: dagger.internal.Provider<EntityDao>
    @JvmField var ActivityCallbacksProvider: dagger.internal.Provider<ActivityCallbacks>
    @JvmField var contextAndConfigProvider: dagger.internal.Provider<ContextAndConfig>
    /**
     * Holds the AppUpdateManager from binding 19, despite its field name.
     */
    @JvmField var installReferrerClientProvider: dagger.internal.Provider<AppUpdateManager>
    @JvmField var urlOpenerProvider: dagger.internal.Provider<UrlOpener>
    @JvmField var resourceProvider: dagger.internal.Provider<ResourceProvider>
    @JvmField var dao2Provider: dagger.internal.Provider<ListingSource>
    @JvmField var bannerManagerProvider: dagger.internal.Provider<BannerManager>
    @JvmField var ConsentCategoryRegistryProvider: dagger.internal.Provider<ConsentCategoryRegistry>
    @JvmField var ApiServiceProvider: dagger.internal.Provider<ApiService>
    @JvmField var daoProvider2: dagger.internal.Provider<ContactedPropertiesDao>
    @JvmField var networkStatusTrackerProvider: dagger.internal.Provider<NetworkStatusTracker>
    @JvmField var searchEventProcessorProvider: dagger.internal.Provider<SearchEventProcessor>
    @JvmField var linkedMapStoreProvider: dagger.internal.Provider<LinkedMapStore>
    @JvmField var dispatcherProvider: dagger.internal.Provider<DispatcherProvider>
    @JvmField var dao3Provider: dagger.internal.Provider<LocationHistoryDao>
    @JvmField var locationApiProvider: dagger.internal.Provider<LocationApi>
    @JvmField var dao4Provider: dagger.internal.Provider<CurrentSearchParameterDao>
    @JvmField var detailApiProvider: dagger.internal.Provider<ListingsApi>
    @JvmField var searchApiProvider: dagger.internal.Provider<ListingRecommendationApi>
    @JvmField var recommendationsRepositoryProvider: dagger.internal.Provider<RecommendationsRepository>
    /**
     * Binding 37, built with PreferencesCorruptionFallback and PreferencesDataStoreFile.
     */
    @JvmField var dataStoreProvider4: dagger.internal.Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>
    @JvmField var daoProvider3: dagger.internal.Provider<RecentSearchDao>
    /**
     * Bindings 39 and 40 both create SearchApi from the same Retrofit, so the two fields are
     * configured identically.
     */
    @JvmField var ApiProvider: dagger.internal.Provider<SearchApi>
    @JvmField var ApiProvider2: dagger.internal.Provider<SearchApi>
    @JvmField var ApiProvider3: dagger.internal.Provider<ListingSearchApi>
    /**
     * Binding 42, built with the Feedback fallback and file. provideSurveyVisibilityUseCase hands
     * this store to SurveyLocalRepository.
     */
    @JvmField var dataStoreProvider5: dagger.internal.Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>
    @JvmField var resolverProvider: dagger.internal.Provider<Resolver>
    /**
     * Binding 44. Of all the fields, only this one is wrapped in SingleCheck. The ListingFetcher
     * it returns is a SearchAlertRepositoryImpl.
     */
    @JvmField var searchAlertUseCaseProvider: dagger.internal.Provider<ListingFetcher>
    @JvmField var resultProcessorProvider: dagger.internal.Provider<SearchResultListManipulators>
    @JvmField var ApiProvider2_ServiceProvider: dagger.internal.Provider<ListingSearchApi>
    /**
     * Binding 47, built with SurveyCorruptionFallback and SurveyDataStoreFile.
     */
    @JvmField var savedEntityDaoProvider: dagger.internal.Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>

    /**
     * Each id passed here matches the SwitchingProvider branch whose result type matches the
     * field's type; for example, 8 gives the OkHttpClient and 7 the Retrofit. The assignments are
     * not in id order, but SwitchingProvider reads other fields only inside get, so the order
     * matters only in that every field must be set before the first get.
     */
    init {
        sessionProvider = ScopedProviders.create(this, 0)
        buildConfigProvider = ScopedProviders.create(this, 1)
        databaseProvider = ScopedProviders.create(this, 4)
        favouriteDaoProvider = ScopedProviders.create(this, 3)
        dataStoreProvider = ScopedProviders.create(this, 5)
        crashlyticsProvider = ScopedProviders.create(this, 9)
        cacheProvider = ScopedProviders.create(this, 10)
        okHttpClientProvider = ScopedProviders.create(this, 8)
        sharedPreferencesProvider = ScopedProviders.create(this, 11)
        retrofitProvider = ScopedProviders.create(this, 7)
        ListingsApiProvider = ScopedProviders.create(this, 6)
        dateTimeProvider = ScopedProviders.create(this, 12)
        dataStoreProvider2 = ScopedProviders.create(this, 14)
        configProvider = ScopedProviders.create(this, 13)
        SearchAlertApiProvider = ScopedProviders.create(this, 15)
        dataStoreProvider3 = ScopedProviders.create(this, 16)
        daoProvider = ScopedProviders.create(this, 17)
        ActivityCallbacksProvider = ScopedProviders.create(this, 2)
        contextAndConfigProvider = ScopedProviders.create(this, 18)
        installReferrerClientProvider = ScopedProviders.create(this, 19)
        urlOpenerProvider = ScopedProviders.create(this, 20)
        resourceProvider = ScopedProviders.create(this, 21)
        dao2Provider = ScopedProviders.create(this, 22)
        bannerManagerProvider = ScopedProviders.create(this, 23)
        ConsentCategoryRegistryProvider = ScopedProviders.create(this, 24)
        ApiServiceProvider = ScopedProviders.create(this, 25)
        daoProvider2 = ScopedProviders.create(this, 26)
        networkStatusTrackerProvider = ScopedProviders.create(this, 27)
        searchEventProcessorProvider = ScopedProviders.create(this, 28)
        linkedMapStoreProvider = ScopedProviders.create(this, 29)
        dispatcherProvider = ScopedProviders.create(this, 30)
        dao3Provider = ScopedProviders.create(this, 31)
        locationApiProvider = ScopedProviders.create(this, 32)
        dao4Provider = ScopedProviders.create(this, 33)
        detailApiProvider = ScopedProviders.create(this, 34)
        searchApiProvider = ScopedProviders.create(this, 36)
        recommendationsRepositoryProvider = ScopedProviders.create(this, 35)
        dataStoreProvider4 = ScopedProviders.create(this, 37)
        daoProvider3 = ScopedProviders.create(this, 38)
        ApiProvider = ScopedProviders.create(this, 39)
        ApiProvider2 = ScopedProviders.create(this, 40)
        ApiProvider3 = ScopedProviders.create(this, 41)
        dataStoreProvider5 = ScopedProviders.create(this, 42)
        resolverProvider = ScopedProviders.create(this, 43)
        // By Dagger's SingleCheck contract, the first get result is kept and returned on later
        // calls; concurrent first calls may build it more than once.
        searchAlertUseCaseProvider = SingleCheck.provider(SwitchingProvider<ListingFetcher>(this, 44))
        resultProcessorProvider = ScopedProviders.create(this, 45)
        ApiProvider2_ServiceProvider = ScopedProviders.create(this, 46)
        savedEntityDaoProvider = ScopedProviders.create(this, 47)
    }

    /**
     * Calls provideSearchAlertRepository twice, so the use case and its SearchAlertScheduler each
     * hold a separate SearchAlertRepositoryImpl. Both are built over the same provider-held API,
     * DataStore and DAO.
     */
    override fun getAndFetchAlertUseCase(): GetAndFetchAlertUseCase {
        return GetAndFetchAlertUseCase(provideSearchAlertRepository(), SearchAlertScheduler(provideSearchAlertRepository()))
    }

    /**
     * Builds the alert context from the ContextAndConfig binding (18), and wraps a freshly built
     * alert repository in SearchAlertRepository2.
     */
    override fun pushManager(): NotificationSetup {
        val alertContextProvider = AlertContextProvider(contextAndConfigProvider.get())
        val searchAlertRepository2 = SearchAlertRepository2(provideSearchAlertRepository())
        return NotificationSetup(alertContextProvider, searchAlertRepository2)
    }

    override fun featureFlags(): FeatureFlags {
        return sessionProvider.get()
    }

    /**
     * provideSearchAlertRepository builds a DeviceFcmTokenRepoImpl of its own inside, so the
     * handler ends up with two token repository instances over the same search-alert DataStore.
     */
    override fun firebaseTokenHandler(): FirebaseTokenHandler {
        val searchAlertRepository = provideSearchAlertRepository()
        val tokenRepo = provideSearchAlertRepo()
        return FirebaseTokenHandler(searchAlertRepository, tokenRepo)
    }

    /**
     * Fills four fields of the application object from bindings 0, 1, 2 and 9. Getting
     * ActivityCallbacks (2) builds listing and search-alert repositories as well, so the first
     * call here can touch the database and the DataStores.
     */
    override fun injectApplication(application: HgApplication) {
        application.featureFlags = sessionProvider.get()
        application.appBuildConfig = buildConfigProvider.get()
        application.activityCallbacks = ActivityCallbacksProvider.get()
        application.firebaseCrashlytics = crashlyticsProvider.get()
    }

    /**
     * Hands self to the builder, so the retained component it creates can reach this component's
     * providers.
     */
    override fun retainedComponentBuilder(): RetainedComponentBuilder {
        return RetainedComponentBuilder(self)
    }

    /**
     * Combines ApiService (25), the contacted-properties DAO (26) and the shared preferences (11).
     * A new FavouriteRepository is built on every call.
     */
    fun provideContactRepository(): FavouriteRepository {
        return FavouriteRepository(ApiServiceProvider.get(), daoProvider2.get(), sharedPreferencesProvider.get())
    }

    /** The alert rows' DAO (binding 17). */
    fun provideAlertsDao(): EntityDao = daoProvider.get()

    /**
     * Builds a new token repository on each call over the search-alert DataStore (16) and
     * SearchAlertApi (15). ContextHolder wraps the application context.
     */
    fun provideSearchAlertRepo(): DeviceFcmTokenRepoImpl {
        val api = SearchAlertApiProvider.get()
        val dataStore = dataStoreProvider3.get()
        val context: Context = appModule.context
        z_2.h(context)
        val contextHolder = ContextHolder(context)
        return DeviceFcmTokenRepoImpl(dataStore, api, contextHolder)
    }

    /**
     * Each call builds a new FavouriteRepositoryImpl and a new FavouriteCacheRepositoryImpl. The
     * DAO, DataStore, FavouriteApi and DateProvider inside them come from providers.
     */
    fun provideListingRepo(): FavouriteRepositoryImpl {
        return FavouriteRepositoryImpl(
            favouriteDaoProvider.get(),
            FavouriteCacheRepositoryImpl(dataStoreProvider.get()),
            ListingsApiProvider.get(),
            dateTimeProvider.get()
        )
    }

    /**
     * Retrofit.create is called on every invocation, so each MessagingRepository gets its own
     * MessagingApi proxy, all backed by the shared client.
     */
    fun provideMessagingRepository(): MessagingRepository {
        val context: Context = appModule.context
        z_2.h(context)
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(MessagingApi::class.java)
        z_2.h(api)
        return MessagingRepository(context, api)
    }

    /**
     * For example, when LanguageCodes.current is null the device default locale is used. A new
     * Geocoder is built on each call; provideGeoRepo is one caller.
     */
    fun provideGeocoder(): Geocoder {
        val context: Context = appModule.context
        z_2.h(context)
        // Prefer the app's selected language, fall back to the device locale.
        val locale = LanguageCodes.current?.locale ?: Locale.getDefault()
        return Geocoder(context, locale)
    }

    /**
     * Builds the same object as binding 44 from the same seven inputs, but returns a new instance
     * on each call. The token repository inside is new each time as well.
     */
    fun provideSearchAlertRepository(): SearchAlertRepositoryImpl {
        val api = SearchAlertApiProvider.get()
        val dataStore = dataStoreProvider3.get()
        val tokenRepo = provideSearchAlertRepo()
        val dao = daoProvider.get()
        val dateProvider = dateTimeProvider.get()
        val featureFlags = sessionProvider.get()
        val context: Context = appModule.context
        z_2.h(context)
        return SearchAlertRepositoryImpl(api, dataStore, tokenRepo, dao, dateProvider, featureFlags, ContextHolder(context))
    }

    /**
     * Uses the shared Retrofit, so the survey endpoints resolve against the same base URL as the
     * other API interfaces.
     */
    fun surveyService(): SurveyService {
        val retrofit = retrofitProvider.get()
        return retrofit.create(SurveyService::class.java)
    }

    companion object {
        @JvmStatic
        fun provideFavouriteRepository(appComponent: AppComponent): FavouriteUseCases {
            return FavouriteUseCases(
                ProfileDependencies(appComponent.provideListingRepo()),
                AuthDependencies(appComponent.provideListingRepo()),
                SearchDependencies(appComponent.provideListingRepo()),
                FavouritesDependencies(appComponent.provideListingRepo()),
                ReportDependencies(appComponent.provideListingRepo()),
                MessagingDependencies(appComponent.provideListingRepo())
            )
        }

        @JvmStatic
        fun provideFeedbackService(appComponent: AppComponent): FeedbackRemoteSourceImpl {
            val client = appComponent.okHttpClientProvider.get()
            val builder = Retrofit.Builder()
            // Reads the same "ApiEndpoint" key as binding 7, so a stored endpoint overrides the
            // default base URL of both the main API and this feedback API. An absent or empty
            // value falls back to the default. Retrofit rejects a base URL that has a path not
            // ending in "/".
            builder.baseUrl(appComponent.sharedPreferencesProvider.get().getString("ApiEndpoint", null)?.takeIf { it.isNotEmpty() } ?: "https://survey.listings.example")
            builder.client(client)
            val json = JsonFactory.create()
            val mediaType = "application/json".toMediaType()
            val converterFactory = json.asConverterFactory(mediaType)
            builder.addConverterFactory(converterFactory)
            val callAdapterFactory = NetworkResultCallAdapterFactory(0)
            builder.addCallAdapterFactory(callAdapterFactory)
            val api = builder.build().create(FeedbackApi::class.java)
            return FeedbackRemoteSourceImpl(api)
        }

        @JvmStatic
        fun provideGeoRepo(appComponent: AppComponent): GeoRepoImpl {
            val locationHistoryDao = appComponent.dao3Provider.get()
            val locationHistoryRepository = LocationHistoryRepositoryImpl(locationHistoryDao)
            val context: Context = appComponent.appModule.context
            z_2.h(context)
            val localDataSource = GeoRepoConfig(locationHistoryRepository, context)
            val api = appComponent.locationApiProvider.get()
            val remoteDataSource = GeoRemoteDataSource(api)
            val geocoder = appComponent.provideGeocoder()
            return GeoRepoImpl(localDataSource, remoteDataSource, geocoder)
        }

        @JvmStatic
        fun provideSurveyVisibilityUseCase(appComponent: AppComponent): SurveyVisibilityUseCase {
            return SurveyVisibilityUseCase(
                SurveyLocalRepository(appComponent.dataStoreProvider5.get()),
                appComponent.resolverProvider.get(),
                appComponent.dateTimeProvider.get()
            )
        }
    }

    // Creates the binding registered under the given id on first request.
    class SwitchingProvider<T>(@JvmField val component: AppComponent, @JvmField val id: Int) : dagger.internal.Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                // Starts from an empty defaults builder and adds a key-to-fallback pair for
                // FEATURE_CONFIGS, then one for VERSION_CONFIG. Map plus returns a new map, and if
                // the two keys were equal the second fallback would replace the first.
                0 -> {
                    val builder = RemoteConfigDefaults.DefaultValues()
                    val mainFlag = RemoteConfig.FEATURE_CONFIGS
                    val mainKey = mainFlag.key
                    val mainDefault = mainFlag.fallback
                    builder.values = builder.values + kotlin.Pair(mainKey, mainDefault)
                    val extraFlag = RemoteConfig.VERSION_CONFIG
                    val extraKey = extraFlag.key
                    val extraDefault = extraFlag.fallback
                    builder.values = builder.values + kotlin.Pair(extraKey, extraDefault)
                    val remoteConfig = RemoteConfigDefaultsAdapter(builder)
                    FeatureFlags(remoteConfig) as T
                }
                1 -> AppBuildConfig() as T
                // provideListingRepo and provideSearchAlertRepository are each called twice here.
                // The listing and settings dependencies get separate repositories, and so do the
                // retry use case and its scheduler.
                2 -> {
                    val listingDependencies = ListingDependencies(component.provideListingRepo())
                    val settingsDependencies = SettingsDependencies(component.provideListingRepo())
                    val appDataStoreRepository = component.configProvider.get()
                    val restorer = Restorer(component.provideSearchAlertRepo())
                    val searchAlertRepository = component.provideSearchAlertRepository()
                    val scheduler = SearchAlertScheduler(component.provideSearchAlertRepository())
                    val retryFetchAlertUseCase = RetryFetchAlertUseCase(searchAlertRepository, scheduler)
                    ActivityCallbacks(
                        settingsDependencies,
                        listingDependencies,
                        appDataStoreRepository,
                        restorer,
                        retryFetchAlertUseCase
                    ) as T
                }
                // Reads from the one database binding, so this DAO and the other DAOs share a
                // single Room database.
                3 -> {
                    val database = component.databaseProvider.get()
                    val dao = database.favouriteDao()
                    z_2.h(dao)
                    dao as T
                }
                // The callback is added to the builder before builder.build() is called, so it is part
                // of the built database. The name string selects the database that is opened, so
                // changing it opens a different one.
                4 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    val callback = DatabaseCallback()
                    val builder = Room.databaseBuilder(context, AppDatabase::class.java, "app_db")
                    builder.addCallback(callback)
                    builder.build() as T
                }
                // ReplaceFileCorruptionHandler calls the fallback when the file cannot be read and
                // writes its result over the file. The fallback objects are cast to function
                // types, so an object that is not such a function throws ClassCastException here.
                // DataStore allows only one active instance per file in a process, and
                // PreferenceDataStoreFactory requires the produced file to end in
                // ".preferences_pb".
                5 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(FavouritesCorruptionFallback as (CorruptionException) -> Preferences), produceFile = FavouritesDataStoreFile(context) as () -> File) as T
                }
                6 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(FavouriteApi::class.java) as T
                }
                // The client comes from binding 8. The base URL comes from binding 11: a non-empty
                // "ApiEndpoint" value wins, otherwise the default host is used. Every
                // retrofit.create branch builds on this instance.
                7 -> {
                    val client = component.okHttpClientProvider.get()
                    val sharedPreferences = component.sharedPreferencesProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(sharedPreferences.getString("ApiEndpoint", null)?.takeIf { it.isNotEmpty() } ?: "https://api.listings.example")
                    builder.client(client)
                    val json = JsonFactory.create()
                    val mediaType = "application/json".toMediaType()
                    val converterFactory = json.asConverterFactory(mediaType)
                    builder.addConverterFactory(converterFactory)
                    val callAdapterFactory = NetworkResultCallAdapterFactory(0)
                    builder.addCallAdapterFactory(callAdapterFactory)
                    builder.build() as T
                }
                // Application interceptors run in the order they are added: default headers, then
                // error reporting to Crashlytics, then device info. Logging is added last, so it
                // sees the headers the earlier ones set.
                8 -> {
                    val firebaseCrashlytics = component.crashlyticsProvider.get()
                    val appBuildConfig = component.buildConfigProvider.get()
                    val cache = component.cacheProvider.get()
                    val deviceInfo = DeviceInfo()
                    val baseClient = OkHttpClient()
                    val builder = baseClient.newBuilder()
                    // Binding 10 returns null when creating the cache fails. In that case the
                    // client is built without a disk cache.
                    if (cache != null) {
                        builder.cache(cache)
                    }
                    builder.addInterceptor(DefaultHeadersInterceptor())
                    val crashlyticsInterceptor = RestApiErrorInterceptor(firebaseCrashlytics)
                    builder.addInterceptor(crashlyticsInterceptor)
                    builder.addInterceptor(DeviceInfoInterceptor(deviceInfo))
                    val buildType = appBuildConfig.buildType
                    // For example, buildType "debug" gives isReleaseBuild false, so request and
                    // response bodies are logged. "release" and "lite" add no logging interceptor.
                    val isReleaseBuild = buildType == "release" || buildType == "lite"
                    // HTTP logging only outside release and lite builds.
                    if (!isReleaseBuild) {
                        val loggingInterceptor = HttpLoggingInterceptor()
                        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                        builder.addInterceptor(loggingInterceptor)
                    }
                    builder.build() as T
                }
                // The Crashlytics instance of the default Firebase app.
                9 -> {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics as T
                }
                // Creating the cache is wrapped in try/catch so that a failure is logged instead
                // of thrown. The binding then yields null, and binding 8 checks for it.
                10 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    var cache: Cache? = null
                    try {
                        val cacheDir = context.cacheDir
                        val file = File(cacheDir, "ApiCache")
                        // The maximum size is 15728640 bytes, i.e. 15 × 1024 × 1024. OkHttp evicts
                        // entries once the cache in the "ApiCache" subdirectory of the app cache
                        // dir grows past it.
                        cache = Cache(file, 15728640L)
                    } catch (e: Exception) {
                        val tree = Timber
                        tree.tag("Cache")
                        tree.e(e, "Could not create Http Api cache")
                    }
                    cache as T
                }
                11 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    // Mode 0 is Context.MODE_PRIVATE. Binding 7 and provideFeedbackService read
                    // the "ApiEndpoint" override from this file.
                    val sharedPreferences = context.getSharedPreferences("AppSharedPrefs", 0)
                    sharedPreferences as T
                }
                12 -> SystemDateProvider() as T
                // Wraps the app DataStore from binding 14; binding 43 and ActivityCallbacks (2)
                // read it through configProvider.
                13 -> {
                    val dataStore = component.dataStoreProvider2.get()
                    AppDataStoreRepository(dataStore) as T
                }
                14 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(AppCorruptionFallback as (CorruptionException) -> Preferences), produceFile = AppDataStoreFile(context) as () -> File) as T
                }
                15 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(SearchAlertApi::class.java) as T
                }
                16 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(SearchAlertCorruptionFallback as (CorruptionException) -> Preferences), produceFile = SearchAlertDataStoreFile(context) as () -> File) as T
                }
                17 -> {
                    val database = component.databaseProvider.get()
                    val dao = database.entityDao()
                    z_2.h(dao)
                    dao as T
                }
                // NotificationManagerCompat.from wraps the system notification service for the
                // application context. AlertContextProvider in pushManager reads the resulting
                // pair.
                18 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    val notificationManager = NotificationManagerCompat.from(context)
                    ContextAndConfig(context, notificationManager) as T
                }
                // Play Core's update manager for the application context.
                19 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    AppUpdateManagerFactory.create(context) as T
                }
                20 -> CustomTabsUrlOpener() as T
                21 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    AndroidResourceProvider(context) as T
                }
                // Lists alerts through a new repository built on every run of this branch, not
                // through binding 44.
                22 -> {
                    val searchAlertRepository = component.provideSearchAlertRepository()
                    val listSearchAlertsUseCase = ListSearchAlertsUseCase(searchAlertRepository)
                    SearchAlertListingSource(listSearchAlertsUseCase) as T
                }
                // The value is taken from an external holder rather than built here.
                23 -> {
                    val aatDependencies = androidx.appcompat.widget.p_2.a
                    val value = aatDependencies.bannerManager.value
                    z_2.h(value)
                    value as T
                }
                24 -> ConsentCategoryRegistry() as T
                25 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(ApiService::class.java) as T
                }
                26 -> {
                    val database = component.databaseProvider.get()
                    val dao = database.contactedPropertiesDao()
                    z_2.h(dao)
                    dao as T
                }
                27 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null result
                    // makes the cast throw, because ConnectivityManager is non-null.
                    val systemService = context.getSystemService("connectivity")
                    val manager = systemService as ConnectivityManager
                    NetworkStatusTracker(manager) as T
                }
                // The processor is read from the static TrackingDependenciesHolder, so this branch
                // returns whatever that holder has at the moment get runs.
                28 -> {
                    val trackingDependencies = TrackingDependenciesHolder.trackingDependencies
                    val value = trackingDependencies.searchEventProcessor
                    z_2.h(value)
                    value as T
                }
                29 -> LinkedMapStore() as T
                30 -> DefaultDispatcherProvider() as T
                31 -> {
                    val database = component.databaseProvider.get()
                    val dao = database.locationHistoryDao()
                    z_2.h(dao)
                    dao as T
                }
                32 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(LocationApi::class.java) as T
                }
                33 -> {
                    val database = component.databaseProvider.get()
                    val dao = database.currentSearchParameterDao()
                    z_2.h(dao)
                    dao as T
                }
                34 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(ListingsApi::class.java) as T
                }
                // Depends on binding 36, the ListingRecommendationApi. searchApiProvider holds
                // that API despite its name.
                35 -> {
                    val api = component.searchApiProvider.get()
                    RecommendationsRepositoryImpl(api) as T
                }
                36 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(ListingRecommendationApi::class.java) as T
                }
                37 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(PreferencesCorruptionFallback as (CorruptionException) -> Preferences), produceFile = PreferencesDataStoreFile(context) as () -> File) as T
                }
                38 -> {
                    val database = component.databaseProvider.get()
                    val dao = database.recentSearchDao()
                    z_2.h(dao)
                    dao as T
                }
                39 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(SearchApi::class.java) as T
                }
                // Same construction as branch 39: both SearchApi fields get proxies over one
                // Retrofit.
                40 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(SearchApi::class.java) as T
                }
                41 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(ListingSearchApi::class.java) as T
                }
                42 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(FeedbackCorruptionFallback as (CorruptionException) -> Preferences), produceFile = FeedbackDataStoreFile(context) as () -> File) as T
                }
                // A new random UUID is made each time this branch runs, so the session id stays
                // the same only as long as the provider keeps returning its first result.
                43 -> {
                    val appDataStoreRepository = component.configProvider.get()
                    val sessionId = UUID.randomUUID().toString()
                    AppInfoImpl(sessionId, appDataStoreRepository) as T
                }
                // Same inputs and constructor as provideSearchAlertRepository. Because this
                // provider is wrapped in SingleCheck, the field holds one repository instead of
                // building one per call.
                44 -> {
                    val api = component.SearchAlertApiProvider.get()
                    val dataStore = component.dataStoreProvider3.get()
                    val tokenRepo = component.provideSearchAlertRepo()
                    val dao = component.daoProvider.get()
                    val dateProvider = component.dateTimeProvider.get()
                    val featureFlags = component.sessionProvider.get()
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    SearchAlertRepositoryImpl(api, dataStore, tokenRepo, dao, dateProvider, featureFlags, ContextHolder(context)) as T
                }
                // The steps are passed to SearchResultListManipulators in this order: mapping first, then
                // banners.
                45 -> {
                    // provideSurveyVisibilityUseCase is called directly, so the manipulators get a
                    // new use case, while FeatureFlags, DateProvider, Resolver and BannerManager
                    // come from providers. The first step wraps the SurveyCriteria-based lambda in
                    // AddSurveyManipulator; BannerStep reads banners through a BannerProvider over
                    // binding 23.
                    val appInfo = component.resolverProvider.get()
                    val surveyVisibilityUseCase = provideSurveyVisibilityUseCase(component)
                    val featureFlags = component.sessionProvider.get()
                    val dateProvider = component.dateTimeProvider.get()
                    val listingMapper = SurveyCriteria()
                    val bannerManager = component.bannerManagerProvider.get()
                    val bannerProvider = BannerProvider(bannerManager)
                    val mappingStep = SearchResultManipulatorLambda(listingMapper, featureFlags, appInfo, surveyVisibilityUseCase, dateProvider)
                    val functions = arrayOf<SearchResultListManipulator>(
                        AddSurveyManipulator(mappingStep),
                        BannerStep(featureFlags, bannerProvider)
                    )
                    SearchResultListManipulators(*functions) as T
                }
                // Creates ListingSearchApi from the same Retrofit as binding 41, so both fields
                // target the same base URL and client.
                46 -> {
                    val retrofit = component.retrofitProvider.get()
                    retrofit.create(ListingSearchApi::class.java) as T
                }
                // The survey DataStore. SurveyLocalRepository in provideSurveyVisibilityUseCase is
                // built over binding 42, not this one.
                47 -> {
                    val context: Context = component.appModule.context
                    z_2.h(context)
                    PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler(SurveyCorruptionFallback as (CorruptionException) -> Preferences), produceFile = SurveyDataStoreFile(context) as () -> File) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
