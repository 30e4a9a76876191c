package searchalert.result

import sdk.util.b2_2
import sdk.util.w1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.layout.LayoutUtils
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.SnackbarView
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.text.TextComposables
import app.theme.AppDimens
import ch.quaravik.mobile.R

/**
 * Picks the snackbar layout from the visuals type. Any other visuals type renders nothing, and a
 * basic snackbar with no action label gets an empty label.
 */
val snackbarContent = @Composable { dialog: SnackbarData ->
    when (dialog.visuals) {
        is WithTitleSnackbar -> {
            val signUpMessage = (dialog.visuals as WithTitleSnackbar).let {
                it.title
            }
            // Actions are remembered per SnackbarData, so recomposition keeps the same action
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
    TextComposables.SecondaryStyledBody(LocalContext.current.getString(R.string.Sarp_Screen_title))
}
val backButton =
    @Composable { Icon(painterResource(R.drawable.ic_back), LayoutUtils.getStringFromContext(
        R.string.button_back),) }
val smallItemContent: @Composable w1_2.() -> Unit = {
    // Intentionally empty.
}
val itemSpacer : @Composable LazyItemScope.() -> Unit = {
    b2_2.a(i_2.g(Modifier, AppDimens.getDimen16()))
}
