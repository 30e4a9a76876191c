package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for switching tabs: pops up to the graph's start destination with
 * InclusiveBuilder's popUpTo options, and restores the state saved for the tab's route.
 */
public final class TabNavOptionsBuilder extends Lambda implements Function1 {
    public final NavController $navController;

    public TabNavOptionsBuilder(NavHostController navHostController) {
        super(1);
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        int startDestinationId = NavGraph.Companion.findStartDestination(this.$navController.getGraph()).getId();
        InclusiveBuilder inclusiveBuilder = InclusiveBuilder.instance;
        Intrinsics.checkNotNullParameter(inclusiveBuilder, "popUpToBuilder");
        navOptionsBuilder.popUpTo(startDestinationId, inclusiveBuilder);
        navOptionsBuilder.setRestoreState(true);
        return Unit.INSTANCE;
    }
}
