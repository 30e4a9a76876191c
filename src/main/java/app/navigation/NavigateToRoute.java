package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda that sets d from the current graph lookup, copies the popUpTo flag
 * into e, and sets c.
 */
public final class NavigateToRoute extends Lambda implements Function1 {
    public final NavController $navController;

    public NavigateToRoute(NavHostController navHostController) {
        super(1);
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.h(navOptionsBuilder, "$this$navigate");
        int ignored = NavGraph.n;
        int startDestinationId = NavGraph.Companion.a(this.$navController.i()).g;
        InclusiveBuilder inclusiveBuilder = InclusiveBuilder.instance;
        Intrinsics.h(inclusiveBuilder, "popUpToBuilder");
        navOptionsBuilder.d = startDestinationId;
        PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
        // The builder has to be configured before its a flag is copied into e; copying first would
        // carry the default value.
        inclusiveBuilder.invoke(popUpToBuilder);
        navOptionsBuilder.e = popUpToBuilder.a;
        navOptionsBuilder.c = true;
        return Unit.INSTANCE;
    }
}
