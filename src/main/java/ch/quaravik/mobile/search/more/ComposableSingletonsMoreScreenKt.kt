/*
 * Holds the more screen's composable blocks as properties of one object. They are a title text, a
 * top app bar that reuses that title lambda with the toolbar color, and a RowScope label for
 * managing insertions.
 */
package ch.quaravik.mobile.search.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import ch.quaravik.mobile.R

/**
 * Shared composable lambdas used by the more screen.
 */
internal object ComposableSingletonsMoreScreenKt {
    var `lambda-1`: @Composable () -> Unit = {
        Text(stringResource(R.string.title_more), style = MaterialTheme.typography.i())
    }

    /**
     * `lambda-1` is read each time this bar composes, so reassigning that property changes the
     * title shown here.
     */
    var `lambda-2`: @Composable () -> Unit = {
        TopAppBar(title = `lambda-1`, backgroundColor = colorResource(R.color.toolbar_color))
    }

    var `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.menu_insertionsection_manage_label), style = MaterialTheme.typography.e())
    }
}
