@file:JvmName("d_2")

package fu

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/** Shrinker-renamed LayoutCoordinates.positionInRoot(), the Offset packed as a Long for Java callers (see h2.c_2). */
fun r(coordinates: LayoutCoordinates): Long = h2.c_2.pack(coordinates.positionInRoot())
