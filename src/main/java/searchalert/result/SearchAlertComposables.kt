/*
 * Holds composable lambdas for the search alert result screen: snackbar content chosen by the type
 * of its visuals, the title bar text, the back icon, an empty row slot and a spacer between lazy
 * list items.
 */
package searchalert.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.SnackbarView
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.text.TextComposables
import app.theme.dimen16
import ch.quaravik.mobile.R

/**
 * Each visuals type maps to one SnackbarView variant. Titled snackbars get a warning icon plus
 * confirm and dismiss actions. Basic ones get a single retry action, with an empty label when none
 * is set. Leading-icon ones show only their icon and message. Any other visuals render nothing.
 */
val snackbarContent = @Composable { dialog: SnackbarData ->
    when (dialog.visuals) {
        is WithTitleSnackbar -> {
            val signUpMessage = (dialog.visuals as WithTitleSnackbar).let {
                it.title
            }
            // The actions are remembered per dialog, so recomposition reuses the same action
            // objects until a different snackbar is shown.
            SnackbarView.instance.Snackbar(
                Modifier, R.drawable.icon_warning_circle, signUpMessage,
                dialog.visuals.message,
                (dialog.visuals as WithTitleSnackbar).actionLabel,
                confirmAction = remember(dialog) { DialogConfirmAction(dialog) },
                dismissAction = remember(dialog) { DialogDismissAction(dialog) }
            )
        }

        is BasicSnackbar -> SnackbarView.instance.SnackbarAction(
            Modifier, dialog.visuals.message,
            dialog.visuals.actionLabel.let { it ?: "" }, confirmAction = remember(dialog) {
                DialogRetryAction(dialog)
            }
        )

        is WithLeadingIconSnackbar -> SnackbarView.instance.SnackbarMessage(
            Modifier,
            (dialog.visuals as WithLeadingIconSnackbar).leadingIconRes,
            dialog.visuals.message
        )

        else -> {}
    }
}
val screenTitleBar = @Composable {
    // The title is read through the current Context's getString.
    TextComposables.INSTANCE.SecondaryStyledBody(LocalContext.current.getString(R.string.Sarp_Screen_title))
}
val backButton =
    @Composable { Icon(painterResource(R.drawable.ic_back), stringResource(
        R.string.button_back),) }
/**
 * Renders nothing in the row.
 */
val smallItemContent: @Composable RowScope.() -> Unit = {
    // Intentionally empty.
}
val itemSpacer : @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(dimen16))
}
