/*
 * Writes the received operation state into the saved state of the previous back stack entry, under
 * "feedback_screen_result", and then pops the current destination.
 */
package feedback;

import androidx.lifecycle.SavedStateHandle;

import app.ui.state.OperationState;

import kotlin.jvm.internal.Intrinsics;

import feedback.ui.FeedbackEventHandler;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class FeedbackScreenResultListener implements FeedbackEventHandler {
    public final NavController navController;

    public FeedbackScreenResultListener(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // feedback.ui.FeedbackEventHandler
    public final void onEvent(OperationState operationState) {
        Intrinsics.checkNotNullParameter(operationState, "screenResult");
        NavController navController = this.navController;
        // The result must be set before popBackStack so that the entry being returned to already
        // holds it; with no previous entry the result is dropped, but the pop still runs.
        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set("feedback_screen_result", operationState);
            }
        }
        navController.popBackStack();
    }
}
