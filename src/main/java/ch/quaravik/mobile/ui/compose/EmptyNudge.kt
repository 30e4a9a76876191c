/*
 * Draws a horizontally centered empty-state column from an EmptyNudgeContent. The column holds the
 * content's icon, a title and a message resolved from string resources, then a full-width magenta
 * button labelled from the same content. Clicks go to onButtonClick, which does nothing by
 * default. The PreviewParameter annotation lets Compose previews supply content instances from
 * EmptyNudgeContentProvider.
 */
package ch.quaravik.mobile.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ch.quaravik.mobile.ui.R
import textstyle.bodyTextStyle

@Composable
fun EmptyNudge(
    @PreviewParameter(EmptyNudgeContentProvider::class) emptyNudgeContent: EmptyNudgeContent,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // apply brings CreateIcon, title and message into scope, so the icon and strings are read
        // straight off the content object.
        emptyNudgeContent.apply {
            CreateIcon()
            // The 24dp top padding spaces the title away from the 48dp icon drawn above it.
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = stringResource(message),
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = bodyTextStyle()
            )
        }
        // The button sits outside the apply block, so its label is read through emptyNudgeContent
        // explicitly; it has a fixed 44dp height and fills the column's width.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .padding(top = 16.dp)
                .height(44.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.colorMagenta50),
                contentColor = colorResource(R.color.colorWhite)
            )
        ) {
            Text(
                text = stringResource(emptyNudgeContent.buttonLabel),
                style = MaterialTheme.typography.button
            )
        }
    }
}
