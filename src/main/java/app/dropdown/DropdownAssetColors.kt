package app.dropdown

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colors of the dropdown field. Colors are packed Color values (Long), like the other Smg*Asset classes; AppTheme provides them. */
class DropdownAssetColors(
    @JvmField val textColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val borderColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val backgroundColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val placeholderColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val trailingIconColor: Long = Color.Unspecified.value.toLong(),
)

object DropdownAssetHolder {
    /** Unspecified colors until AppTheme provides the real ones. */
    @JvmField val defaultAsset = staticCompositionLocalOf { DropdownAssetColors() }
}
