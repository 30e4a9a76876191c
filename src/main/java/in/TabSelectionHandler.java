package in;

import sdk.util.q1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavigationExtensions;
import app.navigation.TabNavOptionsBuilder;

import app.ui.state.BottomBarItem;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Handles a tap on a bottom bar tab. While no tab matches the current route ($selectedTab is
 * null), a tap does nothing.
 */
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
        if (previous != null) {
            String routeKey = bottomBarItem.route;
            String routeString = previous.route;
            // Tabs are compared only by their route strings. A tab whose route equals the current
            // tab's route counts as a reselect, not a switch.
            boolean sameTab = Intrinsics.areEqual(routeKey, routeString);
            NavHostController controller = this.$navController;
            if (!sameTab) {
                // last route shown inside the tapped tab
                String tab = (String) pw.j0_2.h0(routeKey, this$0.tabRoutes);
                Intrinsics.checkNotNullParameter(controller, "<this>");
                Intrinsics.checkNotNullParameter(tab, "tabRoute");
                // If the controller already has the remembered route, it goes through v5.j_2.t.
                // Only a route it does not have is pushed with navigate and TabNavOptionsBuilder
                // options.
                if (NavigationExtensions.hasRoute(controller, tab)) {
                    v5.j_2.t(controller, tab);
                } else {
                    controller.navigate(tab, q1_2.O(new TabNavOptionsBuilder(controller)), null);
                }
            } else {
                // A second tap on the current tab passes that tab's own route to reselectTab.
                NavigationExtensions.reselectTab(controller, routeString);
            }
        }
        return Unit.INSTANCE;
    }
}
