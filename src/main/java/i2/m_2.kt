@file:JvmName("m_2")

package i2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Shrinker-renamed tint filter: the packed colour drawn over the image with BlendMode.SrcIn (mode 5). */
fun a(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
