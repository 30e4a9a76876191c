/*
 * Copies the plain text of the Spanned first, then walks every span and adds a matching style over
 * the same start and end, so styles line up with the text's character offsets. Spans of other
 * types are skipped, and overlapping spans each add their own style.
 */
package app.ui.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan

/**
 * An Android Spanned (parsed HTML or Markdown) as an AnnotatedString: links take [linkStyle] and a
 * "url" annotation with their target; bold, italic, underline, strike-through and text colors
 * (through [colorMapping] when it maps the color) become span styles.
 */
fun toAnnotatedString(spanned: Spanned, linkStyle: SpanStyle, colorMapping: Map<Color, Color>): AnnotatedString =
    buildAnnotatedString {
        // The text goes in before any style, so each span's offsets already point into it.
        append(spanned.toString())
        // Asking for Any returns every span over the whole text, whatever its type.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is URLSpan -> {
                    addStyle(linkStyle, start, end)
                    addStringAnnotation("url", span.url, start, end)
                }
                is StyleSpan -> when (span.style) {
                    // Only the three typeface styles are matched, so a StyleSpan with NORMAL adds
                    // nothing.
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC ->
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                // Markwon's Markdown emphasis spans (**bold**, _italic_)
                is StrongEmphasisSpan -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                is EmphasisSpan -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                is ForegroundColorSpan -> {
                    // Color is built from the span's ARGB Int, and that Color is the lookup key,
                    // so a mapping must match it exactly; an unmapped color is used as it is. For
                    // example, a red span takes whatever colorMapping holds for red, or stays red.
                    val color = Color(span.foregroundColor)
                    addStyle(SpanStyle(color = colorMapping[color] ?: color), start, end)
                }
            }
        }
    }
