/*
 * Shows the favourite-removal snackbar with an undo action and suspends until it closes. It then
 * runs exactly one of the two callbacks, depending on how the snackbar ended.
 */
package app.favourite.presentation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.snackbar.model.BasicSnackbar

public suspend fun favouriteRemovalSnackbarContinuation(
  context: Context,
  snackbarHostState: SnackbarHostState,
  onDismissed: () -> Unit,
  onActionPerformed: () -> Unit,
) {
  val message = context.getString(ch.quaravik.mobile.R.string.Favourites_favouritesRemoved_snackBar_text)
  val actionLabel = context.getString(ch.quaravik.mobile.R.string.General_undo)

  // The caller's coroutine resumes only when the snackbar leaves the host. Tapping undo gives
  // ActionPerformed; any other close gives Dismissed.
  when (snackbarHostState.showSnackbar(BasicSnackbar(message, actionLabel, 0, null, 124))) {
    SnackbarResult.Dismissed -> onDismissed()
    SnackbarResult.ActionPerformed -> onActionPerformed()
  }
}
