/*
 * Shows the favourite-added snackbar with an action label and a dismiss button, waits for the
 * user's response, then runs the callback that matches how it closed.
 */
package detail.presentation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.snackbar.model.BasicSnackbar
import ch.quaravik.mobile.R

internal class FavouriteSnackbarCollector(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val onDismissed: () -> Unit,
    private val onActionPerformed: () -> Unit,
) {
    suspend operator fun invoke() {
        val snackbarVisuals = BasicSnackbar(
            message = context.getString(R.string.Favourites_favouritesAdded_snackBar_text),
            actionLabel = context.getString(R.string.Favourites_favouritesAdded_snackBar_link),
            withDismissAction = true,
        )
        // showSnackbar suspends until the snackbar closes: the dismiss button or a timeout yields
        // Dismissed, and the action label yields ActionPerformed.
        when (snackbarHostState.showSnackbar(snackbarVisuals)) {
            SnackbarResult.Dismissed -> onDismissed()
            SnackbarResult.ActionPerformed -> onActionPerformed()
        }
    }
}
