/*
 * Two label chips, each a styled Text: one filled with the primary color and onPrimary text, one
 * outlined with onSurface text, both in labelMedium.
 */
package chips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The result cards' label chips: a filled primary chip (badges) and an outlined secondary chip (features). */
object Chips {
    /**
     * Both chips use this shape, so the fill and the outline have the same rounded corners.
     */
    private val shape = RoundedCornerShape(4.dp)

    @Composable
    fun PrimaryChip(modifier: Modifier = Modifier, text: String) {
        // The caller's modifier comes first and the background before the padding, so the fill
        // covers the padded area around the text.
        Text(
            text = text,
            modifier = modifier.background(MaterialTheme.colorScheme.primary, shape).padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelMedium,
        )
    }

    @Composable
    fun SecondaryChip(modifier: Modifier = Modifier, text: String) {
        // The border also comes before the padding, so the 1 dp outline surrounds the padding
        // rather than the text alone.
        Text(
            text = text,
            modifier = modifier.border(1.dp, MaterialTheme.colorScheme.outline, shape).padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
