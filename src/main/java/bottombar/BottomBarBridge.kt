@file:JvmName("BottomBarBridge")

package bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The material3 pieces of the bottom bar (BottomBarKt.java), for Java: colors as packed Color values, sizes in dp. */

/** HorizontalDivider of the default thickness in the given color. */
@Composable
fun divider(modifier: Modifier, color: Long) = HorizontalDivider(modifier, color = Color(color.toULong()))

/** NavigationBar with the given container color and its default content color, elevation and insets. */
@Composable
fun navigationBar(modifier: Modifier, containerColor: Long, content: @Composable RowScope.() -> Unit) =
    NavigationBar(modifier, Color(containerColor.toULong()), content = content)

/** The item colors: material3's defaults with the given selected indicator color. */
@Composable
fun itemColors(indicatorColor: Long): NavigationBarItemColors =
    NavigationBarItemDefaults.colors(indicatorColor = Color(indicatorColor.toULong()))

/** RowScope.NavigationBarItem, enabled and always showing its label. */
@Composable
fun navigationBarItem(
    scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, label: @Composable () -> Unit,
    colors: NavigationBarItemColors,
) = with(scope) { NavigationBarItem(selected, onClick, icon, label = label, colors = colors) }
