/*
 * Holds the insertion screen's composable lambdas as single shared values. topBar puts the title
 * text in a TopAppBar. content stacks two regions in a column: a padded region with a header,
 * three IncentiveRow entries and IncentiveFooter, and below it a Surface that hosts bottomBar.
 * bottomBar stacks the upper and lower bottom-bar content. Two RowScope lambdas lay a label over
 * an icon for the create and view buttons, and defaultPreviewContent simply calls DefaultPreview.
 */
package ch.quaravik.mobile.insertion.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.i
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.R

/**
 * Fields of an object are created once, so every caller that refers to one of these lambdas gets
 * the same instance.
 */
internal object ComposableSingletonsInsertionScreenKt {
    val title: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.insertion_title),
            style = MaterialTheme.typography.i()
        )
    }

    /**
     * The title lambda is passed as the bar's title slot, and the bar uses the same toolbar color
     * resource as the Surface under content.
     */
    val topBar: @Composable () -> Unit = {
        TopAppBar(
            title = title,
            backgroundColor = colorResource(R.color.toolbar_color)
        )
    }

    val bottomBar: @Composable () -> Unit = {
        Column(modifier = Modifier.n().padding(16.dp)) {
            BottomBarUpperContent()
            BottomBarLowerContent()
        }
    }

    /**
     * The outer column holds two children: the padded region above and the Surface below.
     */
    val content: @Composable (PaddingValues) -> Unit = {
        Column(modifier = Modifier.l()) {
            // Because of weight(1f), this column gets only the height left after the unweighted
            // Surface is measured, so the bottom bar stays below it.
            Column(
                modifier = Modifier
                    .n()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .i(rememberScrollState())
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.insertion_header),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = MaterialTheme.typography.h()
                )
                // Each row takes a drawable id and a string id, and the rows appear in the order
                // they are called here.
                IncentiveRow(R.drawable.ic_megaphone, R.string.insertion_incentive_outreach)
                IncentiveRow(R.drawable.ic_check, R.string.insertion_incentive_genuine)
                IncentiveRow(R.drawable.ic_cup, R.string.insertion_incentive_promote)
                IncentiveFooter()
            }
            // The Surface draws bottomBar on the toolbar color with 8 dp elevation.
            Surface(
                modifier = Modifier.n(),
                color = colorResource(R.color.toolbar_color),
                elevation = 8.dp,
                content = bottomBar
            )
        }
    }

    val createButtonContent: @Composable RowScope.() -> Unit = {
        Box {
            Text(
                text = stringResource(R.string.insertion_button_create),
                modifier = Modifier.n(),
                textAlign = TextAlign.a()
            )
            // The icon's contentDescription reuses the button label, so accessibility services
            // read the same text that is shown.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_open_in_new_white),
                contentDescription = stringResource(R.string.insertion_button_create),
                modifier = Modifier.align(Alignment.k())
            )
        }
    }

    val viewButtonContent: @Composable RowScope.() -> Unit = {
        Box {
            Text(
                text = stringResource(R.string.insertion_button_view),
                modifier = Modifier.n(),
                textAlign = TextAlign.a()
            )
            // Unlike the create button, this icon is tinted with the blue4 color resource.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_open_in_new_white),
                contentDescription = stringResource(R.string.insertion_button_view),
                modifier = Modifier.align(Alignment.k()),
                colorFilter = ColorFilter.tint(colorResource(R.color.blue4))
            )
        }
    }

    /**
     * Kept as a shared value like the other lambdas, this one only delegates to DefaultPreview.
     */
    val defaultPreviewContent: @Composable () -> Unit = {
        DefaultPreview()
    }
}
