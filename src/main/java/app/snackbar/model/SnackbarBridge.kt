@file:JvmName("SnackbarBridge")

package app.snackbar.model

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3's Snackbar for Java (SnackbarView): the content colors are material3's defaults, the container color a packed Color value. */
@Composable
fun snackbar(
    modifier: Modifier, action: (@Composable () -> Unit)?, dismissAction: (@Composable () -> Unit)?, actionOnNewLine: Boolean,
    shape: Shape, containerColor: Long, content: @Composable () -> Unit,
) = Snackbar(modifier, action, dismissAction, actionOnNewLine, shape, Color(containerColor.toULong()), content = content)

/** A shape with all corners rounded by the given dp. */
fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
