/*
 * Builds every Hilt view model of the app by hand. The constructor creates 23 SwitchingProvider
 * objects, numbered 0 to 22, each holding the app-wide AppComponent and this component.
 * getHiltViewModelMap exposes them keyed by view-model class name. Calling get on one runs the
 * switch case with its number, which constructs the view model and every dependency that is not
 * taken from a provider. Dependencies come from AppComponent's providers and provide methods, plus
 * the SavedStateHandle passed in, and the create methods build pieces used by several cases.
 * Nothing here caches, so each get yields a new view model with new helper objects.
 */
package app.di;

import android.content.Context;

import androidx.activity.z_2;
import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import app.layout.LayoutUtils;
import detail.wiring.DetailRepository;
import app.detail.domain.GetDetailUseCase;
import app.detail.domain.GetRecommendationsUseCase;
import results.domain.LoadSearchResult;
import brarovel.TranslateUseCase;
import results.presentation.ResultListViewModel;
import ew.WelcomePreferencesStore;
import detail.presentation.DetailViewModel;
import app.searchalert.usecase.CreateAlertUseCase;
import app.searchalert.usecase.CheckLoadAlertMigrationUseCase;
import app.searchalert.usecase.SearchAlertScheduler;
import searchalert.presentation.alert.SearchAlertViewModel;
import app.searchalert.usecase.CreateRentAlertUseCase;
import app.searchalert.usecase.ObserveAlertsUseCase;
import app.searchalert.usecase.SendTrackingUseCase;
import app.locationsearch.state.GeoLocationStateMachine;
import searchalert.result.SearchAlertResultListViewModel;
import app.search.ui.SearchNavigationHandler;
import lastsearch.LastSearchStore;
import activity.ActivityRepository;
import activity.StateFactory;
import app.activity2.ActivityTracker;
import filters3.FiltersViewModel;
import search.data.FiltersRepoImpl;
import filters.FiltersStateRepoImpl;
import app.items.ItemSourceImpl;
import app.items.ItemServiceImpl;
import app.items.ItemSourceHolder;
import app.items.FilterRepositoryImpl;
import app.items.LiveCountUseCase;
import app.recentsearch.RecentSearchUseCase;
import app.location.presentation.LocationInputNavigator;
import app.nav.ActionHolder;
import app.nav.GeoLocationSearch;
import app.nav.NavigatorHolder;
import app.geo.repo.GeoRepoConfig;
import app.geo.repo.GeoRepoImpl2;
import app.search4.LocationHistoryRepositoryImpl;
import services.GeoService;
import app.search4.CurrentSearchRepositoryImpl;
import app.search4.LocationHistoryRepository;
import app.search4.RecentSearchRepositoryImpl;
import app.location.LocationRepository;
import preview.listing.PreviewRemoteSource;
import preferences2.SharedPreferencesStore;
import app.favourite.presentation.FavouriteViewModel;
import app.favourite.presentation.NoteViewModel;
import app.dependencies.MessagingDependencies;
import app.dependencies.ScreenViewDependencies;
import app.map.MapViewModel;
import favourite.ui.FavouriteResources;
import firebase.DependencyHolder;
import firebasedeps.FirebaseAnalyticsDependencies;
import geo2.GeocoderWrapper;
import geo2.PreviewRepository;
import app.snackbar.holder.HostWrapper;
import app.settings.SettingsViewModel;
import app.map.screen.MapScreenViewModel;
import map.redux.MapReducer;
import geo2.LoadSearchMapResultUseCase;
import preview.listing.PreviewListingRemoteDataSource;
import app.previewcard.PreviewCardsEffect;
import search.SearchSummaryBuilder;
import app.ads2.CreateBannerKeywordsUseCase;
import ads.AdsConfig;
import ads.AdsRepository;
import app.banner.BannerProvider;
import app.ads2.DestroyObserver;
import app.ads2.PauseObserver;
import app.ads2.ResumeObserver;
import app.banner2.BannerManager;
import app.contact.usecase.ContactUseCase;
import app.contact.usecase.ListingByIdFetcher;
import app.contact.usecase.ListingsFetcher;
import app.contact.usecase.ListingsHolder;
import app.contact.usecase.ListingsServiceHolder;
import app.contact.usecase.LocalFormUseCase;
import app.contact.usecase.ScreenTrackingDependencies;
import app.listing.preview.PreviewFormatter;
import contact.presentation.FieldValidator;
import contact.presentation.ContactViewModel;
import feedback.ui.GeneralFeedbackViewModel;
import feedback.ui.SurveyFeedbackViewModel;
import feedback.survey.TimedSurveySubmitter;
import app.feedback.repository.SurveyLocalRepository;
import app.featureflags.FeatureFlagsViewModel;
import app.listing.contacts.ContactItemsFactory;
import app.listing.contacts.ListingDetailSectionBuilder;
import language.screen.LanguageViewModel;
import app.settings.ui.NotificationsScreenViewModel;
import map.pins.MapStyles;
import map.pins.PinIcons;
import app.map.screen.MapScreenDependencies;
import zs.RecommendationsSource;

public final class ViewModelComponentImpl extends BaseViewModelComponent {

    /**
     * The app-wide component. SwitchingProvider cases reach it both as component.parent and as
     * their own parent field, and both hold the same instance.
     */
    public final AppComponent parent;
    /**
     * The SavedStateHandle for the view model being built. Only ContactViewModel, DetailViewModel,
     * NoteViewModel and SearchAlertResultListViewModel receive it.
     */
    public final SavedStateHandle lifecycle;

    /**
     * Provider N builds the view model of case N in SwitchingProvider.get. Its key in
     * getHiltViewModelMap must name that same class, or a different type is returned under the
     * key.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;
    public SwitchingProvider provider17;
    public SwitchingProvider provider18;
    public SwitchingProvider provider19;
    public SwitchingProvider provider20;
    public SwitchingProvider provider21;
    public SwitchingProvider provider22;

    /**
     * All 23 providers are created eagerly but build nothing until get is called. Each one holds
     * this component, so view models built later still read the SavedStateHandle given here.
     */
    public ViewModelComponentImpl(AppComponent parent, ActivityRetainedComponentImpl parent2, SavedStateHandle lifecycle) {
        this.parent = parent;
        this.lifecycle = lifecycle;
        this.provider0 = new SwitchingProvider<>(parent, this, 0);
        this.provider1 = new SwitchingProvider<>(parent, this, 1);
        this.provider2 = new SwitchingProvider<>(parent, this, 2);
        this.provider3 = new SwitchingProvider<>(parent, this, 3);
        this.provider4 = new SwitchingProvider<>(parent, this, 4);
        this.provider5 = new SwitchingProvider<>(parent, this, 5);
        this.provider6 = new SwitchingProvider<>(parent, this, 6);
        this.provider7 = new SwitchingProvider<>(parent, this, 7);
        this.provider8 = new SwitchingProvider<>(parent, this, 8);
        this.provider9 = new SwitchingProvider<>(parent, this, 9);
        this.provider10 = new SwitchingProvider<>(parent, this, 10);
        this.provider11 = new SwitchingProvider<>(parent, this, 11);
        this.provider12 = new SwitchingProvider<>(parent, this, 12);
        this.provider13 = new SwitchingProvider<>(parent, this, 13);
        this.provider14 = new SwitchingProvider<>(parent, this, 14);
        this.provider15 = new SwitchingProvider<>(parent, this, 15);
        this.provider16 = new SwitchingProvider<>(parent, this, 16);
        this.provider17 = new SwitchingProvider<>(parent, this, 17);
        this.provider18 = new SwitchingProvider<>(parent, this, 18);
        this.provider19 = new SwitchingProvider<>(parent, this, 19);
        this.provider20 = new SwitchingProvider<>(parent, this, 20);
        this.provider21 = new SwitchingProvider<>(parent, this, 21);
        this.provider22 = new SwitchingProvider<>(parent, this, 22);
    }

    /**
     * Returns a new map object on each call. The providers in it are the fields set in the
     * constructor, so repeated calls hand out the same providers.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, javax.inject.Provider<ViewModel>> builder = MapBuilder.newMapBuilder(23);
        int defaultId = ProviderIds.DEFAULT_ID;
        // Each value is the provider itself, so every lookup followed by get builds a new
        // instance.
        builder.put("um.AppViewModel", this.provider0);
        builder.put("app.activity2.ActivityTracker", this.provider1);
        builder.put("contact.presentation.ContactViewModel", this.provider2);
        builder.put("app.createalert.ui.CreateAlertViewModel", this.provider3);
        builder.put("detail.presentation.DetailViewModel", this.provider4);
        builder.put("app.favourite.presentation.FavouriteViewModel", this.provider5);
        builder.put("app.featureflags.FeatureFlagsViewModel", this.provider6);
        builder.put("filters3.FiltersViewModel", this.provider7);
        builder.put("language.screen.LanguageViewModel", this.provider8);
        builder.put("app.search.ui.SearchNavigationHandler", this.provider9);
        builder.put("app.location.presentation.LocationInputNavigator", this.provider10);
        builder.put("app.map.MapViewModel", this.provider11);
        builder.put("app.map.screen.MapScreenViewModel", this.provider12);
        builder.put("app.favourite.presentation.NoteViewModel", this.provider13);
        builder.put("ju.h_2", this.provider14);
        builder.put("results.presentation.ResultListViewModel", this.provider15);
        builder.put("searchalert.result.SearchAlertResultListViewModel", this.provider16);
        builder.put("searchalert.presentation.alert.SearchAlertViewModel", this.provider17);
        builder.put("app.settings.SettingsViewModel", this.provider18);
        builder.put("feedback.ui.GeneralFeedbackViewModel", this.provider19);
        builder.put("app.settings.ui.NotificationsScreenViewModel", this.provider20);
        builder.put("feedback.ui.SurveyFeedbackViewModel", this.provider21);
        builder.put("app.welcome.ui.WelcomeViewModel", this.provider22);
        // Keys are class names; the map resolves them against the view model classes.
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, so no view model here is created through an assisted factory.
        return Collections.emptyMap();
    }

    /**
     * Each call builds a new CurrentSearchRepositoryImpl and LocationRepository over whatever
     * dao4Provider returns. Cases 3, 7, 9, 10, 12 and 15 call it, 7 and 15 more than once, and get
     * separate objects each time.
     */
    public final LocationRepository createTransport() {
        return new LocationRepository(new CurrentSearchRepositoryImpl(parent.dao4Provider.get()));
    }

    public final ListingsFetcher createRepository() {
        // Same construction as the ListingsFetcher built inline in cases 4 and 16. Cases 12 and 15
        // call this method, case 12 twice.
        return new ListingsFetcher(parent.provideContactRepository());
    }

    public final PinIcons createLocationSource() {
        // The application context comes from the AppComponent's appModule and goes through z_2.h
        // before use, a step repeated by every case that reads the context.
        Context context = parent.appModule.context;
        z_2.h(context);
        // Returns a new PinIcons per call. Case 11 calls this once and case 12 twice, so the map
        // reducer and the map screen hold different instances.
        return new PinIcons(context, parent.resourceProvider.get());
    }

    public final RecentSearchUseCase createStorage() {
        // daoProvider3 is asked twice, once for the use case and once for the repository it wraps.
        // Case 7 builds the same graph inline instead of calling here.
        return new RecentSearchUseCase(parent.daoProvider3.get(), new RecentSearchRepositoryImpl(parent.daoProvider3.get(), parent.dateTimeProvider.get()));
    }

    /**
     * One Provider type serves all 23 view models: the id fixed at construction picks the switch
     * case in get.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T>
     {

        public final AppComponent parent;

        /**
         * The component whose lifecycle and create methods the cases use. Its parent is the same
         * AppComponent as parent here.
         */
        public final ViewModelComponentImpl component;

        /**
         * Between 0 and 22 when built by the component's constructor; any other value makes get
         * throw.
         */
        public final int id;

        public SwitchingProvider(AppComponent parent, ViewModelComponentImpl component,
                int id) {
            this.parent = parent;
            this.component = component;
            this.id = id;
        }

        /**
         * Every return casts to T unchecked, and no case checks that the built object matches the
         * type the caller expects.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each case resolves its dependencies when get is called. Providers that cache return
            // shared objects, while everything built with new here belongs to the returned view
            // model alone.
            switch (this.id) {
                case 0:
                {
                    // Fetched once and given to the three lifecycle observers and to the view
                    // model, so all four act on the same BannerManager whatever
                    // bannerManagerProvider does per call.
                    BannerManager bannerManager = component.parent.bannerManagerProvider.get();
                    return (T) new um.AppViewModel(
                    new PauseObserver(bannerManager),
                    new ResumeObserver(bannerManager),
                    new DestroyObserver(bannerManager),
                    bannerManager);
                }

                case 1:
                {
                    // Needs nothing from AppComponent; all three parts are built fresh.
                    return (T) new ActivityTracker(
                    new ActivityRepository(),
                    new LayoutUtils(),
                    new StateFactory());
                }

                case 2:
                {
                    // provideContactRepository is called separately for ContactUseCase and
                    // LocalFormUseCase. ScreenTrackingDependencies pairs the search event
                    // processor with the linked map store, as the tracking helpers of other cases
                    // do.
                    return (T) new ContactViewModel(
                    component.lifecycle,
                    new ContactUseCase(component.parent.provideContactRepository()),
                    new LocalFormUseCase(component.parent.provideContactRepository()),
                    parent.networkStatusTrackerProvider.get(),
                    new FieldValidator(component.parent.resourceProvider.get()),
                    new ScreenTrackingDependencies(component.parent.searchEventProcessorProvider.get(),component.parent.linkedMapStoreProvider.get()),
                    parent.dispatcherProvider.get(),
                    parent.resourceProvider.get());
                }

                case 3:
                {
                    // The context is read from the same field and passed to z_2.h twice. The first
                    // goes to SearchSummaryBuilder and the second directly to
                    // CreateRentAlertUseCase; case 17 builds an identical CreateRentAlertUseCase.
                    Context context = component.parent.appModule.context;
                    z_2.h(context);
                    Context context2 = component.parent.appModule.context;
                    z_2.h(context2);
                    // CreateAlertUseCase wraps provideSearchAlertRepository. SendTrackingUseCase
                    // here is the app.searchalert.usecase class that case 17 also uses.
                    return (T) new app.createalert.ui.CreateAlertViewModel(
                    new CreateAlertUseCase(component.parent.provideSearchAlertRepository()),
                    new CreateRentAlertUseCase(AppComponent.provideGeoRepo(component.parent),new SearchSummaryBuilder(context,component.parent.resourceProvider.get()),context2),component.createTransport(),new SendTrackingUseCase(component.parent.searchEventProcessorProvider.get(),component.parent.linkedMapStoreProvider.get()),
                    parent.resourceProvider.get());
                }

                // DetailRepository is built twice here, once for GetDetailUseCase and once for
                // GetRecommendationsUseCase. DetailFeatureFlags is also built twice, once inside
                // ContactOptionsBuilder and once passed directly. Each copy is separate.
                case 4:
                {
                    // The SavedStateHandle comes first. sessionProvider is asked twice, for
                    // ListingDetailSectionBuilder and FeatureFlagsRepository. The search event
                    // processor is fetched twice, directly and for the detail SendTrackingUseCase.
                    // resourceProvider is read four times.
                    return (T) new DetailViewModel(
                    component.lifecycle,
                    new GetDetailUseCase(new DetailRepository(component.parent.detailApiProvider.get())),
                    new GetRecommendationsUseCase(new DetailRepository(component.parent.detailApiProvider.get())),
                    new TranslateUseCase(),
                    component.parent.provideListingRepo(),
                    new RecommendationsSource(component.parent.recommendationsRepositoryProvider.get()),
                    component.parent.searchEventProcessorProvider.get(),
                    parent.resourceProvider.get(),
                    new ListingDetailSectionBuilder(parent.resourceProvider.get(), new ContactItemsFactory(parent.resourceProvider.get()), parent.dateTimeProvider.get(), parent.sessionProvider.get()),
                    new ListingsFetcher(component.parent.provideContactRepository()),
                    new app.detail.domain.SendTrackingUseCase(component.parent.searchEventProcessorProvider.get(), parent.resourceProvider.get(), component.parent.linkedMapStoreProvider.get()),
                    component.parent.networkStatusTrackerProvider.get(),
                    new brarovel.IntegrationContext(new detail.wiring.FeatureFlagsRepository(parent.sessionProvider.get())));
                }

                case 5:
                {
                    // The analytics tracker is the one App Startup's analytics initializer holds.
                    FirebaseAnalyticsDependencies analytics = DependencyHolder.firebaseAnalyticsDependencies;
                    // When DependencyHolder.firebaseAnalyticsDependencies is unset,
                    // ScreenViewDependencies gets a null tracker instead of failing.
                    // provideListingRepo is called twice, for the first and third arguments.
                    return (T) new FavouriteViewModel(
                    component.parent.provideListingRepo(),
                    new ScreenViewDependencies(analytics == null ? null : analytics.tracker, component.parent.searchEventProcessorProvider.get(), component.parent.linkedMapStoreProvider.get()),
                    component.parent.provideListingRepo(),
                    new FavouriteResources(parent.resourceProvider.get()),
                    parent.dispatcherProvider.get(),
                    parent.resourceProvider.get(),
                    parent.dateTimeProvider.get());
                }

                case 6:
                {
                    // Uses the same sessionProvider that fills HgActivity.featureFlags in
                    // ActivityComponentImpl.
                    return (T) new FeatureFlagsViewModel(parent.sessionProvider.get());
                }

                case 7:
                {
                    Context context = parent.appModule.context;
                    z_2.h(context);
                    // filtersRepo is shared by ItemSourceImpl, ItemSourceHolder and
                    // LiveCountUseCase, and filterStates by ItemServiceImpl and LiveCountUseCase.
                    // createTransport is called three times below, giving three separate
                    // LocationRepository objects.
                    FiltersRepoImpl filtersRepo = new FiltersRepoImpl(context, parent.ApiProvider3.get());
                    FiltersStateRepoImpl filterStates = new FiltersStateRepoImpl(parent.dataStoreProvider4.get());
                    // FilterRepositoryImpl gets a LiveCountUseCase over filterStates, a new
                    // transport and filtersRepo, followed by the linked map store and the search
                    // event processor. The tracking use case takes those same two, in the same
                    // order, after its own transport.
                    return (T) new FiltersViewModel(
                    new ItemSourceImpl(filtersRepo),
                    new ItemServiceImpl(filterStates),
                    component.createTransport(),
                    new RecentSearchUseCase(parent.daoProvider3.get(), new RecentSearchRepositoryImpl(parent.daoProvider3.get(), parent.dateTimeProvider.get())),
                    new ItemSourceHolder(filtersRepo),
                    parent.networkStatusTrackerProvider.get(),
                    parent.dateTimeProvider.get(),
                    new FilterRepositoryImpl(new LiveCountUseCase(filterStates, component.createTransport(), filtersRepo), parent.linkedMapStoreProvider.get(), parent.searchEventProcessorProvider.get()),
                    parent.dispatcherProvider.get(),
                    parent.resourceProvider.get(),
                    new app.items.SendTrackingUseCase(component.createTransport(), parent.linkedMapStoreProvider.get(), parent.searchEventProcessorProvider.get()));
                }

                case 8:
                {
                    Context context = parent.appModule.context;
                    z_2.h(context);
                    // Needs only the application context and resources.
                    return (T) new LanguageViewModel(context, parent.resourceProvider.get());
                }

                case 9:
                {
                    // The last-search screen: its store reads the current search, the recent
                    // searches and the filter states, and builds each card's summary.
                    Context context = component.parent.appModule.context;
                    z_2.h(context);
                    // Fetched once and reused for both the use case and its repository, unlike
                    // createStorage, which asks daoProvider3 twice.
                    search.parameters.db.RecentSearchDao recentSearchDao = component.parent.daoProvider3.get();
                    // This ItemServiceImpl wraps its own FiltersStateRepoImpl over
                    // dataStoreProvider4, separate from the one built in case 7. The context feeds
                    // both SearchSummaryBuilder and SummaryHolder.
                    return (T) new SearchNavigationHandler(new LastSearchStore(
                    component.createTransport(),
                    new app.recentsearch.RecentSearchUseCase(recentSearchDao, new RecentSearchRepositoryImpl(recentSearchDao, component.parent.dateTimeProvider.get())),
                    new lastsearch2.SummaryUtils(new SearchSummaryBuilder(context, component.parent.resourceProvider.get())),
                    new app.items.ItemServiceImpl(new filters.FiltersStateRepoImpl(component.parent.dataStoreProvider4.get())),
                    new lastsearch2.SummaryHolder(context)));
                }

                case 10:
                {
                    // Only GeoRepoConfig receives this context.
                    Context context = component.parent.appModule.context;
                    z_2.h(context);
                    // provideGeoRepo is called twice, for GeoLocationSearch and ActionHolder. Two
                    // LocationHistoryRepositoryImpl objects are built over dao3Provider, one
                    // inside GeoService and one inside GeoRepoConfig.
                    return (T) new LocationInputNavigator(
                    new GeoLocationStateMachine(
                    new GeoLocationSearch(AppComponent.provideGeoRepo(component.parent)),
                    component.createTransport(),
                    new GeoService(new LocationHistoryRepositoryImpl(component.parent.dao3Provider.get())),
                    new NavigatorHolder(new GeoRepoImpl2(new GeoRepoConfig(new LocationHistoryRepositoryImpl(component.parent.dao3Provider.get()), context))),
                    new ActionHolder(AppComponent.provideGeoRepo(component.parent)),
                    component.parent.networkStatusTrackerProvider.get()),
                    new app.location.presentation.SendTrackingUseCase(component.parent.searchEventProcessorProvider.get(), component.parent.linkedMapStoreProvider.get()));
                }

                case 11:
                {
                    Context context = component.parent.appModule.context;
                    z_2.h(context);
                    // The location source comes from createLocationSource, and the geocoder from
                    // provideGeocoder wrapped in GeocoderWrapper. Only MapStyles takes the
                    // context.
                    return (T) new MapViewModel(
                    component.createLocationSource(),
                    new MapStyles(context),
                    new GeocoderWrapper(component.parent.provideGeocoder()));
                }

                case 12:
                {
                    // Only MapStyles receives this context.
                    Context context = component.parent.appModule.context;
                    z_2.h(context);
                    // createRepository runs twice, for MapReducer and for PreviewCardsEffect.
                    // createLocationSource also runs twice, for MapReducer and for the view model
                    // itself, and every call builds a new object. PreviewCardsEffect is the
                    // reducer's last argument.
                    return (T) new MapScreenViewModel(
                    new MapReducer(
                    new LoadSearchMapResultUseCase(new PreviewListingRemoteDataSource(component.parent.ApiProvider.get()), component.createTransport()),
                    component.createRepository(),
                    component.parent.provideListingRepo(),
                    component.createLocationSource(),
                    component.parent.resourceProvider.get(),
                    component.parent.networkStatusTrackerProvider.get(),
                    new PreviewCardsEffect(
                    new PreviewRepository(new PreviewRemoteSource(component.parent.detailApiProvider.get())),
                    new PreviewFormatter(component.parent.dateTimeProvider.get(),component.parent.resourceProvider.get()),
                    component.createRepository(),
                    component.parent.sessionProvider.get())),
                    component.createLocationSource(),
                    new MapStyles(context),
                    new MapScreenDependencies(component.parent.searchEventProcessorProvider.get(),component.parent.linkedMapStoreProvider.get()));
                }

                case 13:
                {
                    // provideContactRepository is called twice, for ListingByIdFetcher and for
                    // ListingsHolder.
                    return (T) new NoteViewModel(
                    component.lifecycle,
                    new MessagingDependencies(component.parent.provideListingRepo()),
                    new ListingByIdFetcher(component.parent.provideContactRepository()),
                    new ListingsHolder(component.parent.provideContactRepository()),
                    parent.dispatcherProvider.get(),
                    parent.resourceProvider.get());
                }

                case 14:
                {
                    // Built only from an ObserveAlertsUseCase over provideAlertsDao.
                    return (T) new ju.h_2(new ObserveAlertsUseCase(component.parent.provideAlertsDao()));
                }

                // createTransport() is called three times in this case: for the results repository,
                // for the tracking and passed directly. Each part gets its own LocationRepository.
                case 15:
                {
                    // bannerManagerProvider is asked twice, for BannerProvider and directly for
                    // AdsRepository. sessionProvider is asked three times, for SearchDependencies,
                    // for AdsConfig and directly. Whether these calls return the same objects
                    // depends on the providers.
                    return (T) new ResultListViewModel(
                    new LoadSearchResult(new app.search.LocationRepository(component.parent.ApiProvider3.get()),component.createTransport()),
                    new results.presentation.SearchDependencies(component.parent.dateTimeProvider.get(),component.parent.sessionProvider.get(),component.parent.resourceProvider.get()),
                    component.createRepository(),
                    component.createTransport(),
                    component.parent.provideListingRepo(),
                    AppComponent.provideSurveyVisibilityUseCase(parent),
                    component.parent.networkStatusTrackerProvider.get(),
                    new results.domain.SendTrackingUseCase(component.createTransport(),component.parent.linkedMapStoreProvider.get(),component.parent.searchEventProcessorProvider.get()),
                    component.parent.searchAlertUseCaseProvider.get(),
                    new AdsConfig(component.parent.sessionProvider.get()),
                    new CreateBannerKeywordsUseCase(component.createTransport(),component.parent.resourceProvider.get()),
                    new AdsRepository(new BannerProvider(component.parent.bannerManagerProvider.get()),component.parent.bannerManagerProvider.get()),
                    component.parent.resultProcessorProvider.get(),
                    component.parent.sessionProvider.get(),
                    component.parent.dispatcherProvider.get(),
                    component.parent.resourceProvider.get());
                }

                case 16:
                {
                    // provideSearchAlertRepository is called twice, for SearchAlertScheduler and
                    // SearchAlertRepository2. The SavedStateHandle is the second constructor
                    // argument here, not the first as in cases 2, 4 and 13.
                    return (T) new SearchAlertResultListViewModel(
                    new app.searchalert.usecase.LoadSearchResult(new app.searchalert.NonEmptyAlertsFetcher(component.parent.ApiProvider3.get()),new SearchAlertScheduler(component.parent.provideSearchAlertRepository()),new app.search3.SearchCriteriaMapper()),
                    component.lifecycle,
                    new searchalert2.LoadingCardDependencies(component.parent.dateTimeProvider.get(),component.parent.resourceProvider.get()),
                    new ListingsFetcher(component.parent.provideContactRepository()),
                    component.parent.provideListingRepo(),
                    component.parent.networkStatusTrackerProvider.get(),
                    new app.searchalert.usecase.SearchAlertRepository2(component.parent.provideSearchAlertRepository()),
                    new app.searchalert.usecase.AlertContextProvider(component.parent.contextAndConfigProvider.get()),
                    component.parent.dispatcherProvider.get(),
                    component.parent.resourceProvider.get(),
                    component.parent.dateTimeProvider.get());
                }

                case 17:
                {
                    // provideSearchAlertRepository is called five times: three times as plain
                    // arguments and once each inside CheckLoadAlertMigrationUseCase and
                    // SearchAlertScheduler. The two context reads follow the same pattern as case
                    // 3.
                    Context context = component.parent.appModule.context;
                    z_2.h(context);
                    Context context2 = component.parent.appModule.context;
                    z_2.h(context2);
                    return (T) new SearchAlertViewModel(
                    component.parent.provideSearchAlertRepository(),
                    component.parent.provideSearchAlertRepository(),
                    new CreateRentAlertUseCase(AppComponent.provideGeoRepo(component.parent),new SearchSummaryBuilder(context,component.parent.resourceProvider.get()),context2),
                    component.parent.provideSearchAlertRepository(),
                    new CheckLoadAlertMigrationUseCase(parent.provideSearchAlertRepository()),
                    new SearchAlertScheduler(component.parent.provideSearchAlertRepository()),
                    new SendTrackingUseCase(component.parent.searchEventProcessorProvider.get(),component.parent.linkedMapStoreProvider.get()),
                    parent.contextAndConfigProvider.get());
                }

                case 18:
                {
                    // Preferences are read through a SharedPreferencesStore over
                    // sharedPreferencesProvider, wrapped in HostWrapper.
                    return (T) new SettingsViewModel(new HostWrapper(new SharedPreferencesStore(component.parent.sharedPreferencesProvider.get())));
                }

                case 19:
                {
                    // Cases 19 and 21 build the same graph. Each has its own TimedSurveySubmitter
                    // and SurveyLocalRepository over dataStoreProvider5, plus the service from
                    // provideFeedbackService.
                    return (T) new GeneralFeedbackViewModel(
                    new TimedSurveySubmitter(component.parent.dateTimeProvider.get(),new SurveyLocalRepository(component.parent.dataStoreProvider5.get()),AppComponent.provideFeedbackService(component.parent)),
                    parent.dispatcherProvider.get());
                }

                case 20:
                {
                    // Uses provideSearchAlertRepo, a different AppComponent method from the
                    // provideSearchAlertRepository used by cases 3, 16 and 17.
                    return (T) new NotificationsScreenViewModel(parent.provideSearchAlertRepo());
                }

                case 21:
                {
                    // Same construction as case 19, but the two view models never share these
                    // objects.
                    return (T) new SurveyFeedbackViewModel(
                    new TimedSurveySubmitter(component.parent.dateTimeProvider.get(),new SurveyLocalRepository(component.parent.dataStoreProvider5.get()),AppComponent.provideFeedbackService(component.parent)),
                    parent.dispatcherProvider.get());
                }

                case 22:
                {
                    // Reads the same sharedPreferencesProvider that backs HgActivity's
                    // WelcomeScreenShownUseCase in ActivityComponentImpl.
                    return (T) new app.welcome.ui.WelcomeViewModel(new WelcomePreferencesStore(component.parent.sharedPreferencesProvider.get()));
                }

                default:
                    // Reached only for an id outside 0 to 22; the error carries that id, for
                    // example 23.
                    throw new AssertionError(id);
            }
        }
    }

    public static final class ProviderIds {
        public static final int DEFAULT_ID;

        static {
            DEFAULT_ID = 0;
        }
    }
}
