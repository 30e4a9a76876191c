/*
 * Fills the NavHost's graph: each route name is registered with a composable screen lambda built
 * around the shared navController, and some screens also get the activity, its browser or its
 * resource provider. The filter and location input screens sit in a nested graph routed
 * searchGraph, which NavHostContentLambda may choose as start destination instead of welcome. Four
 * routes also accept deep links built from lists of link strings, and two routes declare a named
 * argument. The activity's browser and resourceProvider fields must be set before the graph is
 * built, or building stops partway with an exception.
 */
package in;

import sdk.util.q1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.AlertDetailLinks;
import app.navigation.AlertResultLinks;
import app.navigation.ListingDeepLinks;
import app.navigation.ResultsDeepLinks;

import app.browser.UrlOpener;

import app.contact.ContactNavigationLambda;

import app.alert.navigation.CreateAlertAction;

import app.searchalert.navigation.AlertDetailDeepLink;
import app.searchalert.navigation.AlertDetailScreen;
import app.searchalert.navigation.AlertResultDeepLink;
import app.searchalert.navigation.ArgumentTypeSetter;
import app.searchalert.navigation.DetailDeepLink;
import app.searchalert.navigation.ResultListDeepLink;
import app.searchalert.navigation.SearchAlertsListScreen;
import app.searchalert.navigation.SearchAlertsScreen;
import app.searchalert.navigation.SearchParamRoute;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.DetailScreenContent;
import app.navigation2.GalleryScreenContent;

import app.navigation.bridge.FavouriteRouteContent;
import app.navigation.bridge.NoteRouteContent;

import navigation.FeatureFlagsRouteLambda;

import feedback.FeedbackDismissLambda;
import feedback.FeedbackNavArgumentSetup;
import feedback.FeedbackShowLambda;
import feedback.RatingResultLambda;

import createad.NavigationRouter;
import createad.NavigationScreen;

import bridatro.LastSearchRouteContent;

import kotlin.Unit;

import app.navigation.bridge.MapScreenRoute;
import app.navigation.actions.OpenLocationPickerAction;

import kotlin.collections.CollectionsKt;

import navigation.routes.LegalRouteContent;
import navigation.routes.MoreRouteContent;
import navigation.routes.NavigationRouteContent;

import navigation2.NotificationsRouteContent;

import app.navigation3.ResultListRouteContent;

import app.navigation4.FilterDestination;
import app.navigation4.LocationInputDestination;

import app.searchalert2.SearchAlertsRouteContent;
import app.searchalert2.SearchAlertsScreenContent;

import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import navigation.routes.SettingsRouteContent;

import app.navigation7.WebUrlRouteHandler;

import app.viewmodel2.ResourceProvider;

import xr.WelcomeRouteContent;

/**
 * Function1 receiving the NavGraphBuilder; it holds the controller and activity passed in by
 * NavHostContentLambda and returns Unit once every route is registered.
 */
public final class AppNavGraphBuilder extends Lambda implements Function1 {
    public final NavHostController $navController;
    public final BaseActivity $context;

    public AppNavGraphBuilder(NavHostController navController, BaseActivity baseActivity) {
        super(1);
        this.$navController = navController;
        this.$context = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // welcome and searchGraph, the two start destinations NavHostContentLambda can choose,
        // must stay registered here, since the NavHost starts at one of them.
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        NavHostController navController = this.$navController;
        Intrinsics.checkNotNullParameter(navController, "navController");
        WelcomeRouteContent welcomeRoute = new WelcomeRouteContent(navController);
        // Each registration passes the route name, optional argument and deep link lists (both
        // null here) and the screen content wrapped in a ComposableLambdaImpl with a fixed key.
        q1_2.s(navGraphBuilder, "welcome", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1571858199, true, welcomeRoute), 6);
        // nested graph holding the filter and location input screens
        NavGraphBuilder searchGraph = new NavGraphBuilder(navGraphBuilder.getProvider(), "filter", "searchGraph");
        FilterDestination filterRoute = new FilterDestination(navController);
        q1_2.s(searchGraph, "filter", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-242728006, true, filterRoute), 6);
        LocationInputDestination locationInputRoute = new LocationInputDestination(navController);
        q1_2.s(searchGraph, "locationInput", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1510002447, true, locationInputRoute), 6);
        // The nested graph is built and attached only after both child screens are added; screens
        // added to searchGraph after this call would not be part of it.
        navGraphBuilder.addDestination(searchGraph.build());
        LastSearchRouteContent lastSearchRoute = new LastSearchRouteContent(navController);
        q1_2.s(navGraphBuilder, "lastSearch", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(585827827, true, lastSearchRoute), 6);
        ResultListRouteContent resultListRoute = new ResultListRouteContent(navController);
        q1_2.s(navGraphBuilder, "resultList", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1837603612, true, resultListRoute), 6);
        // From here on several screens need the activity itself, not only the controller.
        BaseActivity context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        DetailScreenContent detailRoute = new DetailScreenContent(context, navController);
        q1_2.s(navGraphBuilder, "detail", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1398497888, true, detailRoute), 6);
        GalleryScreenContent galleryRoute = new GalleryScreenContent(navController);
        q1_2.s(navGraphBuilder, "detailGallery", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1419461509, true, galleryRoute), 6);
        ContactNavigationLambda contactRoute = new ContactNavigationLambda(navController);
        q1_2.s(navGraphBuilder, "contact", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-842666581, true, contactRoute), 6);
        FavouriteRouteContent favouriteRoute = new FavouriteRouteContent(navController);
        q1_2.s(navGraphBuilder, "favourite", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1151102494, true, favouriteRoute), 6);
        NoteRouteContent noteRoute = new NoteRouteContent(navController);
        q1_2.s(navGraphBuilder, "note", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1974590987, true, noteRoute), 6);
        MoreRouteContent moreRoute = new MoreRouteContent(navController);
        q1_2.s(navGraphBuilder, "more", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(700645230, true, moreRoute), 6);
        FeedbackDismissLambda feedbackRoute = new FeedbackDismissLambda(navController);
        q1_2.s(navGraphBuilder, "feedback", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(359115759, true, feedbackRoute), 6);
        FeedbackShowLambda moreFeedbackRoute = new FeedbackShowLambda(navController);
        q1_2.s(navGraphBuilder, "more.feedback", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(536669784, true, moreFeedbackRoute), 6);
        // One-element argument list naming rating, matching the {rating} placeholder in the survey
        // route; renaming one without the other breaks the route.
        List singletonList = CollectionsKt.listOf(androidx.activity.z_2.o("rating", FeedbackNavArgumentSetup.INSTANCE));
        RatingResultLambda surveyRoute = new RatingResultLambda(navController);
        q1_2.s(navGraphBuilder, "survey/{rating}", singletonList, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(2137835831, true, surveyRoute), 4);
        // browser is read straight from the activity; when it is unset,
        // throwUninitializedPropertyAccessException throws, so insert and every later route are
        // never registered and the exception leaves invoke. The throw null after it is never
        // reached.
        UrlOpener browser = context.browser;
        if (browser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browser");
            throw null;
        }
        ResourceProvider resourceProvider = context.resourceProvider;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
            throw null;
        }
        // The insert screen gets a router holding the activity, its browser and its resource
        // provider rather than the controller.
        NavigationRouter navigationRouter = new NavigationRouter(context, browser, resourceProvider);
        NavigationScreen insertRoute = new NavigationScreen(navigationRouter);
        q1_2.s(navGraphBuilder, "insert", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(803526369, true, insertRoute), 6);
        // The same field is read and checked again for the legal screen, with the same failure
        // case.
        UrlOpener legalBrowser = context.browser;
        if (legalBrowser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browser");
            throw null;
        }
        LegalRouteContent legalRoute = new LegalRouteContent(navController, legalBrowser);
        q1_2.s(navGraphBuilder, "legal", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1919201672, true, legalRoute), 6);
        NavigationRouteContent languageRoute = new NavigationRouteContent(navController);
        q1_2.s(navGraphBuilder, "language", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1342397672, true, languageRoute), 6);
        ArrayList resultsLinks = ResultsDeepLinks.resultsLinks;
        // Kotlin's collectionSizeOrDefault returns the size of a collection (10 only for a
        // non-collection), used as the initial capacity so the list holds one deep link per link
        // string.
        ArrayList resultsDeepLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultsLinks, 10));
        for (String s : (ArrayList<String>) resultsLinks) {
            // Each link string becomes one NavDeepLink through navDeepLink with a builder created
            // from that string; an empty link list leaves the route reachable only by its name.
            resultsDeepLinks.add(NavDeepLinkDslBuilderKt.navDeepLink(new ResultListDeepLink(s)));
        }
        SearchParamRoute resultListDeepLinkRoute = new SearchParamRoute(navController);
        // Registered with deep links and no argument list, so the links open the same destination
        // as navigating to resultListDeepLink by name.
        q1_2.s(navGraphBuilder, "resultListDeepLink", null, resultsDeepLinks, new androidx.compose.runtime.internal.ComposableLambdaImpl(767367184, true, resultListDeepLinkRoute), 2);
        ArrayList listingLinks = ListingDeepLinks.listingLinks;
        ArrayList listingDeepLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listingLinks, 10));
        for (String s : (ArrayList<String>) listingLinks) {
            listingDeepLinks.add(NavDeepLinkDslBuilderKt.navDeepLink(new DetailDeepLink(s)));
        }
        // Declares the listingId argument so the detail deep links can supply it.
        List listingArguments = CollectionsKt.listOf(androidx.activity.z_2.o("listingId", ArgumentTypeSetter.INSTANCE));
        SearchAlertsScreen detailDeepLinkRoute = new SearchAlertsScreen(context, navController);
        // The only route here given both an argument list and deep links; its screen also receives
        // the activity.
        q1_2.r(navGraphBuilder, "detailDeepLink", listingArguments, listingDeepLinks, new androidx.compose.runtime.internal.ComposableLambdaImpl(1544649671, true, detailDeepLinkRoute));
        // This list is cast to Iterable, so the capacity below is its size when it is a collection
        // and 10 otherwise.
        Iterable<String> alertDetailLinks = (Iterable) AlertDetailLinks.alertDetailLinks;
        ArrayList alertDetailDeepLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alertDetailLinks, 10));
        for (String s : alertDetailLinks) {
            alertDetailDeepLinks.add(NavDeepLinkDslBuilderKt.navDeepLink(new AlertDetailDeepLink(s)));
        }
        AlertDetailScreen alertDetailRoute = new AlertDetailScreen(context, navController);
        q1_2.s(navGraphBuilder, "searchAlertDetail", null, alertDetailDeepLinks, new androidx.compose.runtime.internal.ComposableLambdaImpl(1070623688, true, alertDetailRoute), 2);
        // Built the same way as the alert detail links, with each string wrapped by its own
        // builder type.
        Iterable<String> alertResultLinks = (Iterable) AlertResultLinks.alertResultLinks;
        ArrayList alertResultDeepLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alertResultLinks, 10));
        for (String s : alertResultLinks) {
            alertResultDeepLinks.add(NavDeepLinkDslBuilderKt.navDeepLink(new AlertResultDeepLink(s)));
        }
        SearchAlertsListScreen alertResultRoute = new SearchAlertsListScreen(navController);
        q1_2.s(navGraphBuilder, "searchAlertResult", null, alertResultDeepLinks, new androidx.compose.runtime.internal.ComposableLambdaImpl(596597705, true, alertResultRoute), 2);
        SettingsRouteContent settingsRoute = new SettingsRouteContent(navController);
        q1_2.s(navGraphBuilder, "settings", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1422247228, true, settingsRoute), 6);
        FeatureFlagsRouteLambda featureFlagsRoute = new FeatureFlagsRouteLambda(navController);
        q1_2.s(navGraphBuilder, "featureFlags", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1815874501, true, featureFlagsRoute), 6);
        MapScreenRoute mapRoute = new MapScreenRoute(navController);
        q1_2.s(navGraphBuilder, "map", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(2087668463, true, mapRoute), 6);
        OpenLocationPickerAction mapAddressRoute = new OpenLocationPickerAction(navController);
        q1_2.s(navGraphBuilder, "map.address", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1304395944, true, mapAddressRoute), 6);
        CreateAlertAction createAlertRoute = new CreateAlertAction(navController);
        q1_2.s(navGraphBuilder, "createAlert", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(396206763, true, createAlertRoute), 6);
        WebUrlRouteHandler webViewRoute = new WebUrlRouteHandler(navController);
        q1_2.s(navGraphBuilder, "webView", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1938535214, true, webViewRoute), 6);
        SearchAlertsRouteContent searchAlertsRoute = new SearchAlertsRouteContent(navController);
        q1_2.s(navGraphBuilder, "searchAlerts", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-32679509, true, searchAlertsRoute), 6);
        SearchAlertsScreenContent searchAlertsResultRoute = new SearchAlertsScreenContent(navController);
        q1_2.s(navGraphBuilder, "searchAlertsResult", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1706726188, true, searchAlertsResultRoute), 6);
        NotificationsRouteContent notificationsRoute = new NotificationsRouteContent(navController);
        q1_2.s(navGraphBuilder, "notifications", null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1992093853, true, notificationsRoute), 6);
        // Nothing is kept for later calls, so the graph reflects the activity's field values at
        // the moment it is built.
        return Unit.INSTANCE;
    }
}
