package app.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** The app's top bars. */
object TopBars {
    /** A top app bar with [title] and the [content] of its actions (e.g. a close button). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopAppBar(title: @Composable () -> Unit, content: @Composable RowScope.() -> Unit) =
        androidx.compose.material3.TopAppBar(title = title, actions = content)
}
