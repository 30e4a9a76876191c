package app.navigation.bridge;

import app.favourite.presentation.FavouriteScreenKt;

import cx.n_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.k_2;

import v5.h_2;
import v5.j_2;
import v5.y_2;

/**
 * Route content taking a back-stack entry, a composer and an int. It draws FavouriteScreen with an
 * AppNavigator wrapped around the stored controller.
 */
public final class MapScreenRoute extends Lambda implements n_2 {
    public final j_2 navController;

    public MapScreenRoute(y_2 navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        h_2 entry = (h_2) obj;
        k_2 composer = (k_2) obj2;
        ((Number) obj3).intValue();
        // The entry must be non-null even though nothing else reads it. The int is cast to Number
        // and discarded.
        Intrinsics.checkNotNullParameter(entry, "it");
        FavouriteScreenKt.FavouriteScreen(new AppNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
