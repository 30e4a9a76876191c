package app.navigation.bridge

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.favourite.presentation.NoteScreenKt

/**
 * Content of the "note" route (NoteBundle argument), taking a back-stack entry, a composer and an
 * int like the graph's other route contents: the note editor, leaving by navigating up.
 */
class NoteRouteContent(private val navController: NavHostController) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        NoteScreenKt.NoteScreen(BackNavigationAction(navController), composer, 0)
    }
}
