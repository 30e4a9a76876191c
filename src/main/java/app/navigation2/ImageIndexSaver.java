package app.navigation2;

import androidx.lifecycle.SavedStateHandle;

import detail.presentation.PageSelectListener;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Writes the selected gallery image index into the back stack entry's saved state and pops back,
 * so that the detail screen can restore the same image.
 */
public final class ImageIndexSaver implements PageSelectListener {

    public final NavController navController;

    public ImageIndexSaver(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onImageIndexChanged(int index) {
        // The key "SelectedImageIndex" must match the one AppNavigator.positionOf reads.
        // navController.s() runs even when no entry or saved state was found, so the index can be
        // dropped silently.
        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set("SelectedImageIndex", index);
            }
        }
        navController.popBackStack();
    }
}
