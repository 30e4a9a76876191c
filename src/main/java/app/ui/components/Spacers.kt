package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The loading indicator the web view shows while its page loads (the shrunk name of the call site):
 * size and stroke width in dp and the colour as a packed Color, each defaulting to Material's
 * circular indicator (40 dp, 4 dp stroke, its colour).
 */
object Spacers {
    @Composable
    fun spacer(
        modifier: Modifier = Modifier,
        size: Float = 40f,
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    ) {
        CircularProgressIndicator(
            modifier = modifier.size(size.dp),
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
        )
    }
}
