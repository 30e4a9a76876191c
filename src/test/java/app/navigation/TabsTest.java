package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.compose.ComposeNavigator;

import app.ui.state.BottomBarItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.util.q1_2;

/**
 * The bottom bar's tab logic: the tab a route belongs to (TabLookup, over tabs shaped like
 * HgActivity.createState, where search owns "filter" and "resultList"), and a tab tap's navigation
 * (TabNavOptionsBuilder on the app's real NavHostController) keeping each tab's last route.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static final Function4 NO_CONTENT = (scope, entry, composer, changed) -> Unit.INSTANCE;
    private static final BottomBarItem SEARCH = new BottomBarItem(1, "filter", 1, 1);
    private static final BottomBarItem FAVOURITE = new BottomBarItem(2, "favourite", 2, 2);
    private static final BottomBarItem MORE = new BottomBarItem(3, "more", 3, 3);

    private static Map<BottomBarItem, List<String>> tabs() {
        Map<BottomBarItem, List<String>> tabs = new LinkedHashMap<>();
        tabs.put(SEARCH, Arrays.asList("filter", "resultList"));
        tabs.put(FAVOURITE, Collections.singletonList("favourite"));
        tabs.put(MORE, Collections.singletonList("more"));
        return tabs;
    }

    /** The graph's tab routes as AppNavGraphBuilder registers them: "searchGraph" opens "filter". */
    private static NavHostController navController() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NavHostController controller = new NavHostController(activity);
        controller.setLifecycleOwner(activity);
        controller.setViewModelStore(activity.getViewModelStore());
        controller.getNavigatorProvider().addNavigator(new NavGraphNavigator(controller.getNavigatorProvider()));
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        NavGraphBuilder root = new NavGraphBuilder(controller.getNavigatorProvider(), "searchGraph", null);
        NavGraphBuilder search = new NavGraphBuilder(root.getProvider(), "filter", "searchGraph");
        q1_2.s(search, "filter", null, null, NO_CONTENT, 6);
        root.addDestination(search.build());
        for (String route : new String[] {"resultList", "detail", "favourite", "more"}) {
            q1_2.s(root, route, null, null, NO_CONTENT, 6);
        }
        controller.setGraph(root.build(), null);
        return controller;
    }

    private static void tapTab(NavHostController controller, String route) {
        controller.navigate(route, NavOptionsBuilderKt.navOptions(new TabNavOptionsBuilder(controller)), null);
    }

    private static String current(NavHostController controller) {
        return controller.getCurrentDestination().getRoute();
    }

    @Test
    public void aRouteSelectsTheTabThatOwnsIt() {
        assertEquals(SEARCH, TabLookup.findTab("resultList", tabs()));
        assertEquals(SEARCH, TabLookup.findTab("filter", tabs()));
        assertEquals(MORE, TabLookup.findTab("more", tabs()));
        // no tab owns the detail screen (the bar hides there), nor an empty back stack
        assertNull(TabLookup.findTab("detail", tabs()));
        assertNull(TabLookup.findTab(null, tabs()));
    }

    @Test
    public void tappingATabOpensItsRouteAndReturningRestoresTheTabsLastRoute() {
        NavHostController controller = navController();
        assertEquals("filter", current(controller));
        controller.navigate("resultList", null, null);

        // the tab handler opens a tab's route anew when it is not on the back stack
        assertEquals(false, NavigationExtensions.hasRoute(controller, "favourite"));
        tapTab(controller, "favourite");
        assertEquals("favourite", current(controller));
        assertEquals(false, NavigationExtensions.hasRoute(controller, "resultList"));
        assertEquals(FAVOURITE, TabLookup.findTab(current(controller), tabs()));

        // the search tab's last route was resultList: tapping search goes back to it, over filter
        tapTab(controller, "resultList");
        assertEquals("resultList", current(controller));
        assertEquals(SEARCH, TabLookup.findTab(current(controller), tabs()));
        controller.popBackStack();
        assertEquals("filter", current(controller));
    }

    @Test
    public void tappingTheSameTabTwiceKeepsOneCopyOfItsRoute() {
        NavHostController controller = navController();
        tapTab(controller, "more");
        tapTab(controller, "more");
        assertEquals("more", current(controller));
        controller.popBackStack();
        assertEquals("filter", current(controller));
    }
}
