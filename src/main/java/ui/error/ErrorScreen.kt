/*
 * A centred error column that shows an icon, a title, a text and an optional action button, all
 * given as resource ids.
 */
package ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * A full-area error: [icon], [title] and [text] centred, and a button with [buttonText] calling
 * [onClick] when both are given.
 */
@Composable
fun ErrorScreen(modifier: Modifier = Modifier, icon: Int, title: Int, text: Int, buttonText: Int? = null, onClick: (() -> Unit)? = null) {
    // Arrangement.Center centres the children vertically within the height the modifier gives, and
    // CenterHorizontally centres each child across that width.
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        // With no content description, accessibility services get no description for the image;
        // the title and text carry the message.
        Image(painterResource(icon), contentDescription = null)
        Text(stringResource(title), textAlign = TextAlign.Center)
        Text(stringResource(text), textAlign = TextAlign.Center)
        // A button needs both values: a label without a callback, or a callback without a label,
        // draws no button.
        if (buttonText != null && onClick != null) {
            Button(onClick = onClick) { Text(stringResource(buttonText)) }
        }
    }
}
