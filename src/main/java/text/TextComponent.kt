/*
 * Card texts drawn with Material3 Text in the theme's body or title style, each colour chosen
 * through tint: an enabled text keeps its colour and a disabled one takes the disabledButton
 * colour resource. Body passes decoration, overflow and line limit through. Value and UnitValue
 * are bold, and UnitValue takes an AnnotatedString so its parts can carry their own spans. Price
 * uses titleMedium.
 */
package text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import ch.quaravik.mobile.R

/** The card texts: body, value, value with unit and price; a disabled text takes the disabled colour. */
object TextComponent {

    /**
     * With enabled false the given colour is ignored, so a caller's colour never shows on a
     * disabled text; with no colour given, textPrimary is used.
     */
    @Composable
    private fun tint(enabled: Boolean, color: Color = colorResource(R.color.textPrimary)): Color =
        if (enabled) color else colorResource(R.color.disabledButton)

    /**
     * With the defaults Clip and Int.MAX_VALUE, the text is not cut unless the caller sets
     * maxLines.
     */
    @Composable
    fun Body(
        text: String,
        modifier: Modifier = Modifier,
        textDecoration: TextDecoration? = null,
        color: Color = colorResource(R.color.textPrimary),
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        enabled: Boolean = true,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = tint(enabled, color),
            textDecoration = textDecoration,
            overflow = overflow,
            maxLines = maxLines,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    @Composable
    fun Value(text: String, modifier: Modifier = Modifier, enabled: Boolean = true) {
        Text(text, modifier, color = tint(enabled), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
    }

    @Composable
    fun UnitValue(text: AnnotatedString, modifier: Modifier = Modifier, enabled: Boolean = true) {
        Text(text, modifier, color = tint(enabled), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
    }

    @Composable
    fun Price(text: String, modifier: Modifier = Modifier, enabled: Boolean = true) {
        Text(text, modifier, color = tint(enabled), style = MaterialTheme.typography.titleMedium)
    }
}
