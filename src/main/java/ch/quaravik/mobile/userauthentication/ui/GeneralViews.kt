/*
 * Three stateless Compose building blocks for the authentication screens: a labelled horizontal
 * divider, a column of two third-party sign-in buttons, and a status card. Each draws only from
 * its parameters, the theme and app resources, and applies the caller's modifier to its outermost
 * element so callers control placement. WarningView takes one WarningUiData whose isError flag
 * picks the background, border, icon and tint together, so the card always shows a consistent
 * state.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.WarningUiData
import model.WarningUiDataPreviewProvider
import model.WarningViewTags
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import ch.quaravik.mobile.userauthentication.R
import ch.quaravik.mobile.userauthentication.withTag

@Composable
internal fun SocialDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers get weight(1f), so they split the width left after the text equally and
        // the label stays centered; vertical centering aligns the lines with the middle of the
        // text.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp
        )
        Text(
            text = stringResource(R.string.account_or),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            style = MaterialTheme.typography.body2
        )
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp
        )
    }
}

@Composable
internal fun SocialLogin(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // Only horizontal content padding is given, which replaces the button's default padding,
        // so the vertical space comes from the icon's own padding.
        Button(
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.google_sign_in_button),
                contentColor = colorResource(id = R.color.google_sign_in_button_text)
            ),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
        ) {
            // The Icon tints its painter with the button's content color by default, so the logo
            // is drawn in the sign-in text color.
            @Suppress("SpellCheckingInspection")
            Icon(
                painter = painterResource(id = R.drawable.ic_ggmydreamhome_gsi_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 279.dp, height = 24.dp)
                    .padding(vertical = 8.dp)
            )
        }

        // The top padding sits in the modifier chain before the button's surface, so it acts as a
        // 16dp gap below the first button rather than extra clickable area; this button keeps the
        // default content padding.
        Button(
            onClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.apple_sign_in_button),
                contentColor = colorResource(id = R.color.apple_sign_in_button_text)
            )
        ) {
            @Suppress("SpellCheckingInspection")
            Icon(
                painter = painterResource(id = R.drawable.ic_signinwithapple_whitelogo),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
    }
}

/**
 * The preview parameter lets design-time previews supply sample data from the provider; at runtime
 * callers pass the data directly.
 */
@Composable
internal fun WarningView(
    @PreviewParameter(provider = WarningUiDataPreviewProvider::class) infoContent: WarningUiData,
    modifier: Modifier = Modifier
) {
    // With no shadow, the colored border alone outlines the card.
    Card(
        modifier = modifier.fillMaxWidth(),
        // corner radius given in percent
        shape = RoundedCornerShape(20),
        backgroundColor = colorResource(if (infoContent.isError) R.color.orange1 else R.color.green1),
        border = BorderStroke(
            width = 2.dp,
            color = colorResource(if (infoContent.isError) R.color.orange2 else R.color.green2)
        ),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier.padding(16.dp)
        ) {
            Row {
                // The test tag is derived from isError, so a lookup by tag tells the warning and
                // info variants apart.
                Icon(
                    imageVector = if (infoContent.isError) Icons.Filled.Warning else Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.withTag(WarningViewTags.icon(infoContent.isError)),
                    tint = colorResource(if (infoContent.isError) R.color.orange2 else R.color.green2)
                )
                Column(
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    // title and description hold string resource ids that are resolved here.
                    Text(
                        text = stringResource(infoContent.title),
                        style = MaterialTheme.typography.h6
                    )
                    // The explicit font size and line height override the values from the body2
                    // style.
                    Text(
                        text = stringResource(infoContent.description),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}
