/*
 * Draws an InfoContent either as a bordered card or as a compact single row. In both, the warning
 * flag picks orange or green resource colors and the icon. The card shows the title and then the
 * message. When both a message and clickableText are set, the card joins them into one annotated
 * string in which only the link span carries a tag, and a tap that lands inside that span calls
 * clickAction. The row instead merges the title and message into one styled text, so both are
 * built from string resources at composition time.
 */
package ch.quaravik.mobile.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.C
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.H
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ch.quaravik.mobile.ui.R
import h0.ih_2
import h0.n31
import h0.vi_2

@Composable
fun LargeInfoCard(
    @PreviewParameter(provider = InfoContentPreviewProvider::class) infoContent: InfoContent,
    modifier: Modifier = Modifier
) {
    // Background and border both follow the warning flag: a warning card is orange1 with a 2dp
    // orange2 border, and any other card is green1 with a green2 border.
    Card(
        modifier = modifier.n(),
        shape = RoundedCornerShape(20),
        backgroundColor = colorResource(if (infoContent.warning) R.color.orange1 else R.color.green1),
        border = BorderStroke(2.dp, colorResource(if (infoContent.warning) R.color.orange2 else R.color.green2)),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier.padding(16.dp)
        ) {
            Row {
                // The icon has no content description, and its tint reuses the border color, so
                // icon and border always match.
                Icon(
                    imageVector = if (infoContent.warning) n31.a(Icons.Default) else vi_2.a(Icons.a_3),
                    contentDescription = null,
                    modifier = a9.d_2.a(Modifier, a9.b_2.a(infoContent.warning)),
                    tint = colorResource(if (infoContent.warning) R.color.orange2 else R.color.green2)
                )
                Column(
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    Text(
                        text = stringResource(infoContent.title),
                        style = MaterialTheme.typography.k
                    )
                    // The link branch needs both ids. With only a message, the plain Text below is
                    // used. With no message, only the title shows, and clickableText is then never
                    // displayed.
                    if (infoContent.message != null && infoContent.clickableText != null) {
                        val annotatedString = buildLinkedText(infoContent.message, infoContent.clickableText)
                        // getStringAnnotations with the same offset as start and end returns only
                        // annotations whose range covers that tap, so firstOrNull is null for taps
                        // on the message or the space.
                        ClickableText(
                            text = annotatedString,
                            onClick = { offset ->
                                // Only taps on the annotated link part trigger the action
                                annotatedString
                                    .getStringAnnotations(clickTriggerTag, offset, offset)
                                    .firstOrNull()
                                    ?.let {
                                        // The annotation's value is ignored; only its presence
                                        // decides the call, and the default clickAction does
                                        // nothing.
                                        infoContent.clickAction()
                                    }
                            }
                        )
                    } else if (infoContent.message != null) {
                        Text(
                            text = stringResource(infoContent.message),
                            style = z8.b_2.a()
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SmallAccountInfoLine(
    @PreviewParameter(provider = InfoContentPreviewProvider::class) infoContent: InfoContent,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.q,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            imageVector = if (infoContent.warning) ih_2.a(Icons.a_3) else vi_2.a(Icons.a_3),
            contentDescription = null,
            modifier = a9.d_2.a(Modifier.C(18.dp), a9.b_2.a(infoContent.warning)),
            tint = colorResource(if (infoContent.warning) R.color.orange2 else R.color.green2)
        )
        Spacer(modifier = Modifier.H(8.dp))
        // Text color uses the same warning-based resource as the icon tint, so both are orange2 or
        // both green2.
        Text(
            text = buildInfoText(infoContent),
            color = colorResource(if (infoContent.warning) R.color.orange2 else R.color.green2),
            style = z8.b_2.a()
        )
    }
}

/**
 * For message "Read more." and link "here", the result is "Read more. here". The tagged range
 * spans offsets 11 to 15, end exclusive, covering only the link word.
 */
@Composable
private fun buildLinkedText(
    @StringRes text: Int,
    @StringRes link: Int
): AnnotatedString = buildAnnotatedString {
    withStyle(z8.b_2.a().toSpanStyle()) {
        append(stringResource(text))
    }
    append(' ')
    // The annotation is pushed after the space, so the separator is not clickable. The pop below
    // ends the range, so anything appended later would stay outside it.
    pushStringAnnotation(clickTriggerTag, clickAnnotationTag)
    withStyle(z8.b_2.a().copy(color = MaterialTheme.colors.l).toSpanStyle()) {
        append(stringResource(link))
    }
    pop()
}

/**
 * With a null message the result is just the styled title, with no trailing space. Otherwise a
 * space and the message follow, in a changed font weight.
 */
@Composable
private fun buildInfoText(content: InfoContent): AnnotatedString = buildAnnotatedString {
    withStyle(z8.b_2.a().toSpanStyle()) {
        append(stringResource(content.title))
    }
    content.message?.let {
        append(" ")
        withStyle(z8.b_2.a().copy(fontWeight = FontWeight.c).toSpanStyle()) {
            append(stringResource(it))
        }
    }
}

/**
 * buildLinkedText writes this tag and the card's onClick queries it, so the two must stay
 * identical.
 */
const val clickTriggerTag = "clickTrigger"
const val clickAnnotationTag = "clickAnnotation"
