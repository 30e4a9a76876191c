/*
 * Compose building blocks for the alerts summary screen: an empty-state nudge, a regular toolbar
 * and a selection-mode toolbar, an overflow menu, and a swipe-to-delete list of alert rows. These
 * composables hold almost no state of their own. The caller supplies the alert list, the selected
 * ids and the action-mode flag, and user actions come back through callbacks as alert ids. The
 * only state kept here is the open flag of each overflow menu and one remembered dismiss state per
 * row. SummaryList passes the same selection and callbacks to every AlertListItem, and an
 * end-to-start swipe on a row ends in delete(id).
 */
package ch.quaravik.mobile.alerts.summarylist.ui

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LibraryAddCheck
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.LibraryAddCheck
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import ch.quaravik.mobile.alerts.AlertsResources
import ch.quaravik.mobile.alerts.summarylist.data.AlertInfo
import ch.quaravik.mobile.ui.compose.EmptyNudge
import ch.quaravik.mobile.ui.compose.EmptyNudgeContent

import device.DeviceInfo

/**
 * The column fills the screen and scrolls vertically, so the whole nudge, including its search
 * button, can still be reached when it is taller than the available height; pressing the button
 * calls emptyNudgeAction.
 */
@Composable
internal fun EmptyAlertsListScreen(emptyNudgeAction: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyNudge(
            content = EmptyNudgeContent(
                drawableResId = AlertsResources.DrawableRes.ic_notifications_black_24dp,
                titleResId = AlertsResources.StringResources.alerts_empty_state_title,
                messageResId = AlertsResources.StringResources.alerts_empty_state_message,
                buttonResId = AlertsResources.StringResources.alerts_empty_state_button_search
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            buttonAction = emptyNudgeAction,
        )
    }
}

/**
 * The overflow menu is left out while the list is empty, so neither selection action can be
 * started with nothing to select. Both entries only call back into the caller, which owns the mode
 * and the selection.
 */
@Composable
internal fun NormalToolbar(
    alertsNotEmpty: Boolean,
    startSelectionMode: () -> Unit,
    selectAll: () -> Unit,
) {
    TopAppBar(
        title = { Text(stringResource(id = AlertsResources.StringResources.title_screen_all_alerts)) },
        backgroundColor = colorResource(id = AlertsResources.ColorRes.toolbar_color),
        contentColor = colorResource(id = AlertsResources.ColorRes.normal_text_color),
        actions = {
            if (alertsNotEmpty) {
                OverflowMenu {
                    OverflowMenuItem(
                        AlertsResources.StringResources.menu_select,
                        Icons.Filled.CheckBox,
                        startSelectionMode
                    )
                    OverflowMenuItem(
                        AlertsResources.StringResources.menu_select_all,
                        Icons.Outlined.LibraryAddCheck,
                        selectAll
                    )
                }
            }
        }
    )
}

/**
 * The title shows the selected count, so 3 selected items show "3"; a count of 0 falls back to the
 * action-mode string. Delete is offered only while somethingSelected is true, and select-all is
 * hidden once allAlertsSelected is true. These flags arrive separately from nrSelectedItems, so
 * the caller must keep all three consistent.
 */
@Composable
internal fun ActionToolbar(
    allAlertsSelected: Boolean,
    somethingSelected: Boolean,
    nrSelectedItems: Int,
    deleteSelected: () -> Unit,
    selectAll: () -> Unit,
    closeSelectionMode: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = if (nrSelectedItems == 0) stringResource(id = AlertsResources.StringResources.alerts_summary_list_actionmode) else nrSelectedItems.toString(),

                )
        },
        navigationIcon = {
            IconButton(onClick = closeSelectionMode) {
                Icon(
                    imageVector = Icons.Filled.Close, contentDescription = null
                )
            }
        },
        actions = {
            if (somethingSelected) {
                IconButton(onClick = deleteSelected) {
                    Icon(
                        imageVector = Icons.Filled.Delete, contentDescription = null
                    )
                }
            }
            if (allAlertsSelected.not()) {
                IconButton(onClick = selectAll) {
                    Icon(
                        imageVector = Icons.Filled.LibraryAddCheck, contentDescription = null
                    )
                }
            }
        },
        backgroundColor = colorResource(id = AlertsResources.ColorRes.blue4),
        contentColor = colorResource(id = AlertsResources.ColorRes.secondaryTextColor)
    )
}

/**
 * showMenu is remembered for each call site and starts closed. Tapping the icon toggles it, and a
 * dismiss request, such as a tap outside, closes it. The dropdown is nudged 8dp right and 8dp up
 * from its anchor.
 */
@Composable
internal fun OverflowMenu(
    content: @Composable () -> Unit,
) {
    var showMenu by remember { mutableStateOf(false) }
    Box {
        IconButton(
            onClick = { showMenu = !showMenu }
        ) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
            offset = DpOffset(8.dp, (-8).dp),
            content = {
                content()
            }
        )
    }

}

/**
 * text is a string resource id that is resolved during composition, so the label follows the
 * current locale and configuration.
 */
@Composable
internal fun OverflowMenuItem(
    @StringRes text: Int,
    icon: ImageVector,
    onClick: () -> Unit
) {
    DropdownMenuItem(
        onClick = onClick
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = text))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AlertListItem(
    summary: AlertInfo,
    selectedItems: List<Long>,
    inActionMode: Boolean,
    onClick: (Long) -> Unit,
    onLongClick: (Long) -> Unit,
    delete: (Long) -> Unit,
) {
    // Swiping is turned off entirely in action mode so it cannot clash with selection taps.
    // Otherwise only end-to-start is allowed, which is the direction the delete check below looks
    // for.
    val directions = if (inActionMode) {
        emptySet<DismissDirection>()
    } else {
        setOf(DismissDirection.EndToStart)
    }
    // Because SummaryList keys its items, this remembered state stays with the alert's key and not
    // with the row's position.
    val dismissState = rememberDismissState()
    // This check runs during composition, so delete fires on every recomposition while the state
    // stays dismissed. It can therefore be called more than once for the same id until that item
    // leaves the list.
    if (dismissState.isDismissed(DismissDirection.EndToStart)) {
        delete(summary.id)
    }
    // A swipe past 25% of the row width commits the dismissal. The tablet flag is read from
    // DeviceInfo with the current context on each composition of the row.
    SwipeToDismiss(
        state = dismissState,
        directions = directions,
        dismissThresholds = { FractionalThreshold(0.25f) },
        background = {
            val color by animateColorAsState(
                when (dismissState.targetValue) {
                    // The background is grey while the swipe is expected to snap back. The colour
                    // change is animated, so it fades instead of jumping.
                    DismissValue.Default -> colorResource(id = AlertsResources.ColorRes.grey2)
                    // This value cannot be reached, because end-to-start is the only direction
                    // ever enabled.
                    DismissValue.DismissedToEnd -> Color.Transparent
                    // Once the swipe passes the threshold, the background animates to the theme's
                    // error colour, which signals the delete.
                    DismissValue.DismissedToStart -> MaterialTheme.colors.error
                }
            )
            val alignment = Alignment.CenterEnd
            val icon = Icons.Default.Delete
            // The icon grows with the swipe progress and is shown at full size once dismissed
            val scale = if (dismissState.targetValue == DismissValue.DismissedToStart) 1f
            else dismissState.progress.fraction + 0.75f
            val iconColor by animateColorAsState(
                targetValue = when (dismissState.targetValue) {
                    // The icon stays grey below the threshold and turns white once any dismissal
                    // is targeted, so it stands out against the error background.
                    DismissValue.Default -> colorResource(id = AlertsResources.ColorRes.grey5)
                    else -> colorResource(id = AlertsResources.ColorRes.colorWhite)
                }
            )
            Box(
                Modifier
                    .fillMaxSize()
                    .background(color)
                    .padding(horizontal = 24.dp),
                contentAlignment = alignment
            ) {
                // The icon sits at the end edge, where the swipe uncovers it first. For example, a
                // progress fraction of 0.2 gives a scale of 0.95, and the scale snaps to 1 once
                // the target becomes DismissedToStart.
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.scale(scale),
                    tint = iconColor
                )
            }
        },
        dismissContent = {
            TabletAwareItem(
                itemInfo = ItemInfo(
                    summary,
                    isSelected = selectedItems.contains(summary.id),
                    isTablet = DeviceInfo(LocalContext.current).isTablet(),
                ),
                onItemClick = { onClick(summary.id) },
                onItemLongClick = { onLongClick(summary.id) },
            )
        }
    )
}

/**
 * Each AlertInfo becomes one row, and the shared selection list and callbacks are passed unchanged
 * to every row.
 */
@Composable
internal fun SummaryList(
    alertsSummaryList: List<AlertInfo>,
    selectedItems: List<Long>,
    inActionMode: Boolean,
    onClick: (Long) -> Unit,
    onLongClick: (Long) -> Unit,
    delete: (Long) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Keying by it.key ties each row's remembered dismiss state to its alert. Without keys,
        // the item that shifts into a deleted row's position would inherit the dismissed state and
        // be deleted as well. LazyColumn requires these keys to be unique within the list.
        items(
            items = alertsSummaryList,
            key = { it.key }
        ) { summary ->
            AlertListItem(
                summary,
                selectedItems,
                inActionMode,
                onClick,
                onLongClick,
                delete,
            )
            // The divider is drawn inside each item, below the row and outside the swipe area, so
            // it stays in place while the row slides. It is added after the last row too.
            Divider(
                color = colorResource(id = AlertsResources.ColorRes.grey2),
                thickness = 1.dp
            )
        }
    }
}
