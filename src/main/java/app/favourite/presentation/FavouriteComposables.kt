package app.favourite.presentation

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.SnackbarView
import app.theme.SmgDimens
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import n1.AlertDialogState
import sdk.util.AdVisibilityHelper

internal object FavouriteComposables {

    /**
     * Renders nothing.
     */
    val Placeholder: @Composable () -> Unit = {
    }

    /**
     * Shows an action button only when the snackbar has an action label. Otherwise it shows plain
     * text.
     */
    val Snackbar: @Composable (AlertDialogState) -> Unit = {
        val snackbar = it.a() as BasicSnackbar
        if (snackbar.actionLabel != null) {
            // Keyed on the dialog state, so the click handler is rebuilt only when that state
            // changes.
            val onClick = remember(it) {
                ClearNoteAction(it)
            }
            SnackbarView.SnackbarAction(
                message = snackbar.message,
                actionLabel = snackbar.actionLabel!!,
                onClick = onClick,
            )
        } else {
            SnackbarView.SnackbarText(
                message = snackbar.message,
            )
        }
    }

    // Spacing item for the list.
    val Item: @Composable LazyItemScope.() -> Unit = {
        AdVisibilityHelper(
            modifier = Modifier.g(
                SmgDimens.Dimen16,
            ),
        )
    }
}
