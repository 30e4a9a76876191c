@file:JvmName("AppBarBridge")

package app.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The material3 top app bars TopAppBar.java draws (start-aligned and centered title), their default
 * insets and colors, for the Java design system: colors come as packed Color values.
 */

/** The bars' default insets: the system bars, horizontal sides and top. */
@Composable
fun defaultWindowInsets(): WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

/** topAppBarColors(container, navigation icon, title, action icon); a set bit of [defaults] (1, 4, 8, 16 as in topAppBarColors) keeps the default. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun appBarColors(container: Long, navigationIcon: Long, title: Long, action: Long, defaults: Int): TopAppBarColors {
    val base = TopAppBarDefaults.topAppBarColors()
    fun pick(bit: Int, value: Long, default: Color) = if (defaults and bit == 0) Color(value.toULong()) else default
    return TopAppBarDefaults.topAppBarColors(
        containerColor = pick(1, container, base.containerColor),
        navigationIconContentColor = pick(4, navigationIcon, base.navigationIconContentColor),
        titleContentColor = pick(8, title, base.titleContentColor),
        actionIconContentColor = pick(16, action, base.actionIconContentColor),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun plainBar(
    title: @Composable () -> Unit, modifier: Modifier? = Modifier, navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit, windowInsets: WindowInsets, colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?,
) = TopAppBar(title, modifier ?: Modifier, navigationIcon, actions, windowInsets = windowInsets, colors = colors, scrollBehavior = scrollBehavior)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun styledBar(
    title: @Composable () -> Unit, modifier: Modifier? = Modifier, navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit, windowInsets: WindowInsets, colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?,
) = CenterAlignedTopAppBar(title, modifier ?: Modifier, navigationIcon, actions, windowInsets = windowInsets, colors = colors, scrollBehavior = scrollBehavior)
