package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Draws a shadow of [elevation] dp under the element, clipped to [shape]. */
fun Modifier.dropShadow(elevation: Int, shape: Shape): Modifier = shadow(elevation.dp, shape)
