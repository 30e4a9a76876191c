package app.navigation.bridge;

import app.detail.NoteNavigator;

import kotlin.jvm.internal.Intrinsics;

import v5.j_2;

/**
 * Adapts NoteNavigator so that goBack calls r() on the stored controller.
 */
public final class BackNavigationAction implements NoteNavigator {
    public final j_2 navController;

    public BackNavigationAction(j_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void goBack() {
        this.navController.r();
    }
}
