package app.createalert.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.createalert.ui.CreateAlertViewModel.CreateAlertState
import app.search.mapping.LinkedMapStore
import java.time.ZonedDateTime
import kotlinx.serialization.json.JsonObject

/* The view model calls and sheet parts CreateAlertScreen uses, handing on to the sheet's own classes. */

/** The create-alert sheet's events (AlertNavigationCallbacks). */
typealias Navigator = CreateAlertSheetCallbacks

/** Closes the sheet once the alert is created, handing the creation result back. */
fun Navigator.close() = onCreateClick()

fun CreateAlertViewModel.isInputValid(): Boolean = validateInput()

/** The search the alert is created for, once loaded. */
val CreateAlertViewModel.searchData: JsonObject? get() = scope as? JsonObject

suspend fun CreateAlertViewModel.saveAlert(time: ZonedDateTime, scope: JsonObject) = CreateAlertSubmit(this, time, scope)()

/** After a failure the sheet is ready for another try. */
fun CreateAlertViewModel.resetState() {
    mutableState.value = CreateAlertState.DataAvailable
}

/** The sheet's title (SheetComposables.titleComposable). */
@Composable
fun Title() = SheetComposables.titleComposable.invoke(currentComposer, 0)

/** The sheet's close button (CreateAlertSheetHost). */
@Composable
fun Content(navigator: Navigator) = CreateAlertSheetHost(navigator).invoke(currentComposer, 0)

/** The sheet's snackbar (SheetComposables.contentComposable). */
@Composable
fun SnackbarContent(snackbarData: SnackbarData) = SheetComposables.contentComposable.invoke(snackbarData, currentComposer, 0)

/** The snackbar with a title, by parameter name; the icon and the colours carry its error look. */
internal fun WithTitleSnackbar(
    message: String, title: String, isError: Boolean, icon: Int, iconColor: Int, textColor: Int, backgroundColor: Int,
) = app.snackbar.model.WithTitleSnackbar(message, title, null, false, 0, icon, iconColor, textColor, backgroundColor, 4 or 8 or 16)

/** The theme's spacing steps the sheet uses (app.theme.Dimens: 16 for gaps and screen padding, 24 for sections). */
internal object SmgDimens {
    val spacingMedium: Dp get() = app.theme.SmgDimens.getDimen16().dp
    val spacingLarge: Dp get() = app.theme.SmgDimens.getDimen24().dp
    val screenPadding: Dp get() = app.theme.Dimens.getScreenPadding().dp
}

/** The theme's texts the sheet draws (app.text.TextComposables), other parameters at their defaults. */
internal object TextComposables {
    private val texts = app.text.TextComposables.INSTANCE

    @Composable
    fun Description(text: String) =
        texts.StyledBody(text, Modifier, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 0x3FE)

    @Composable
    fun Title(text: String, modifier: Modifier, textAlign: TextAlign) =
        texts.StyledText(text, modifier, 0, null, 0L, null, 0, 0, align(textAlign), false, currentComposer, 0, 0, 0x2FC)

    @Composable
    fun Caption(text: String, textAlign: TextAlign, color: Color) =
        // An unspecified color keeps the theme's text color.
        texts.StyledCaption(
            text, Modifier, 0, null, color.value.toLong(), null, 0, 0, align(textAlign), false, currentComposer, 0, 0,
            if (color == Color.Unspecified) 0x2FE else 0x2EE,
        )

    /** The int value of a text alignment (as TextBridge reads it). */
    private fun align(textAlign: TextAlign): Int = if (textAlign == TextAlign.End) 6 else 5
}

/** The theme's buttons (app.ui.button.ButtonStyles); a loading button shows its dots and takes no taps. */
internal object ButtonStyles {
    @Composable
    fun TextButton(text: String, modifier: Modifier, isLoading: Boolean, onClick: () -> Unit) =
        app.ui.button.ButtonStyles.instance.TextButton(text, modifier, true, isLoading, 0, null, null, onClick, currentComposer, 0, 0x74)
}

/** The last recorded event of type [T], or null when none was recorded (events are kept under their class). */
internal inline fun <reified T : Any> LinkedMapStore.lastEvent(): T? = entries[T::class] as? T
