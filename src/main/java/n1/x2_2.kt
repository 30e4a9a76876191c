/*
 * Java-callable material3 Icon wrappers: b draws a Painter and a draws an ImageVector. Each maps a
 * null modifier to the empty Modifier and unpacks the Long tint with Color(tint.toULong()),
 * defaulting it to the current LocalContentColor.
 */
@file:JvmName("x2_2")

package n1

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrinker-renamed material3 Icon overloads; tint comes as a packed Color value. */
@Composable
fun b(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/**
 * Same path as b, but for a vector image.
 */
@Composable
fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
