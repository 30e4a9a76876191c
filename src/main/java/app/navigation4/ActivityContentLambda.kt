package app.navigation4

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import filters3.FiltersScreen
import navhost.CustomEntryProviderComponent
import navhost.EntryProviderComponent
import navhost.NavEntry

public class ActivityContentLambda(host: CustomEntryProviderComponent) {
    public val host: EntryProviderComponent = host

    @Composable
    public operator fun invoke(it: NavEntry) {
        // The cast throws a ClassCastException if the composition's context is not a
        // ComponentActivity.
        val activity = LocalContext.current as ComponentActivity
        FiltersScreen(navigator = SearchFlowNavigator(host, activity))
    }
}
