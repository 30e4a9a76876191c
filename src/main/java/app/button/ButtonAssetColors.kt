/*
 * Holds the app's button colours by style and state and exposes them through a composition local.
 * Each of the twenty-two fields stores a Color's ULong bits read as a Long, which Java callers
 * turn back into a Color. Every parameter defaults to Color.Unspecified, so a theme sets only the
 * colours it needs. Only the outlined style has border colours.
 */
package app.button

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colors of the app's buttons by style (primary, secondary, outlined, ghost, link) and state. Colors are packed Color values (Long), like the other Smg*Asset classes; AppTheme provides them. */
class ButtonAssetColors(
    @JvmField val primaryBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val primaryLabelColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val primaryBackgroundColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val primaryLabelColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val secondaryBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val secondaryLabelColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val secondaryBackgroundColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val secondaryLabelColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val outlinedBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val outlinedLabelColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val outlinedBorderColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val outlinedBorderColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val outlinedBackgroundColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val outlinedLabelColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val ghostBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val ghostLabelColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val ghostBackgroundColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val ghostLabelColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val linkBackgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val linkLabelColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val linkBackgroundColorDisabled: Long = Color.Unspecified.value.toLong(),
    @JvmField val linkLabelColorDisabled: Long = Color.Unspecified.value.toLong(),
)

/**
 * The local is static, so providing a different set recomposes all content under the provider, not
 * only the code that reads it. The default lambda runs only for a reader with no provider above
 * it, and it yields a set whose colours are all Unspecified.
 */
object ButtonAssetHolder {
    /** Unspecified colors until AppTheme provides the real ones. */
    @JvmField val DEFAULT_BUTTON_ASSET = staticCompositionLocalOf { ButtonAssetColors() }
}
