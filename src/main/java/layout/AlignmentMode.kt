package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space dp, alignment) for the Java sections, and the alignment the recommendations row uses. */
object AlignmentMode {
    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}
