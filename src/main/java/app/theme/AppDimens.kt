package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's spacings as Dp values under the names the Kotlin screens use ([SmgDimens]). */
object AppDimens {
    val dimen16: Dp get() = SmgDimens.getDimen16().dp
}
