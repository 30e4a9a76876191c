@file:JvmName("d_2")

package i2

import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.size, packed as a Long (width bits high), for Java callers (the getter's JVM name is mangled). */
fun size(drawScope: DrawScope): Long = h2.f_2.pack(drawScope.size)
