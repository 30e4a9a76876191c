package app.navigation.bridge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.favourite.presentation.FavouriteScreenKt

/** Content of the "favourite" tab: the favourites screen, navigating through AppNavigator. */
class FavouriteRouteContent(private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        FavouriteScreenKt.FavouriteScreen(AppNavigator(navController), composer, 0)
    }
}
