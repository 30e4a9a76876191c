package xr

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.welcome.ui.WelcomeNavigator
import app.welcome.ui.WelcomeScreen

/**
 * Content of the "welcome" route. Once the flag is stored the screen proceeds to "searchGraph"
 * (which opens "filter"), and "welcome" leaves the back stack.
 */
class WelcomeRouteContent(private val navController: NavHostController) :
    Function3<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        WelcomeScreen.WelcomeRoute(object : WelcomeNavigator {
            override fun proceed() {
                navController.navigate("searchGraph") {
                    popUpTo("welcome") { inclusive = true }
                }
            }
        }, composer, 0)
    }
}
