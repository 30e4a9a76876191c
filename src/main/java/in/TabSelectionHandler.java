/*
 * Handles a tap on a bottom bar tab. With no current tab nothing happens, and tapping the current
 * tab calls reselectTab. Tapping another tab goes to the route last stored for it in the
 * activity's tabRoutes.
 */
package in;

import androidx.navigation.NavOptionsBuilderKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavigationExtensions;
import app.navigation.TabNavOptionsBuilder;

import app.ui.state.BottomBarItem;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class TabSelectionHandler extends Lambda implements Function1 {
    public final BottomBarItem $selectedTab;
    public final NavHostController $navController;
    public final BaseActivity this$0;

    public TabSelectionHandler(BottomBarItem selectedTab, NavHostController navController, BaseActivity baseActivity) {
        super(1);
        this.$selectedTab = selectedTab;
        this.$navController = navController;
        this.this$0 = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomBarItem bottomBarItem = (BottomBarItem) obj;
        Intrinsics.checkNotNullParameter(bottomBarItem, "tab");
        BottomBarItem previous = this.$selectedTab;
        // selectedTab comes from the route lookup in AppContent and is null when the current route
        // belongs to no tab.
        if (previous != null) {
            String routeKey = bottomBarItem.route;
            String routeString = previous.route;
            // Tabs are compared by their route strings, not by object identity.
            boolean sameTab = Intrinsics.areEqual(routeKey, routeString);
            NavHostController controller = this.$navController;
            if (!sameTab) {
                // last route shown inside the tapped tab
                String tab = (String) MapsKt.getValue(this$0.tabRoutes, routeKey);
                Intrinsics.checkNotNullParameter(controller, "<this>");
                Intrinsics.checkNotNullParameter(tab, "tabRoute");
                // If the controller already has the remembered route, the back stack is popped back to it.
                // Only a route it does not have is pushed with navigate and TabNavOptionsBuilder
                // options.
                if (NavigationExtensions.hasRoute(controller, tab)) {
                    // Pops back to the remembered route while keeping it on the stack (inclusive
                    // false) and without saving the state of the popped entries.
                    controller.popBackStack(tab, false, false);
                } else {
                    controller.navigate(tab, NavOptionsBuilderKt.navOptions(new TabNavOptionsBuilder(controller)), null);
                }
            } else {
                NavigationExtensions.reselectTab(controller, routeString);
            }
        }
        return Unit.INSTANCE;
    }
}
