package app.snackbar.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The design system's snackbars ([SnackbarView]) in the Kotlin form, by parameter name, that the
 * map screen's snackbar content calls; colours are the defaults.
 */
object SnackbarComponent {
    /** The full snackbar: icon, title, message, an action and the close icon. */
    @Composable
    fun Snackbar(title: String?, text: String, actionText: String?, icon: Int, onActionClick: () -> Unit, onDismissAction: () -> Unit) =
        SnackbarView.instance.Snackbar(Modifier, icon, title, text, actionText, 0L, 0L, 0L, onActionClick, true, onDismissAction, currentComposer, 0, 0, 0xE0)

    /** The plain message snackbar. */
    @Composable
    fun SnackbarText(text: String) =
        SnackbarView.instance.SnackbarText(Modifier, text, 0L, 0L, currentComposer, 0, 1 or 4 or 8)

    /** The icon-and-message snackbar. */
    @Composable
    fun SnackbarMessage(modifier: Modifier = Modifier, leadingIcon: Int, text: String) =
        SnackbarView.instance.SnackbarMessage(modifier, leadingIcon, text, currentComposer, 0, 0)
}
