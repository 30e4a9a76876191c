package app.snackbar.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The design system's snackbars ([SnackbarView]) by the parameter names the detail screen's snackbar content
 * (detail.presentation.SnackbarContent) calls them with; colours left out are the snackbar theme's.
 */
object SmgSnackbar {
    /** Icon, title, message, an action ([onClickAction]) and the close icon ([optionAction]), in the given colours. */
    @Composable
    fun Snackbar(
        modifier: Modifier,
        leadingIconRes: Int,
        title: String?,
        message: String,
        actionLabel: String?,
        leadingIconColor: Color,
        contentColor: Color,
        backgroundColor: Color,
        optionAction: () -> Unit,
        onClickAction: () -> Unit,
    ) = SnackbarView.instance.Snackbar(
        modifier, leadingIconRes, title, message, actionLabel, leadingIconColor.value.toLong(), contentColor.value.toLong(),
        backgroundColor.value.toLong(), onClickAction, true, optionAction, currentComposer, 0, 0, 0,
    )

    /** The icon-and-message snackbar. */
    @Composable
    fun SnackbarMessage(modifier: Modifier, leadingIcon: Int, message: String) =
        SnackbarView.instance.SnackbarMessage(modifier, leadingIcon, message, currentComposer, 0, 0)

    /** A message with its action button. */
    @Composable
    fun SnackbarAction(modifier: Modifier, message: String, actionLabel: String?, onClickAction: () -> Unit) =
        SnackbarView.instance.SnackbarAction(modifier, message, actionLabel, 0L, 0L, 0L, onClickAction, currentComposer, 0, 8 or 16 or 32)

    /** The plain message snackbar. */
    @Composable
    fun SnackbarText(modifier: Modifier, message: String) =
        SnackbarView.instance.SnackbarText(modifier, message, 0L, 0L, currentComposer, 0, 4 or 8)
}
