package group.swissmarketplace.ui.utils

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
 * Spanned text (Html.fromHtml or Markwon output) as an AnnotatedString: bold, italic, underline,
 * strike-through and colour spans become span styles (colours looked up in colorMapping first),
 * and each link gets linkStyle plus a "url" string annotation holding its URL.
 */
fun toAnnotatedString(spanned: Spanned, linkStyle: SpanStyle, colorMapping: Map<Color, Color>): AnnotatedString =
    buildAnnotatedString {
        append(spanned.toString())
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is URLSpan -> {
                    addStyle(linkStyle, start, end)
                    addStringAnnotation("url", span.url, start, end)
                }
                is StyleSpan -> addStyle(
                    SpanStyle(
                        fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                        fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                    ), start, end
                )
                is StrongEmphasisSpan -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                is EmphasisSpan -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                is ForegroundColorSpan -> Color(span.foregroundColor).let {
                    addStyle(SpanStyle(color = colorMapping[it] ?: it), start, end)
                }
            }
        }
    }
