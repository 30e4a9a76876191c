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

import com.applovin.impl.adview.m0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import pw.r_2;
import pw.x_2;

import s0.e0_2;

public final class NavigationExtensions {

    @SuppressLint({"RestrictedApi"})
    public static final boolean hasRoute(NavController navController, String route) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        Iterable iterable = navController.g;
        ArrayList arrayList = new ArrayList(r_2.v(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((NavBackStackEntry) it.next()).b.h);
        }
        return arrayList.contains(route);
    }

    /**
     * The value is read before c runs for the same key; swapping the two calls would change what
     * is returned.
     */
    public static final <T> T consumeSavedState(SavedStateHandle stateHandle, String key) {
        T t = (T) stateHandle.get(key);
        stateHandle.remove(key);
        return t;
    }

    public static final void navigateOrPop(NavController navController, String route) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        // An existing back stack entry for route sends the call to t instead of n.
        if (hasRoute(navController, route)) {
            NavController.t(navController, route);
        } else {
            navController.navigate(route, null, null);
        }
    }

    /**
     * Default-arguments bridge: when bit 2 of mask is set the caller omitted bundle, so it becomes
     * null whatever was passed.
     */
    public static void navigateToUri$default(NavController navController, String route, Bundle bundle, int mask) {
        if ((mask & 2) != 0) {
            bundle = null;
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        int ignored = NavDestination.i;
        // The route is turned into a Uri and matched against the current graph; a match navigates
        // by the destination's g id with bundle, otherwise by the raw route.
        Uri uri = Uri.parse(NavDestination.Companion.a(route));
        Intrinsics.checkNotNullParameter(uri, "uri");
        NavDeepLinkRequest navDeepLinkRequest = new NavDeepLinkRequest(uri, null, null);
        NavDestination.DeepLinkMatch deepLinkMatch = navController.getGraph().m(navDeepLinkRequest);
        // Exceptions from either navigate call are logged and swallowed, so this method returns
        // normally after a failed navigation.
        try {
            if (deepLinkMatch != null) {
                navController.m(deepLinkMatch.getDestination().g, bundle, null, null);
            } else {
                navController.navigate(route, null, null);
            }
        } catch (Exception e) {
            // Collects h of every node in the NavGraph held by the matched destination's b; stays
            // empty when there is no match or a link is null.
            ArrayList arrayList = new ArrayList();
            if (deepLinkMatch != null) {
                NavDestination navDestination = deepLinkMatch.getDestination();
                if (navDestination != null) {
                    NavGraph navGraph = navDestination.getParent();
                    if (navGraph != null) {
                        s0.c0_2<NavDestination> nodes = navGraph.j;
                        if (nodes != null) {
                            e0_2 nodeIterator = f6.f_2.e(nodes);
                            while (nodeIterator.hasNext()) {
                                arrayList.add(((NavDestination) nodeIterator.next()).h);
                            }
                        }
                    }
                }
            }
            t10.a_2.b_2 logger = t10.a_2.a;
            NavDestination navDestination2;
            NavGraph navGraph2;
            String graphRoute;
            // Each lookup falls back to null, so a failed match still produces a full log line.
            if (deepLinkMatch != null && (navDestination2 = deepLinkMatch.getDestination()) != null && (navGraph2 = navDestination2.getParent()) != null) {
                graphRoute = navGraph2.h;
            } else {
                graphRoute = null;
            }
            NavDestination navDestination3;
            NavGraph navGraph3;
            String startName;
            if (deepLinkMatch != null && (navDestination3 = deepLinkMatch.getDestination()) != null && (navGraph3 = navDestination3.getParent()) != null) {
                // The start destination name is computed lazily from its route or, failing that, its id.
                if (navGraph3.l == null) {
                    String startRoute = navGraph3.m;
                    navGraph3.l = startRoute == null ? String.valueOf(navGraph3.k) : startRoute;
                }
                startName = navGraph3.l;
                Intrinsics.checkNotNull(startName);
            } else {
                startName = null;
            }
            NavDestination navDestination4;
            String endRoute;
            if (deepLinkMatch != null && (navDestination4 = deepLinkMatch.getDestination()) != null) {
                endRoute = navDestination4.h;
            } else {
                endRoute = null;
            }
            String routes = x_2.V(arrayList, ",", null, null, null, 62);
            StringBuilder sbB = m0_2.b("graph: ", graphRoute, ", start: ", startName, ", end: ");
            m0_2.d(sbB, endRoute, ", routes: ", routes, ", args: ");
            // navOptions and navigatorExtras are always logged as null because neither navigate
            // call above passes them.
            logger.c(e, sbB.append(bundle).append(", navOptions: ").append((Object) null).append(", navigatorExtras: ")
                    .append((Object) null).toString());
        }
    }
}
