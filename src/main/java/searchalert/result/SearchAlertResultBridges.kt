package searchalert.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.snackbar.model.SnackbarView
import app.text.TextComposables

/*
 * Kotlin forms, by parameter name, of the Java snackbar visuals and the top app bar the alert
 * results screen calls; each hands on to the Java constructor or material3 with the theme defaults.
 */

/** A basic snackbar in the theme colours. */
internal fun BasicSnackbar(message: String, actionLabel: String?, duration: Int, leadingIconRes: Int?) =
    app.snackbar.model.BasicSnackbar(message, actionLabel, duration, leadingIconRes, 96)

/** A snackbar with a leading icon. */
internal fun WithLeadingIconSnackbar(message: String, duration: Int, iconResId: Int) =
    app.snackbar.model.WithLeadingIconSnackbar(message, duration, iconResId)

/** A snackbar with a title and a link (its action label); duration and colours are the defaults. */
internal fun WithTitleSnackbar(message: String, title: String, link: String?) =
    app.snackbar.model.WithTitleSnackbar(message, title, link, false, 0, null, 0, 0, 0, 504)

/** The screen's top app bar: title, navigation icon and actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)

/** The full snackbar with a confirm and a dismiss action; colours are the defaults. */
@Composable
internal fun SnackbarView.Snackbar(
    modifier: Modifier, iconRes: Int, title: String?, message: String, actionText: String?,
    confirmAction: () -> Any?, dismissAction: () -> Any?,
) = Snackbar(modifier, iconRes, title, message, actionText, 0L, 0L, 0L, confirmAction as () -> Unit, true, dismissAction as () -> Unit, currentComposer, 0, 0, 0xE0)

/** The message snackbar with an action button; colours are the defaults. */
@Composable
internal fun SnackbarView.SnackbarAction(modifier: Modifier, message: String, actionText: String?, confirmAction: () -> Any?) =
    SnackbarAction(modifier, message, actionText, 0L, 0L, 0L, confirmAction as () -> Unit, currentComposer, 0, 0x38)

/** The icon-and-message snackbar. */
@Composable
internal fun SnackbarView.SnackbarMessage(modifier: Modifier, iconRes: Int, message: String) =
    SnackbarMessage(modifier, iconRes, message, currentComposer, 0, 0)

/** The secondary body text with every other parameter at its default. */
@Composable
internal fun TextComposables.SecondaryStyledBody(text: String) =
    SecondaryStyledBody(text, Modifier, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 0x3FE)
