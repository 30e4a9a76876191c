package flowlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Lays out [content] in a row that wraps onto further lines, [spacing] apart. With [singleLine] only the first
 * line shows, and [overflow] gets the number of the [itemCount] items that did not fit.
 */
@OptIn(ExperimentalLayoutApi::class)
@JvmName("FlowList")
@Composable
fun FlowList(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    spacing: Dp,
    singleLine: Boolean,
    itemCount: Int,
    content: @Composable () -> Unit,
    overflow: @Composable (Int) -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = verticalArrangement,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        // The number shown is known only once the row is laid out: it is read in the draw phase.
        overflow = FlowRowOverflow.expandIndicator {
            val hidden = remember { mutableIntStateOf(0) }
            Box(Modifier.drawBehind { hidden.intValue = itemCount - shownItemCount }) { overflow(hidden.intValue) }
        },
    ) {
        content()
    }
}
