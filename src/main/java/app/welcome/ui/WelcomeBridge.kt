@file:JvmName("WelcomeBridge")

package app.welcome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The Compose calls of the welcome screen whose JVM names are mangled, for Java: colors come as
 * packed Color values, sizes as dp floats.
 */

/** material3 Scaffold with a top bar and content, the rest at their defaults. */
@Composable
fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(topBar = topBar, content = content)

/** The bottom padding of the scaffold's inner padding, in dp. */
fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** Modifier.padding(start, top, end, bottom), in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.background(color). */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/** material3 Icon of a painter with a tint. */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) =
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
