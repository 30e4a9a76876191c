/*
 * Extension helpers over NavController and SavedStateHandle: they test whether a route is on the
 * back stack, pop to or navigate to a route, read a saved value once, and navigate by route with
 * arguments while logging failures. hasRoute feeds navigateOrPop, so a route already on the stack
 * is popped to instead of being pushed again. navigateToUri$default first matches the route
 * against the current graph so that a bundle can travel with a navigation by destination id. Any
 * exception it meets is caught and logged, together with details of the matched graph.
 */
package app.navigation;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import androidx.collection.SparseArrayCompat;
import androidx.collection.SparseArrayKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class NavigationExtensions {

    @SuppressLint({"RestrictedApi"})
    public static final boolean hasRoute(NavController navController, String route) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        // Compares with equals against each entry's destination route string, which is the route
        // template. A route with filled-in arguments therefore only matches an identical template
        // string.
        Iterable iterable = navController.getCurrentBackStack().getValue();
        // Presizes the list to the collection's size, or to 10 when the value is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((NavBackStackEntry) it.next()).getDestination().getRoute());
        }
        return arrayList.contains(route);
    }

    public static final <T> T consumeSavedState(SavedStateHandle stateHandle, String key) {
        // The cast is unchecked, so T must match what was stored. A missing key yields null.
        T t = (T) stateHandle.get(key);
        // Removing the key after reading means each stored value is delivered only once, and a
        // second call returns null.
        stateHandle.remove(key);
        return t;
    }

    public static final void navigateOrPop(NavController navController, String route) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        if (hasRoute(navController, route)) {
            // With inclusive false, the entry for route stays on top and only the entries above it
            // are removed. With saveState false, their state is not kept.
            navController.popBackStack(route, false, false);
        } else {
            navController.navigate(route, null, null);
        }
    }

    public static void navigateToUri$default(NavController navController, String route, Bundle bundle, int mask) {
        // Mask bit 2 marks the bundle argument as omitted, and it is then forced to null.
        if ((mask & 2) != 0) {
            bundle = null;
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Uri uri = Uri.parse(NavDestination.Companion.createRoute(route));
        Intrinsics.checkNotNullParameter(uri, "uri");
        NavDeepLinkRequest navDeepLinkRequest = new NavDeepLinkRequest(uri, null, null);
        // Navigation 2.8 no longer lists a route among a destination's deep links, so the route is
        // matched as a route (else the bundle would be dropped on the fallback below).
        NavDestination.DeepLinkMatch deepLinkMatch = navController.getGraph().matchRouteComprehensive(route, true, true, navController.getGraph());
        try {
            if (deepLinkMatch != null) {
                navController.navigate(deepLinkMatch.getDestination().getId(), bundle, null, null);
            } else {
                // With no match, navigation falls back to the route string, and the bundle is not
                // passed.
                navController.navigate(route, null, null);
            }
        } catch (Exception e) {
            // Collects the routes of every destination in the matched destination's parent graph.
            // With no match, or with no parent, the list stays empty.
            ArrayList arrayList = new ArrayList();
            if (deepLinkMatch != null) {
                NavDestination navDestination = deepLinkMatch.getDestination();
                if (navDestination != null) {
                    NavGraph navGraph = navDestination.getParent();
                    if (navGraph != null) {
                        SparseArrayCompat<NavDestination> nodes = navGraph.getNodes();
                        if (nodes != null) {
                            Iterator<NavDestination> nodeIterator = SparseArrayKt.valueIterator(nodes);
                            while (nodeIterator.hasNext()) {
                                arrayList.add(nodeIterator.next().getRoute());
                            }
                        }
                    }
                }
            }
            NavDestination navDestination2;
            NavGraph navGraph2;
            String graphRoute;
            if (deepLinkMatch != null && (navDestination2 = deepLinkMatch.getDestination()) != null && (navGraph2 = navDestination2.getParent()) != null) {
                graphRoute = navGraph2.getRoute();
            } else {
                graphRoute = null;
            }
            NavDestination navDestination3;
            NavGraph navGraph3;
            String startName;
            if (deepLinkMatch != null && (navDestination3 = deepLinkMatch.getDestination()) != null && (navGraph3 = navDestination3.getParent()) != null) {
                // The start destination name is computed lazily from its route or, failing that, its id.
                startName = navGraph3.getStartDestDisplayName();
                Intrinsics.checkNotNull(startName);
            } else {
                startName = null;
            }
            NavDestination navDestination4;
            String endRoute;
            if (deepLinkMatch != null && (navDestination4 = deepLinkMatch.getDestination()) != null) {
                endRoute = navDestination4.getRoute();
            } else {
                endRoute = null;
            }
            // A limit of -1 means no truncation, so the "..." marker never appears.
            String routes = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
            // With no match, the message reads "graph: null, start: null, end: null, routes: ,
            // args: ", followed by the bundle and then null for both navOptions and
            // navigatorExtras.
            StringBuilder sbB = new StringBuilder("graph: ").append(graphRoute).append(", start: ").append(startName).append(", end: ");
            sbB.append(endRoute).append(", routes: ").append(routes).append(", args: ");
            Timber.Forest.e(e, sbB.append(bundle).append(", navOptions: ").append((Object) null).append(", navigatorExtras: ")
                    .append((Object) null).toString());
        }
    }

    /**
     * A tap on the tab already selected: back to that tab's own route (for search, from the result
     * list back to the filter), when it is on the back stack.
     */
    public static final void reselectTab(NavController navController, String route) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        // If route is not on the back stack, nothing is popped. The boolean result is ignored, so
        // the tap then has no effect.
        navController.popBackStack(route, false, false);
    }
}
