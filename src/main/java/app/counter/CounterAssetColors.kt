package app.counter

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Text and background colors of the counter badge. Colors are packed Color values (Long), like the other Smg*Asset classes; AppTheme provides them. */
class CounterAssetColors(
    @JvmField val text: Long = Color.Unspecified.value.toLong(),
    @JvmField val background: Long = Color.Unspecified.value.toLong(),
)

object CounterAssetHolder {
    /** Unspecified colors until AppTheme provides the real ones. */
    @JvmField val counterAsset = staticCompositionLocalOf { CounterAssetColors() }
}
