/*
 * Activity-level component with three jobs: it lists which view-model classes Hilt may build,
 * hands Hilt a factory made from that list and a view-model component builder, and fills
 * HgActivity's fields from providers of the app-wide component. Its own state is only the two
 * parent references, which it passes on to every builder it creates.
 */
package app.di;

import app.remoteconfig.CheckVersionUpdateUseCase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

import ew.WelcomeScreenShownUseCase;

import group.swissmarketplace.realestate.HgActivity;


public final class ActivityComponentImpl extends BaseActivityComponent {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl selfComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = selfComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory from a freshly built key map and a new
        // ViewModelComponentBuilderImpl. Hilt uses the keys to decide which view models go through
        // that builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The size hint matches the 23 entries put below. The same 23 names, in the same order,
        // key the providers in ViewModelComponentImpl.getHiltViewModelMap. A view model added or
        // removed here needs the same change there and a matching SwitchingProvider case.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(23);
        // Every entry maps to this one true value, so only the set of keys carries information.
        Boolean others = true;

        builder.put("um.AppViewModel", others);
        builder.put("app.activity2.ActivityTracker", others);
        builder.put("contact.presentation.ContactViewModel", others);
        builder.put("app.createalert.ui.CreateAlertViewModel", others);
        builder.put("detail.presentation.DetailViewModel", others);
        builder.put("app.favourite.presentation.FavouriteViewModel", others);
        builder.put("app.featureflags.FeatureFlagsViewModel", others);
        builder.put("filters3.FiltersViewModel", others);
        builder.put("language.screen.LanguageViewModel", others);
        builder.put("app.search.ui.SearchNavigationHandler", others);
        builder.put("app.location.presentation.LocationInputNavigator", others);
        builder.put("app.map.MapViewModel", others);
        builder.put("app.map.screen.MapScreenViewModel", others);
        builder.put("app.favourite.presentation.NoteViewModel", others);
        builder.put("ju.h_2", others);
        builder.put("results.presentation.ResultListViewModel", others);
        builder.put("searchalert.result.SearchAlertResultListViewModel", others);
        builder.put("searchalert.presentation.alert.SearchAlertViewModel", others);
        builder.put("app.settings.SettingsViewModel", others);
        builder.put("feedback.ui.GeneralFeedbackViewModel", others);
        builder.put("app.settings.ui.NotificationsScreenViewModel", others);
        builder.put("feedback.ui.SurveyFeedbackViewModel", others);
        builder.put("app.welcome.ui.WelcomeViewModel", others);

        // Keys are class names; the map resolves them against the view model classes.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Reached from ActivityContextListener through the ActivityInjector cast. Each call reads the
     * providers again, so a second call would replace every field.
     */
    @Override
    public final void injectActivity(HgActivity hgActivity) {
        // Each field comes from a provider of the app-wide component. sessionProvider feeds both
        // checkVersionUpdateUseCase and featureFlags.
        AppComponent appComponent2 = this.singletonComponent;
        // getWelcomeScreenShownUseCase and checkVersionUpdateUseCase are new objects on each injection. The other fields are
        // taken from providers directly.
        hgActivity.getWelcomeScreenShownUseCase = new WelcomeScreenShownUseCase(appComponent2.sharedPreferencesProvider.get());
        // updateManager receives whatever installReferrerClientProvider supplies, and
        // searchAlertMediator below takes dao2Provider's object. These pairings are what the
        // activity actually sees.
        hgActivity.updateManager = appComponent2.installReferrerClientProvider.get();
        hgActivity.checkVersionUpdateUseCase = new CheckVersionUpdateUseCase(appComponent2.sessionProvider.get());
        hgActivity.browser = appComponent2.urlOpenerProvider.get();
        hgActivity.resourceProvider = appComponent2.resourceProvider.get();
        hgActivity.searchAlertMediator = appComponent2.dao2Provider.get();
        hgActivity.featureFlags = appComponent2.sessionProvider.get();
    }

    public static final class ViewModelFactoryKeys {
        public static final int NO_KEY_COUNT = 0;
    }

    /**
     * Returns a new builder on every call, built from the same two parent components.
     */
    @Override
    public final ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }
}
