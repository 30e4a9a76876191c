/*
 * Java-callable wrappers over material3 Text, one for plain strings and one for annotated strings.
 * Both map a null modifier to the empty Modifier and a null style to LocalTextStyle.current. Both
 * turn the overflow int into a TextOverflow: 2 gives Ellipsis, 3 gives Visible, and anything else,
 * including the default 1, gives Clip. c also turns its textAlign int into a TextAlign, replaces a
 * null inlineContent with an empty map and replaces a null onTextLayout with a lambda that does
 * nothing. b passes its nullable TextAlign and onTextLayout straight on.
 */
@file:JvmName("a9_2")

package n1

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Shrinker-renamed material3 Text(String); color, sizes, spacing and line height come as packed values, alignment and overflow as their ints. */
@JvmName("b")
@Composable
fun b(
    text: String,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) = Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
    softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
)

/** Shrinker-renamed material3 Text(AnnotatedString); packed values as in [b], text alignment as its int (5 = Start). */
@JvmName("c")
@Composable
fun c(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: Int = 5,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) = Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    when (textAlign) {
        // Ints 1 to 4 and 6 pick Left, Right, Center, Justify and End. The default 5 and every
        // other value fall to Start, so textAlign = 3 centres the text while 0 or 7 starts it.
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        // End follows the layout direction just as Start does, so in a right-to-left layout it
        // aligns the text to the left.
        6 -> TextAlign.End
        else -> TextAlign.Start
    },
    lineHeight, if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
    softWrap, maxLines, minLines, inlineContent ?: emptyMap(), onTextLayout ?: {}, style ?: LocalTextStyle.current,
)
