@file:JvmName("TextBridge")

package app.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * The Compose text and image calls of the text composables (TextComposables.java), for Java:
 * colors come as packed Color values, text align and overflow as their Int values.
 */

/** material3 Text(String) with color, textAlign, overflow, softWrap, maxLines, minLines and style. */
@Composable
fun text(
    text: String, modifier: Modifier? = Modifier, color: Long, textAlign: Int, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle,
) = Text(
    text, modifier ?: Modifier, Color(color.toULong()), textAlign = align(textAlign), overflow = overflow(overflow),
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
)

/** material3 Text(AnnotatedString), the same parameters. */
@Composable
fun annotatedText(
    text: AnnotatedString, modifier: Modifier? = Modifier, color: Long, textAlign: Int, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle,
) = Text(
    text, modifier ?: Modifier, Color(color.toULong()), textAlign = align(textAlign), overflow = overflow(overflow),
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
)

/** foundation ClickableText: onClick gets the offset of the tapped character. */
@Suppress("DEPRECATION")
@Composable
fun clickableText(text: AnnotatedString, modifier: Modifier? = Modifier, style: TextStyle, softWrap: Boolean, onClick: (Int) -> Unit) =
    ClickableText(text, modifier ?: Modifier, style, softWrap, onClick = onClick)

/** foundation Image of a painter with a color filter. */
@Composable
fun image(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, colorFilter: ColorFilter?) =
    Image(painter, contentDescription, modifier ?: Modifier, colorFilter = colorFilter)

/** ColorFilter.tint(color) with its default blend mode SrcIn (the blend mode value 5 the icons use). */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

/** A span carrying only a font weight. */
fun fontWeightSpan(fontWeight: FontWeight?): SpanStyle = SpanStyle(fontWeight = fontWeight)

private fun align(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    6 -> TextAlign.End
    else -> TextAlign.Start
}

private fun overflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
