/*
 * Checks that the deep-link patterns in the results, listing and search-alert link lists resolve
 * to the right nav-graph route and yield the right argument. graph builds a fresh NavGraph on
 * every call. Its NavigatorProvider has a graph navigator and a Compose navigator. It has a
 * "start" route with no links and four linked routes. Each linked route gets the NavDeepLink list
 * that deepLinks builds from one pattern list and one link-block constructor. match runs a parsed
 * URI through that graph's matchDeepLink, and assertOpens checks the matched route and one string
 * argument. A URI that no pattern accepts gives a null match.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;

import app.searchalert.navigation.AlertDetailDeepLink;
import app.searchalert.navigation.AlertResultDeepLink;
import app.searchalert.navigation.DetailDeepLink;
import app.searchalert.navigation.ResultListDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.util.q1_2;

/**
 * The links of app/navigation/*Links, registered on their routes the way the nav graph does (one
 * navDeepLink per pattern through the route's deep-link block), matched by navigation's own
 * deep-link matching.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {
    /**
     * Content for every registered route; these tests only match links and never draw a screen, so
     * it ignores its four parameters and returns Unit.
     */
    private static final Function4 NO_CONTENT = (scope, entry, composer, changed) -> Unit.INSTANCE;

    /**
     * Turns each pattern into one NavDeepLink: block wraps the pattern in the DSL block that
     * navDeepLink runs. The result keeps the order of the patterns, and an empty pattern list
     * gives an empty list.
     */
    private static List<NavDeepLink> deepLinks(List<String> patterns, java.util.function.Function<String, Function1> block) {
        List<NavDeepLink> links = new ArrayList<>();
        for (String pattern : patterns) {
            links.add(NavDeepLinkDslBuilderKt.navDeepLink(block.apply(pattern)));
        }
        return links;
    }

    private static NavGraph graph() {
        NavigatorProvider provider = new NavigatorProvider();
        // Registered before the builder is made, because NavGraphBuilder fetches the graph
        // navigator from the provider when it is constructed; the Compose navigator serves the
        // composable destinations.
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        // The start destination has no deep links, so a match can only land on one of the four
        // linked routes below.
        NavGraphBuilder builder = new NavGraphBuilder(provider, "start", null);
        q1_2.s(builder, "start", null, null, NO_CONTENT, 6);
        q1_2.s(builder, "resultListDeepLink", null, deepLinks(ResultsDeepLinks.resultsLinks, ResultListDeepLink::new), NO_CONTENT, 2);
        q1_2.s(builder, "detailDeepLink", null, deepLinks(ListingDeepLinks.listingLinks, DetailDeepLink::new), NO_CONTENT, 2);
        q1_2.s(builder, "searchAlertDetail", null, deepLinks(AlertDetailLinks.alertDetailLinks, AlertDetailDeepLink::new), NO_CONTENT, 2);
        q1_2.s(builder, "searchAlertResult", null, deepLinks(AlertResultLinks.alertResultLinks, AlertResultDeepLink::new), NO_CONTENT, 2);
        return builder.build();
    }

    private static NavDestination.DeepLinkMatch match(String uri) {
        // A new graph per call keeps the tests independent. The request carries only the URI, with
        // no action or MIME type, so the patterns' URIs alone decide the match.
        return graph().matchDeepLink(new NavDeepLinkRequest(Uri.parse(uri), null, null));
    }

    private static void assertOpens(String uri, String route, String argument, String value) {
        NavDestination.DeepLinkMatch match = match(uri);
        // The URI serves as the assertion message, so a failure names the link that went wrong.
        assertEquals(uri, route, match.getDestination().getRoute());
        Bundle args = match.getMatchingArgs();
        // getMatchingArgs holds the placeholder values taken from the URI, read here as strings.
        assertEquals(uri, value, args.getString(argument));
    }

    @Test
    public void resultLinksOpenTheResultListWithTheSearchParameter() {
        // Both schemes and both hosts must match, and the last path segment becomes searchParam.
        assertOpens("https://www.listings.example/rent/results/zurich-3room", "resultListDeepLink", "searchParam", "zurich-3room");
        assertOpens("http://test.listings.example/buy/results/bern", "resultListDeepLink", "searchParam", "bern");
    }

    @Test
    public void listingLinksOpenTheDetailWithTheListingIdInEveryLanguagePath() {
        assertOpens("https://www.listings.example/mieten/4001", "detailDeepLink", "listingId", "4001");
        assertOpens("https://www.listings.example/buy/4002", "detailDeepLink", "listingId", "4002");
        assertOpens("http://test.listings.example/louer/4003", "detailDeepLink", "listingId", "4003");
        assertOpens("https://www.listings.example/acquistare/4004", "detailDeepLink", "listingId", "4004");
    }

    @Test
    public void alertLinksOpenTheAlertDetailAndTheAlertResults() {
        // The alert-detail pattern has two placeholders, so alertId and listingId are both read
        // here instead of through assertOpens, which checks a single argument.
        NavDestination.DeepLinkMatch detail = match("listingsapp://searchalert/detail/77/4005");
        assertEquals("searchAlertDetail", detail.getDestination().getRoute());
        assertEquals("77", detail.getMatchingArgs().getString("alertId"));
        assertEquals("4005", detail.getMatchingArgs().getString("listingId"));
        assertOpens("listingsapp://searchalert/result/77", "searchAlertResult", "alertId", "77");
    }

    @Test
    public void otherHostsAndPathsOpenNothing() {
        // An unknown host and an unknown language segment must both give null, not a fall back to
        // the start route.
        assertNull(match("https://www.elsewhere.example/rent/results/x"));
        assertNull(match("https://www.listings.example/lease/4001"));
    }
}
