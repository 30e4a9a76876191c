package app.ui.banner

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colors and icons of the message banner by kind (success, warning, error, info). Colors are packed Color values (Long), like the other Smg*Asset classes; AppTheme provides them. */
class ThemeValues(
    @JvmField val messageTextColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val successBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val successIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val successIcon: Int = 0,
    @JvmField val warningBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val warningIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val warningIcon: Int = 0,
    @JvmField val errorBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val errorIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val errorIcon: Int = 0,
    @JvmField val infoBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val infoIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val infoIcon: Int = 0,
    @JvmField val dismissIconTint: Long = Color.Unspecified.value.toLong(),
    @JvmField val dismissIcon: Int = 0,
)

object ThemeProvider {
    /** Unspecified colors until AppTheme provides the real ones. */
    @JvmField val defaultThemeValues = staticCompositionLocalOf { ThemeValues() }
}
