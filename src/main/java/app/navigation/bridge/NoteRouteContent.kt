package app.navigation.bridge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.favourite.presentation.NoteScreenKt

/** Content of the "note" route (NoteBundle argument): the note editor, leaving by navigating up. */
class NoteRouteContent(private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        NoteScreenKt.NoteScreen(BackNavigationAction(navController), composer, 0)
    }
}
