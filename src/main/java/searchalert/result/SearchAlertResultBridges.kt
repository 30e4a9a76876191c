package searchalert.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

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
