/*
 * Shows a bottom sheet that pages sideways through a list of listings, with a page selector laid
 * over the top when there is more than one listing. The page index moves in two directions: swipes
 * on the pager are reported through onPageChange, and changes to the caller's selectedIndex
 * animate the pager to that page. The selector's arrows also only report a new index, so the pager
 * moves once the caller updates selectedIndex. Pulling the sheet down to Hidden calls onBackClick.
 */
package app.torsalio

import android.graphics.Point
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ch.quaravik.mobile.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.listing.preview.TorsaLioData
import app.listing.preview.TorsaLioState
import modifiers.dropShadow
import androidx.compose.ui.res.stringResource as localizedString
import text.AppText
import app.theme.Dimens

@Composable
fun PageSelector(
    modifier: Modifier,
    pageCount: Int,
    currentPage: Int,
    onPageChange: (Int) -> Unit = {},
) {
    // With 3 pages and currentPage 2, the previous arrow is enabled and the next arrow is
    // disabled; with a single page both are disabled.
    val isPreviousEnabled = currentPage != 0
    val isNextEnabled = currentPage != pageCount - 1

    Row(
        modifier = modifier
            .dropShadow(1, RoundedCornerShape(Dimens.getDimen20().dp))
            .background(colorResource(id = R.color.cardBackground))
            // consumes clicks so they don't reach the content below
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}
            .height(Dimens.getRowHeight().dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    enabled = isPreviousEnabled
                ) {
                    // The selector keeps no page state of its own, so the new index only shows
                    // once the caller passes it back as currentPage.
                    onPageChange(currentPage - 1)
                }
                .padding(horizontal = Dimens.getDimen16().dp),
            tint = navigationArrowColor(isEnabled = isPreviousEnabled)
        )

        // The label counts from one, so currentPage 0 with 3 pages reads "1/3" followed by the
        // localized text.
        AppText.Body("${currentPage + 1}/$pageCount ${localizedString(R.string.Map_groupedPin_text)}")

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    enabled = isNextEnabled
                ) {
                    onPageChange(currentPage + 1)
                }
                .padding(horizontal = Dimens.getDimen16().dp),
            tint = navigationArrowColor(isEnabled = isNextEnabled)
        )
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun TorsaLioComponent(
    modifier: Modifier,
    torsaLioState: TorsaLioState,
    onBackClick: () -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    onListingClick: (TorsaLioData) -> Unit = {},
    onFavoriteClick: (TorsaLioData) -> Unit = {},
    onUrlClick: (String) -> Unit = {},
    onMapPointClick: (Point) -> Unit = {},
    onPageFlagChange: (String, Int) -> Unit = { _, _ -> },
) {

    // recreated whenever the number of listings changes
    val pagerState = key(torsaLioState.items.size) {
        // The pager starts on the caller's selected listing, and the page count lambda reads the
        // current list size each time it is asked.
        rememberPagerState(
            initialPage = torsaLioState.selectedIndex,
            pageCount = {
                torsaLioState.items.size
            }
        )
    }
    val scope = rememberCoroutineScope()
    // With partial expansion skipped and the hidden state allowed, the sheet can only be fully
    // expanded or hidden.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded,
            confirmValueChange = {
                if (it == SheetValue.Hidden) {
                    // confirmValueChange always returns true, so the sheet is free to hide;
                    // onBackClick runs in a coroutine when the target value is Hidden.
                    scope.launch {
                        onBackClick()
                    }
                }
                true
            },
            skipHiddenState = false
        )
    )
    // The pager and the caller only need to be kept in sync when there is more than one listing.
    if (torsaLioState.items.size > 1) {
        LaunchedEffect(pagerState) {
            // drop(1) skips the page the flow reports when it starts, so only later page changes
            // reach onPageChange, and distinctUntilChanged stops the same page from being reported
            // twice in a row. The effect is keyed on pagerState, so it restarts whenever the list
            // size creates a new pager.
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .drop(1)
                .collect { page ->
                    onPageChange(page)
                }
        }
        // This reruns on each new selectedIndex. After a swipe the caller sets selectedIndex to
        // the page already shown, so this animation then has no distance to cover.
        LaunchedEffect(torsaLioState.selectedIndex) {
            pagerState.animateScrollToPage(torsaLioState.selectedIndex, 0f, spring())
        }
    }
    // The sheet holds all of the UI, and the scaffold's main content is left empty.
    BottomSheetScaffold(
        sheetContent = {
            Box(
                modifier = modifier.fillMaxWidth()
            ) {
                // The PageSelector is placed later in the same Box, so it is drawn over the top
                // edge of the pager.
                HorizontalPager(
                    modifier = Modifier.padding(top = Dimens.getDimen20().dp),
                    state = pagerState,
                ) {
                    // The lambda that ListingPagerContent returns is called directly with the
                    // pager scope, the page index, the current composer and 0 as its flags. It is
                    // also given selectedIndex along with the page index.
                    ListingPagerContent(
                        torsaLioState,
                        onListingClick,
                        onPageFlagChange,
                        onFavoriteClick,
                        onUrlClick,
                        onMapPointClick,
                        torsaLioState.selectedIndex
                    ).invoke(this, it, currentComposer, 0)
                }
                if (torsaLioState.items.size > 1) {
                    // The label and the arrows follow the caller's selectedIndex, not the pager's
                    // own current page.
                    PageSelector(
                        modifier = Modifier.align(Alignment.TopCenter),
                        pageCount = torsaLioState.items.size,
                        currentPage = torsaLioState.selectedIndex,
                        onPageChange = onPageChange
                    )
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetShape = RectangleShape,
        sheetContainerColor = Color.White,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = {}
    ) {

    }
}

@Composable
fun navigationArrowColor(isEnabled: Boolean): Color {
    // Enabled arrows use the primary icon color, and disabled arrows use the disabled button
    // color.
    return if (isEnabled)
        colorResource(id = R.color.iconPrimary)
    else
        colorResource(id = R.color.disabledButton)
}
