@file:JvmName("BannerBridge")

package app.ui.banner

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The material3 pieces of the banner (BannerComposables, BannerContent, ResultListHandler) for Java; colors are packed Color values. */

/** Surface in the theme's small shape and the given color. */
@Composable
fun bannerSurface(modifier: Modifier, color: Long, content: @Composable () -> Unit) =
    Surface(modifier, MaterialTheme.shapes.small, Color(color.toULong()), content = content)

/** A packed color as a (boxed) Color, for parameters of type Color?. */
fun boxColor(value: Long): Color? = Color(value.toULong())

/** The packed value of a boxed Color (typed Any so that Java can pass the box). */
fun colorValue(color: Any): Long = (color as Color).value.toLong()
