package app.navigation.bridge;

import app.favourite.presentation.FavouriteScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

/**
 * Content of the "favourite" route, taking a back-stack entry, a composer and an int. It draws
 * FavouriteScreen with an AppNavigator wrapped around the stored controller.
 */
public final class FavouriteRouteContent extends Lambda implements Function3 {
    public final NavController navController;

    public FavouriteRouteContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The entry must be non-null even though nothing else reads it. The int is cast to Number
        // and discarded.
        Intrinsics.checkNotNullParameter(entry, "it");
        FavouriteScreenKt.FavouriteScreen(new AppNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
