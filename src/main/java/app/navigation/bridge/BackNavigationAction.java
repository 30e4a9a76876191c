/*
 * Implements NoteNavigator's single action as navigateUp on the NavController given at
 * construction; NoteRouteContent creates a fresh one each time it renders the note screen.
 */
package app.navigation.bridge;

import app.detail.NoteNavigator;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class BackNavigationAction implements NoteNavigator {
    public final NavController navController;

    public BackNavigationAction(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void goBack() {
        this.navController.navigateUp();
    }
}
