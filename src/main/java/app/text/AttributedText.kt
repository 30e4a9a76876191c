/*
 * Renders a string as styled Compose text. If the format is Html, Android's Html parser reads it;
 * any other format is treated as Markdown and rendered by Markwon. Either result becomes an
 * annotated string and is drawn with a material Text. When that string carries "url" annotations,
 * a tap is mapped to a character offset using the last stored text layout, and the matching URL is
 * opened through the URI handler. The same annotations drive accessibility: one link gives a
 * button-role click action, and several links give custom actions.
 */
package app.text

import android.text.Html

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import androidx.compose.material3.MaterialTheme
import app.theme.SmgTypographyAsset
import app.theme.TypographyLocals
import app.ui.utils.toAnnotatedString

import io.noties.markwon.Markwon


@Composable
@JvmName("AttributedText")
fun AttributedText(
    modifier: Modifier = Modifier,
    text: String,
    property: ContentFormat,
    linkStyle: SpanStyle = SpanStyle(
        color = MaterialTheme.colorScheme.secondary,
        textDecoration = TextDecoration.Underline,
    ),
    colorMapping: Map<Color, Color> = emptyMap(),
    color: Color = Color((TextAssetHolder.textAssetFactory as CompositionLocal<SmgTextAsset>).current.textColor.toULong()),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = ((TypographyLocals.localTypographyAsset as CompositionLocal<*>).current as SmgTypographyAsset).body2.copy(textDecoration = textDecoration)
) {
    val widgetBuilder = when (property) {
        ContentFormat.Html -> {
            // Trailing whitespace is trimmed before parsing, and colorMapping is applied only on
            // this HTML path.
            val spanned = Html.fromHtml(text.trimEnd(), Html.FROM_HTML_MODE_LEGACY)
            toAnnotatedString(spanned, linkStyle, colorMapping)
        }

        else -> {
            val context = LocalContext.current
            // Markdown is rendered to spans by Markwon with only its core plugin
            val markwon = Markwon.builder(context).build()
            val transformedText = markwon.toMarkdown(text.trimEnd())
            // The Markdown path passes an empty map, so colorMapping has no effect for non-HTML
            // formats.
            toAnnotatedString(transformedText, linkStyle, emptyMap())
        }
    }
    // Annotations of every tag are fetched here only to test whether any of them is tagged "url".
    val urlAnnotations = widgetBuilder.getStringAnnotations(0, widgetBuilder.length - 1)
    val containsUrl = urlAnnotations.any { it.tag == "url" }
    val uriHandler = LocalUriHandler.current

    // Holds the most recent layout. It stays null until the first layout pass, and taps before
    // then are ignored.
    val textLayoutResultState = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // Recomputed only when the annotated string instance changes, because the state holder key is
    // itself remembered and stable.
    val urlRanges = remember(textLayoutResultState, widgetBuilder) {
        widgetBuilder.getStringAnnotations(
            "url",
            0,
            widgetBuilder.lastIndex
        )
    }
    val accessibilityRoleModifier = if (containsUrl) {
        // Keying on the text and the handler restarts gesture detection when either changes, so a
        // tap is never resolved against an older string.
        Modifier.pointerInput(widgetBuilder, uriHandler) {
            detectTapGestures { pos ->
                val layout = textLayoutResultState.value ?: return@detectTapGestures
                // The tap position is turned into a character index. For example, a tap landing on
                // index 5 inside a link annotated over 3 to 10 resolves to that link.
                val offset = layout.getOffsetForPosition(pos)
                val annotation =
                    widgetBuilder.getStringAnnotations(offset, offset).firstOrNull()
                if (annotation != null && annotation.tag == "url") {
                    uriHandler.openUri(annotation.item)
                }
            }
        }.let { linkModifier ->
            linkModifier.semantics(
                mergeDescendants = false
            ) {
                // With exactly one link, the whole text node is announced as a button labelled
                // with the link's visible text.
                if (urlRanges.size == 1) {
                    role = Role.Button
                    val urlText = widgetBuilder.subSequence(
                        urlRanges[0].start,
                        urlRanges[0].end
                    )
                    onClick(label = "Link (${urlText.text})") {
                        uriHandler.openUri(urlRanges[0].item)
                        // Returning true reports the action as handled.
                        true
                    }
                } else {
                    // With several links, each one gets its own labelled custom action that opens
                    // its URL.
                    val actions = urlRanges.map { range ->
                        val urlText = widgetBuilder.subSequence(range.start, range.end)
                        CustomAccessibilityAction(
                            "Link (${urlText.text})"
                        ) {
                            uriHandler.openUri(range.item)
                            true
                        }
                    }
                    customActions = actions
                }
            }
        }
    } else Modifier

    // The link and semantics modifiers are appended after the caller's modifier.
    val finalModifier = modifier.then(accessibilityRoleModifier)

    // Wraps the caller's callback so that the layout is stored for tap lookup before the callback
    // is forwarded.
    val internalOnTextLayout: (TextLayoutResult) -> Unit = remember(textLayoutResultState, onTextLayout) {
        { result ->
            textLayoutResultState.value = result
            onTextLayout(result)
        }
    }

    Text(
        text = widgetBuilder,
        modifier = finalModifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = internalOnTextLayout,
        style = style
    )
}
