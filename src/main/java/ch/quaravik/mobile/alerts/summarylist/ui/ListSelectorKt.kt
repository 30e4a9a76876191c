/*
 * Draws a round selection toggle for a list item and, beside it, a small counter badge.
 * ItemSelector stacks SelectionIndicator and UnseenListingsBadge in one Box and passes down the
 * caller's selected flag and callback. The indicator keeps no state of its own.
 * updateTransitionData turns the selected flag into one shared rotation and two alpha values.
 * These cross-fade a selected face and an unselected face that lie on top of each other. The badge
 * is placed by a custom layout step at fixed offsets from the Box's top-left corner.
 */
package ch.quaravik.mobile.alerts.summarylist.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ch.quaravik.mobile.alerts.AlertsResources
import ch.quaravik.mobile.ui.compose.SelectionState
import ch.quaravik.mobile.ui.compose.updateTransitionData
import h0.xi_2
import i0.f40
import j1.r_2

@Composable
fun ItemSelector(
    numberOfUnseenListings: Int,
    selected: Boolean,
    onSelectionChanged: () -> Unit
) {
    Box {
        SelectionIndicator(
            selected = selected,
            onSelectionChanged = { onSelectionChanged() }
        )
        // The check is != 0 rather than > 0, so a negative count would still show a badge. A zero
        // count or a selected item shows none.
        if (numberOfUnseenListings != 0 && !selected) {
            UnseenListingsBadge(
                numberOfUnseenListings = numberOfUnseenListings,
            )
        }
    }
}

@SuppressLint("UngroupedPrivateMember")
@Composable
fun SelectionIndicator(
    @PreviewParameter(SelectedPreviewParameterProvider::class) selected: Boolean,
    onSelectionChanged: () -> Unit = {}
) {
    // The rotation and both alphas come from one transition keyed on the selection state, so the
    // two faces stay in step while it animates.
    val transitionData = updateTransitionData(
        selectionState = if (selected) SelectionState.Selected else SelectionState.UnSelected
    )
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // Both faces share the same flip rotation and differ only in alpha
        Box(
            modifier = Modifier
                .graphicsLayer(
                    alpha = transitionData.selectedAlpha,
                    rotationY = transitionData.rotation
                )
                .clip(CircleShape)
                .background(colorResource(AlertsResources.ColorRes.blue4))
                .clickable { onSelectionChanged() }
        ) {
            // A parent turned by rotationY shows its content mirrored once the turn passes 90
            // degrees. If the shared rotation leaves this face turned around, this extra
            // 180-degree turn cancels the mirroring so the icon still reads normally.
            Icon(
                xi_2.a(f0.a_2.a.a()),
                modifier = Modifier
                    .padding(12.dp)
                    .graphicsLayer(rotationY = 180f),
                contentDescription = null,
                tint = colorResource(AlertsResources.ColorRes.themeColor),
            )
        }
        // This face is declared second, so it is drawn above the first and stays clickable even at
        // zero alpha. Both faces call the same callback, so a tap has the same effect whichever
        // face receives it.
        Box(
            modifier = Modifier
                .graphicsLayer(
                    alpha = transitionData.unselectedAlpha,
                    rotationY = transitionData.rotation
                )
                .clip(CircleShape)
                .background(colorResource(AlertsResources.ColorRes.grey1))
                .clickable { onSelectionChanged() }
        ) {
            Icon(
                f40.a(f0.a_2.b_2.a),
                modifier = Modifier.padding(12.dp),
                contentDescription = null,
                tint = colorResource(AlertsResources.ColorRes.grey4),
            )
        }
    }
}

@SuppressLint("UngroupedPrivateMember")
@Composable
fun UnseenListingsBadge(
    numberOfUnseenListings: Int,
) {
    // The offsets are converted to pixels from the current density because place takes integer
    // pixel positions.
    val distanceX = LocalDensity.current.run { 56.dp.toPx() }
    val distanceY = LocalDensity.current.run { 15.dp.toPx() }
    Box(
        modifier = Modifier
            .height(16.dp)
            .widthIn(min = 16.dp)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Centers the badge horizontally on distanceX
                val paddingStart = distanceX - placeable.width / 2
                // Only the badge's own size is reported, so the offset moves where it draws
                // without enlarging its footprint in the parent Box. For example, at density 2 a
                // 16dp-wide badge is 32px and distanceX is 112px, so the badge is placed at x =
                // 112 - 16 = 96px and y = 30px.
                layout(placeable.width, placeable.height) {
                    placeable.place(paddingStart.toInt(), distanceY.toInt())
                }
            }
            .clip(RoundedCornerShape(30.dp))
            .background(colorResource(AlertsResources.ColorRes.blue4))
    ) {
        // The horizontal padding lets the badge grow past its 16dp minimum for multi-digit counts.
        // Meanwhile the layout step keeps the badge centred on the same x.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 4.dp, end = 4.dp),
            text = numberOfUnseenListings.toString(),
            fontSize = 10.sp,
            color = colorResource(AlertsResources.ColorRes.themeColor),
            fontWeight = r_2.b.c()
        )
    }
}
