package app.favourite.presentation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import n1.r7_2
import app.snackbar.model.BasicSnackbar

public suspend fun favouriteRemovalSnackbarContinuation(
  context: Context,
  snackbarHostState: SnackbarHostState,
  onDismissed: () -> Unit,
  onActionPerformed: () -> Unit,
) {
  val message = context.getString(ch.quaravik.mobile.R.string.Favourites_favouritesRemoved_snackBar_text)
  val actionLabel = context.getString(ch.quaravik.mobile.R.string.General_undo)

  // Suspends until the snackbar ends: a dismissal and the undo action each run their own callback,
  // and any other result runs neither.
  when (snackbarHostState.a(BasicSnackbar(message = message, actionLabel = actionLabel))) {
    r7_2.Dismissed -> onDismissed()
    r7_2.ActionPerformed -> onActionPerformed()
    else -> {}
  }
}
