/*
 * All inputs are resource ids resolved during composition. The column centers its children both
 * horizontally and vertically and keeps 16 dp between them.
 */
package app.ui.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A whole-screen message (empty list, error): an illustration, a title, a text and, when
 * [buttonTitle] is given, a button that runs [buttonAction].
 */
@Composable
fun PlaceholderScreen(
    modifier: Modifier = Modifier,
    icon: Int,
    title: Int,
    description: Int,
    buttonTitle: Int? = null,
    buttonAction: () -> Unit = {},
) {
    // The padding is applied after the caller's modifier, so the 24 dp sits inside any size or
    // background the caller set.
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // A null content description keeps the image out of accessibility services as decoration.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(description), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // The default buttonAction does nothing, so a title given without an action shows a button
        // that has no effect.
        if (buttonTitle != null) {
            Button(onClick = buttonAction) { Text(stringResource(buttonTitle)) }
        }
    }
}
