@file:JvmName("t3_2")

package n1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Shrinker-renamed material3 ModalBottomSheet; colours come as packed Color values, and a
 * defaulted parameter takes the library's default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun a(
    onDismissRequest: () -> Unit,
    modifier: Modifier? = Modifier,
    sheetState: SheetState,
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    shape: Shape? = BottomSheetDefaults.ExpandedShape,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: Function2<Composer, Int, Any?>?,
    windowInsets: Any? = null,
    properties: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier ?: Modifier,
    sheetState = sheetState,
    sheetMaxWidth = Dp(sheetMaxWidth),
    shape = shape ?: BottomSheetDefaults.ExpandedShape,
    containerColor = Color(containerColor.toULong()),
    contentColor = if (contentColor == Color.Unspecified.value.toLong()) androidx.compose.material3.contentColorFor(Color(containerColor.toULong())) else Color(contentColor.toULong()),
    tonalElevation = Dp(tonalElevation),
    scrimColor = Color(scrimColor.toULong()),
    dragHandle = dragHandle?.let { handle -> @Composable { handle(currentComposer, 0) } },
    contentWindowInsets = { windowInsets as? WindowInsets ?: BottomSheetDefaults.windowInsets },
    properties = properties as? ModalBottomSheetProperties ?: ModalBottomSheetProperties(),
    content = content,
)
