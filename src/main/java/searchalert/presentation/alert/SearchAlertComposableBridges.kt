package searchalert.presentation.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.snackbar.model.SnackbarView
import app.text.TextComposables

/*
 * Kotlin forms, by parameter name, of the Java snackbar views, text styles and spacing the alerts tab's shared
 * composables (SearchAlertComposableSingletons.kt) call; each hands on to the Java composable with its defaults.
 */

/** The snackbar layouts (app.snackbar.model.SnackbarView). */
internal object AlertSnackbarView {
    /** The full snackbar: icon, title, message, action and close; colours are the defaults. */
    @Composable
    fun Snackbar(leadingIconRes: Int, title: String?, message: String, actionLabel: String?, action: () -> Unit, dismissAction: () -> Unit) =
        SnackbarView.instance.Snackbar(Modifier, leadingIconRes, title, message, actionLabel, 0L, 0L, 0L, action, true, dismissAction, currentComposer, 0, 0, 0xE0)

    /** The icon-and-message snackbar. */
    @Composable
    fun SnackbarMessage(message: String, leadingIconRes: Int) =
        SnackbarView.instance.SnackbarMessage(Modifier, leadingIconRes, message, currentComposer, 0, 0)
}

/** The text styles (app.text.TextComposables) with every other parameter at its default. */
internal object AlertTexts {
    @Composable
    fun StyledLabel(text: String) = TextComposables.INSTANCE.StyledLabel(text, null, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 0x3FE)

    @Composable
    fun StyledBody(text: String) = TextComposables.INSTANCE.StyledBody(text, null, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 0x3FE)
}

/** The theme's 16 dp spacing. */
internal object AlertDimens {
    val dimen16: Dp get() = app.theme.dimen16
}
