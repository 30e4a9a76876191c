/*
 * Builds the snackbar renderer for the detail screen and picks a layout by the kind of visuals: an
 * icon with a message, a titled snackbar with colours and two actions, or plain text with an
 * optional action. Every layout gets the same bottom padding.
 */
package detail.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.snackbar.model.SmgSnackbar
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.theme.SmgDimens
import ch.quaravik.mobile.R
import listing.detail.items.DetailState

/**
 * The padding is the getDimen64 size in dp only while contact types exist and loading is over;
 * otherwise it is 0 dp.
 */
internal fun SnackbarContent(state: DetailState): @Composable (SnackbarData) -> Unit = { data ->
    val visuals = data.visuals
    val bottomPadding = if (state.contactTypes.isNotEmpty() && !state.loading) SmgDimens.getDimen64().dp else 0.dp
    val modifier = Modifier.padding(bottom = bottomPadding)
    when (visuals) {
        is WithLeadingIconSnackbar -> SmgSnackbar.SnackbarMessage(
            modifier = modifier,
            leadingIcon = (data.visuals as WithLeadingIconSnackbar).leadingIconRes,
            message = data.visuals.message,
        )

        is WithTitleSnackbar -> SmgSnackbar.run {

            // A missing leading icon falls back to the warning-circle drawable. remember(data)
            // keeps the same lambdas across recompositions of one snackbar and makes new ones for
            // a new snackbar.
            Snackbar(
                modifier = modifier,
                leadingIconRes = visuals.leadingIconRes ?: R.drawable.icon_warning_circle,
                title = visuals.title,
                message = visuals.message,
                actionLabel = visuals.actionLabel,
                leadingIconColor = colorResource(visuals.leadingIconColor),
                contentColor = colorResource(visuals.contentColor),
                backgroundColor = colorResource(visuals.backgroundColor),

                optionAction = remember(data) { { data.dismiss() } },
                onClickAction = remember(data) { { data.performAction() } },
            )
        }

        else -> SmgSnackbar.run {
            // callback holds the action label, and a non-null label selects the layout with an
            // action.
            val callback = visuals.actionLabel

            if (callback != null) {
                SnackbarAction(
                    modifier = modifier,
                    message = visuals.message,
                    actionLabel = visuals.actionLabel,
                    onClickAction = remember(data) { { data.performAction() } },
                )
            } else {
                // Without an action label only the message is shown.
                SnackbarText(
                    modifier = modifier,
                    message = visuals.message,
                )
            }
        }
    }
}
