/*
 * Draws a snackbar based on the concrete type of its visuals. A titled message gets a warning
 * icon, with its action and dismiss callbacks wired back to the SnackbarData. A plain-text message
 * shows only its text. A leading-icon message is raised above an anchor point whenever the map
 * state has page info, using the screen height to measure the gap below that point. Visuals of any
 * other type draw nothing.
 */
package app.map.screen

import android.graphics.Point
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.snackbar.model.SnackbarComponent
import app.snackbar.model.TextOnlySnackbar
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.theme.AppDimens
import ch.quaravik.mobile.R
import map.redux.MapState

internal class SnackbarContent(
    private val snackbarController: MapState,
    private val anchorPoint: Point,
    private val screenHeight: Int
) : @Composable (SnackbarData) -> Unit {

    @Composable
    override fun invoke(data: SnackbarData) {
        when (val cause = data.visuals) {
            is WithTitleSnackbar -> with(cause) {
                SnackbarComponent.Snackbar(
                    title = title,
                    text = message,
                    actionText = actionLabel,
                    icon = R.drawable.icon_warning_circle,
                    onActionClick = { data.performAction() },
                    onDismissAction = { data.dismiss() }
                )
            }
            is TextOnlySnackbar -> {
                SnackbarComponent.SnackbarText(text = cause.message)
            }
            is WithLeadingIconSnackbar -> with(cause) {
                if (snackbarController.pageInfo == null) {
                    // Render snackbar in the normal flow without a padding
                    SnackbarComponent.SnackbarMessage(leadingIcon = leadingIconRes, text = message)
                } else {
                    // Render snackbar with the bottom padding equals to the pin on the screen
                    val paddingState = anchorPoint.takeIf { it.x != 0 && it.y != 0 }
                    // If either anchor coordinate is zero, takeIf returns null and no snackbar is
                    // drawn at all in this branch.
                    if (paddingState != null) {
                        val bottomPadding = (screenHeight - paddingState.y).toFloat()
                        // The pixel gap is turned into dp by scaling with 160 over the device
                        // densityDpi. For example, screenHeight 2000 and anchor y 1400 give a 600
                        // px gap, which is 200 dp at 480 dpi; AppDimens.dimen16 is then added on
                        // top.
                        val pixels =
                            bottomPadding * DisplayMetrics.DENSITY_DEFAULT / LocalContext.current.resources.displayMetrics.densityDpi
                        val paddingSize = AppDimens.dimen16 + pixels.dp
                        val modifierState = Modifier.padding(bottom = paddingSize)
                        SnackbarComponent.SnackbarMessage(
                            modifier = modifierState,
                            leadingIcon = leadingIconRes,
                            text = message
                        )
                    }
                }
            }
        }
    }
}
