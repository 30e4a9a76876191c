/*
 * Holds the favourites screen's composable lambdas as static fields: an app-bar slot that draws
 * nothing, a snackbar renderer and a list footer. The snackbar renderer shows an action snackbar
 * when the snackbar has an action label and a text-only one otherwise.
 */
package app.favourite.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.remember
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.SnackbarView
import app.theme.SmgDimens
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

internal object FavouriteComposables {

    @JvmField
    val appBarContent: @Composable () -> Unit = {
    }

    /**
     * Every snackbar shown through this renderer must carry BasicSnackbar visuals, because the
     * cast throws ClassCastException for any other type.
     */
    @JvmField
    val snackbar: @Composable (SnackbarData) -> Unit = {
        val snackbar = it.visuals as BasicSnackbar
        if (snackbar.actionLabel != null) {
            // The action is keyed on the SnackbarData, so each new snackbar gets its own
            // ClearNoteAction and recompositions of the same one reuse it.
            val onClick = remember(it) {
                ClearNoteAction(it)
            }
            // Modifier and the three colours take their defaults.
            SnackbarView.instance.SnackbarAction(
                null, snackbar.message, snackbar.actionLabel!!, 0L, 0L, 0L, onClick,
                currentComposer, 0, 1 or 8 or 16 or 32,
            )
        } else {
            // Text-only variant used when no action label is set.
            SnackbarView.instance.SnackbarText(null, snackbar.message, 0L, 0L, currentComposer, 0, 1 or 4 or 8)
        }
    }

    // Spacing item for the list.
    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(
                Dp(SmgDimens.getDimen16()),
            ),
        )
    }
}
