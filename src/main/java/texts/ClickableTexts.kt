/*
 * Wraps foundation's deprecated ClickableText for callers that pass a packed colour and an integer
 * overflow code.
 */
package texts

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** A text link: the text in [color], [onClick] gets the offset of the tapped character. */
object ClickableTexts {
    /**
     * The Long colour is read as the ULong a Color is built from and overrides the style's colour.
     * A null modifier or style falls back to Modifier or the local text style. Overflow 2 gives
     * Ellipsis, and any other value gives Clip.
     */
    @Suppress("DEPRECATION")
    @Composable
    fun clickableText(
        text: String,
        modifier: Modifier? = Modifier,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle? = LocalTextStyle.current,
        color: Long,
        onClick: (Int) -> Unit,
        overflow: Int = 1,
        minLines: Int = 1,
        unused: Int = 0,
        softWrap: Boolean = true,
    ) = ClickableText(
        AnnotatedString(text), modifier ?: Modifier,
        (style ?: LocalTextStyle.current).copy(color = Color(color.toULong())), softWrap,
        if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines, onClick = onClick,
    )
}
