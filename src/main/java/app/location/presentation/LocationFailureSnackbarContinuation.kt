/*
 * Shows a warning snackbar carrying the current-location failure text, which the activity resolves
 * from string resources.
 */
package app.location.presentation

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import ch.quaravik.mobile.R
import app.snackbar.model.BasicSnackbar

suspend fun locationFailureSnackbar(
    snackbarHostState: SnackbarHostState,
    activity: Activity
) {
    // Suspends until the snackbar is dismissed or its action is taken.
    snackbarHostState.showSnackbar(
        BasicSnackbar(
            activity.getString(R.string.Alert_Current_Location_failure), null, 0,
            R.drawable.icon_warning_circle, 110
        )
    )
}
