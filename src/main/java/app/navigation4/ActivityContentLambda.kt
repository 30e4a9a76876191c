/*
 * Renders the filters screen as a navigation destination, with a navigator built from the held
 * controller and current activity.
 */
package app.navigation4

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import filters3.FiltersScreen

public class ActivityContentLambda(host: NavController) {
    public val host: NavController = host

    @Composable
    public operator fun invoke(it: NavBackStackEntry) {
        // Throws ClassCastException if the composition's context is not a ComponentActivity.
        val activity = LocalContext.current as ComponentActivity
        FiltersScreen(navigator = SearchFlowNavigator(host, activity))
    }
}
