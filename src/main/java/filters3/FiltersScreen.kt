/*
 * Builds a Compose filter screen whose state comes from a Hilt-provided FiltersViewModel, and
 * sends user actions back as calls on that view model and on the navigator. FiltersScreen loads
 * data once, then shows SearchFilter only while the state has filters. SearchFilter pins a results
 * button to the bottom and fills the space above it with a scrolling column: offer-type radio
 * buttons, the location field and the filters. LocationFilter shows each selected location as a
 * chip that fades in and out, and reports a removal only after the fade-out ends. A chip-deleted
 * flag and the shared scroll state let the screen jump to the top so a location error can be seen.
 */
package filters3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import ch.quaravik.mobile.R
import geo.ui.LocationChipKt.LocationChip
import group.swissmarketplace.core.model.geo.GeoLocation
import listing.OfferType
import group.swissmarketplace.ui.utils.animateItemPlacement
import kotlinx.coroutines.flow.receiveAsFlow
import app.filterevents.FiltersEvent
import app.snackbar.api.SnackbarHost as FiltersNavigator
import app.snackbar.model.BasicSnackbar
import textfield.SearchField
import theme.chipEndPadding
import theme.chipsTopPadding
import theme.locationFilterBottomSpacing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar

@Composable
fun FiltersScreen(
    navigator: FiltersNavigator
) {
    // The view model is scoped by Hilt to the current navigation entry, so it outlives
    // recompositions of this screen.
    val viewModel: FiltersViewModel = hiltViewModel()
    // Events from the view model's channel arrive as a single changing value, starting at null;
    // each new event replaces the one before.
    val action by viewModel.events.receiveAsFlow().collectAsState(initial = null)
    val state by viewModel.state.collectAsState()
    val scrollState = rememberScrollState()
    // Starts as false until the view model's flow emits; the navigation icon depends on it.
    val hasLocations by viewModel.hasLocations.collectAsState(initial = false)

    // System back calls navigator.onShown, while the close icon calls navigator.dismiss.
    BackHandler { navigator.onShown() }
    // The constant key makes load and screen tracking run once, on first composition, and not on
    // recomposition.
    LaunchedEffect(true) {
        viewModel.load()
        viewModel.trackScreenView()
    }
    // Nothing is drawn while the state is null or has no filters, so the screen stays empty during
    // the first load.
    state?.let {
        if (it.filtersWithState.isNotEmpty()) {
            // load is called here with the chosen OfferType from the radio buttons, while the
            // startup effect calls it with no argument.
            SearchFilter(
                state = it,
                scrollState = scrollState,
                hasLocations = hasLocations,
                onLocationFilterClick = {
                    viewModel.onLocationFilterClicked()
                    navigator.show(state?.offerType)
                },
                onShowResultsClick = { viewModel.onShowResultsClicked() },
                onLocationRemoveClick = { location -> viewModel.removeLocation(location) },
                onCloseClick = { navigator.dismiss() },
                onResetClick = viewModel::resetFilters,
                getResultText = viewModel::getResultText,
                onOfferTypeChange = viewModel::load,
            )
        }

    }
    // Runs again each time a new event value replaces the old one; only SearchSubmitted hides the
    // screen.
    LaunchedEffect(action) {
        if (action is FiltersEvent.SearchSubmitted) {
            navigator.onHidden()
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LocationFilter(
    selectedLocations: List<GeoLocation>,
    errorMessage: String?,
    onLocationFilterClick: () -> Unit,
    onLocationRemoveClick: (GeoLocation) -> Unit
) {
    Column {
        // The field never holds typed text, because its value is always empty; gaining focus opens
        // location selection.
        SearchField.Input(
            value = "",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("filter_location_input"),
            singleLine = true,
            placeholder = stringResource(R.string.SearchField_LocationInput_placeHolder),
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            errorText = errorMessage,
            onFocusChange = { focused ->
                if (focused) {
                    onLocationFilterClick()
                }
            },
        )

        // animateContentSize lets the box height grow or shrink smoothly as the chip row appears,
        // wraps or empties.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            if (selectedLocations.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = chipsTopPadding)
                ) {

                    // Keying by location ties each chip's transition state to its location, so
                    // removing one chip doesn't restart the animations of the others.
                    selectedLocations.forEach { location ->
                        key(location) {
                            // Starting at false with a target of true makes a newly added chip
                            // fade in, while chips already on screen keep their state.
                            val visibleState = remember {
                                MutableTransitionState(false).apply { targetState = true }
                            }
                            AnimatedVisibility(
                                visibleState = visibleState,
                                modifier = Modifier.animateItemPlacement(),
                                enter = fadeIn(),
                                exit = fadeOut(animationSpec = spring(stiffness = 1500f))
                            ) {
                                // The remove callback only starts the fade-out by setting the
                                // target to false; the real removal happens in the check below.
                                LocationChip(
                                    Modifier.padding(end = chipEndPadding),
                                    location,
                                    { visibleState.targetState = false },
                                    currentComposer, 0, 0
                                )
                            }
                            // The location is only removed once its exit animation has finished.
                            if (visibleState.isIdle && !visibleState.targetState) {
                                // In SearchFilter this first sets the chip-deleted flag, then
                                // forwards the location to the view model.
                                onLocationRemoveClick(location)
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(locationFilterBottomSpacing))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchFilter(
    state: FiltersScreenState,
    scrollState: ScrollState,
    hasLocations: Boolean,
    onLocationFilterClick: () -> Unit,
    onShowResultsClick: () -> Unit,
    onLocationRemoveClick: (GeoLocation) -> Unit,
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit,
    getResultText: (Int?) -> String,
    onOfferTypeChange: (OfferType) -> Unit
) {
    // Only these two offer types are offered, with RENT listed first.
    val offerTypes = listOf(OfferType.RENT, OfferType.BUY)
    // The shown selection comes from state.offerType on each recomposition; a click reloads
    // through onOfferTypeChange.
    var selectedOfferType = state.offerType
    // Is true from a chip removal until the scroll effect has handled it; it is remembered across
    // recompositions but not saved.
    val locationFieldChipDeleted = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Scroll back to the top so the location error is visible after a chip was removed.
    LaunchedEffect(locationFieldChipDeleted.value, state.locationFilterError) {
        if (locationFieldChipDeleted.value && state.locationFilterError != null) {
            // Scrolling by minus the maximum always reaches the top, because the scroll is clamped
            // at zero; with maxValue 800 at position 300, the call moves 300 and stops at 0.
            scrollState.scrollBy(-scrollState.maxValue.toFloat())
            // Resetting the flag means a later error without a new chip removal doesn't scroll
            // again.
            locationFieldChipDeleted.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.Filter_title))
                },
                navigationIcon = {
                    IconButton(onClick = onCloseClick) {
                        // The back arrow shows while locations exist and the close icon otherwise;
                        // both call onCloseClick.
                        Icon(
                            imageVector = if (hasLocations) Icons.Default.ArrowBack else Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    TextButton(onClick = onResetClick) {
                        Text(text = stringResource(R.string.Filter_reset))
                    }
                }
            )
        },
    ) { paddingValues ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            val (filters, showResults, snackbar) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(filters) {
                        top.linkTo(parent.top)
                        bottom.linkTo(showResults.top)
                        // The column takes exactly the height between the top and the button, so
                        // its content scrolls while the button stays at the bottom.
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState)
            ) {
                offerTypes.forEach { offerType ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The radio buttons in this loop act as one group, since each compares its
                        // own type with the selection.
                        RadioButton(
                            selected = offerType == selectedOfferType,
                            onClick = {
                                selectedOfferType = offerType
                                onOfferTypeChange(offerType)
                            }
                        )
                        // The label is the offer type's name as it stands, not a string resource.
                        Text(text = offerType.name)
                    }
                }
                // The location field, then each filter with a divider between them.
                FilterScreenContent(
                    state,
                    onLocationFilterClick,
                    { location: GeoLocation ->
                        locationFieldChipDeleted.value = true
                        // The flag is set before forwarding, so the scroll effect can fire once
                        // the view model reports a location error.
                        onLocationRemoveClick(location)
                    }, 0
                ).invoke(0, currentComposer, 0)
            }
            Button(
                onClick = onShowResultsClick,
                modifier = Modifier
                    .constrainAs(showResults) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
            ) {
                // The button text comes from the view model for the current result count, which
                // may be null.
                Text(text = getResultText(state.resultCount))
            }
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.constrainAs(snackbar) {
                    // Anchoring to the button's top keeps snackbars above the results button, not
                    // over it.
                    bottom.linkTo(showResults.top)
                }
            )
        }
    }

    // Fires only when isSearchError changes, so a second error while the flag is still true shows
    // no new snackbar.
    LaunchedEffect(state.isSearchError) {
        if (state.isSearchError) {
            // The string is read from the context because stringResource can only be called during
            // composition, not inside this coroutine.
            val string = context.getString(R.string.Snackbar_noInternetConnection)
            snackbarHostState.showSnackbar(
                BasicSnackbar(string, null, 3, null, 96)
            )
        }
    }

}
