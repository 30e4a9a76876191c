@file:JvmName("IconsKt")

package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3's Icon of a painter in the compiled form its Java callers use (IconsKt.Icon with the
 * composer and the change and default masks); the tint comes as a packed Color value, since
 * material3's own JVM name is mangled (Color is an inline class).
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
