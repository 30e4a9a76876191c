/*
 * Shows a bordered info card built from RemoteUiData, with a security icon, a message whose middle
 * '|'-delimited segment links to an external URL, and a close icon. buildMessageText turns the raw
 * text into an AnnotatedString that tags the link segment with a "URL" string annotation. The
 * click handler in InfoMessageComposable looks up that annotation at the tapped offset, opens the
 * URL, then calls onCloseListener. The close icon calls the same callback.
 */
package ch.quaravik.mobile.search.info

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ch.quaravik.mobile.search.search.data.RemoteUiData

import com.google.android.material.composethemeadapter.MdcTheme

import navigation.UrlOpener

import strings.toSafeString

@Composable
fun InfoMessageComposable(
    remoteUiData: RemoteUiData,
    onCloseListener: () -> Unit = { }
) {
    val corners = RoundedCornerShape(4.dp)
    val backgroundColor = colorResource(id = ch.quaravik.mobile.R.color.blue1)
    val borderStroke = BorderStroke(width = 1.dp, color = colorResource(id = ch.quaravik.mobile.R.color.blue4))
    val cardElevation = 8.dp

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = corners,
        backgroundColor = backgroundColor,
        border = borderStroke,
        elevation = cardElevation
    ) {
        Box(
            Modifier
                .padding(16.dp)
        ) {
            Row(Modifier.wrapContentSize()) {
                // Built during composition because buildMessageText reads theme and color
                // resources; its "URL" tag must match the tag looked up in onClick below.
                val clickableText: AnnotatedString = buildMessageText(remoteUiData)
                val myContext = LocalContext.current
                Image(
                    painter = painterResource(id = ch.quaravik.mobile.R.drawable.ic_security_blue_24dp),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                )
                ClickableText(
                    text = clickableText,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 24.dp),
                    style = MaterialTheme.typography.body1,
                    onClick = { offset ->
                        clickableText.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                            UrlOpener.openUrl(it.item, myContext)
                            // Runs only after a link was opened, so following the link also
                            // reports the card as closed.
                            onCloseListener()
                        }
                    }
                )
            }
            // A direct child of the Box rather than the Row, so align(CenterEnd) pins it to the
            // right edge, overlapping the Row; the text's 24.dp end padding keeps room for it.
            Image(
                painter = painterResource(id = ch.quaravik.mobile.R.drawable.ic_close_black_24dp_svg),
                contentDescription = stringResource(id = ch.quaravik.mobile.R.string.button_close),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd)
                    .clickable { onCloseListener() },
            )
        }
    }
}

@Composable
fun InfoMessagePreview() {
    // Supplies the Material theme that the typography and primary color used in buildMessageText
    // read from.
    MdcTheme {
        InfoMessageComposable(
            remoteUiData = RemoteUiData(
                text = "Preview |link| text",
                externalURL = "https://preview.example"
            )
        )
    }
}

@Composable
private fun buildMessageText(remoteUiData: RemoteUiData): AnnotatedString {
    // a text of three '|'-separated parts gets its middle part annotated with the external URL
    val text = remoteUiData.text.toSafeString()
    val url = remoteUiData.externalURL.toSafeString()
    // For the preview text "Preview |link| text" this gives ["Preview ", "link", " text"], and
    // only "link" becomes clickable.
    val parts = text.split('|')

    return buildAnnotatedString {
        // Any other count, such as no '|' or two of them plus a third, takes the else branch,
        // which shows the whole text with its '|' characters and no link.
        if (parts.size == 3) {
            withStyle(
                MaterialTheme.typography.body1
                    .copy(color = colorResource(id = ch.quaravik.mobile.R.color.grey6))
                    .toSpanStyle()
            ) {
                append(parts[0])
            }
            pushStringAnnotation(tag = "URL", annotation = url)
            withStyle(
                MaterialTheme.typography.body1
                    .copy(color = MaterialTheme.colors.primary)
                    .toSpanStyle()
            ) {
                append(parts[1])
            }
            // Closes the annotation right after the middle part; without this pop, the URL range
            // would also cover parts[2] and make it clickable.
            pop()
            withStyle(
                MaterialTheme.typography.body1
                    .copy(color = colorResource(id = ch.quaravik.mobile.R.color.grey6))
                    .toSpanStyle()
            ) {
                append(parts[2])
            }
        } else {
            withStyle(MaterialTheme.typography.body1.toSpanStyle()) {
                append(text)
            }
        }
    }
}
