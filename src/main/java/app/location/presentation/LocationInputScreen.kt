package app.location.presentation

import android.app.Activity
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.locationsearch.state.GeoLocationState
import app.locationsearch.state.GeoLocationVisibility
import app.locationsearch.state.LocationSearchEvent
import app.locationsearch.state.LocationSearchState
import ch.quaravik.mobile.R
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import geo.ui.GeoRowKt.GeoRow
import geo.ui.LocationChipKt.LocationChip
import group.swissmarketplace.core.model.geo.GeoLocation
import group.swissmarketplace.core.model.geo.LatLon
import listing.OfferType

/** The client of the running device-location request, null when none runs. */
@JvmField
var locationClient: FusedLocationProviderClient? = null

/** The callback of the running device-location request, null when none runs. */
@JvmField
var locationCallback: LatLonLocationCallback? = null

/** Hides the soft keyboard and lets the search field give up its focus. */
fun dismissKeyboard(keyboard: SoftwareKeyboardController?, focusRequester: FocusRequester) {
    keyboard?.hide()
    focusRequester.freeFocus()
}

/** Hides the soft keyboard and clears the focus. */
fun dismissKeyboard(keyboard: SoftwareKeyboardController?, focusManager: FocusManager) {
    keyboard?.hide()
    focusManager.clearFocus()
}

/**
 * Asks for one device location (fine location permission already granted). Location settings that
 * can be switched on call [onSettings], other settings failures [onCancel]; a refused request
 * (SecurityException) calls [onDenied], a result without a location [onRetry].
 */
fun startLocationUpdates(
    activity: Activity,
    onDenied: () -> Unit,
    onSettings: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onUserLocation: (LatLon) -> Unit,
) {
    val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).setMaxUpdates(1).build()
    val settings = LocationSettingsRequest.Builder().addLocationRequest(request).build()
    LocationServices.getSettingsClient(activity).checkLocationSettings(settings)
        .addOnSuccessListener {
            val client = LocationServices.getFusedLocationProviderClient(activity)
            val callback = LatLonLocationCallback(onRetry, onUserLocation)
            locationClient = client
            locationCallback = callback
            try {
                client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            } catch (e: SecurityException) {
                onDenied()
            }
        }
        .addOnFailureListener { if (it is ResolvableApiException) onSettings() else onCancel() }
}

/**
 * The location input route: the search field, the chosen locations and the popular, recent and
 * suggested ones of [LocationInputNavigator]'s store; the results button saves the choice and goes
 * back through [navigator].
 */
@Composable
fun LocationInputScreen(offerType: OfferType?, navigator: FilterScreenListener) {
    val viewModel: LocationInputNavigator = hiltViewModel()
    @Suppress("UNCHECKED_CAST")
    val state = viewModel.collectState() as State<GeoLocationState>
    val activity = LocalContext.current as Activity
    val snackbarHostState = remember { SnackbarHostState() }
    viewModel.stateHandler = remember {
        object : LocationController {
            override fun goBack() = navigator.navigateBack()
            // Leaving through the back button: the device location updates stop as the screen goes.
            override fun stop() = navigator.navigateBack()
        }
    }
    val onFailed = { viewModel.dispatch(LocationSearchEvent.CurrentLocationFailed.INSTANCE) }
    // Whether the dialog that leads to the app's settings shows: the location permission was refused
    // before (Android then asks to show the rationale).
    val settingsDialog = remember { mutableStateOf(false) }
    val onSettings = {
        viewModel.dispatch(LocationSearchEvent.CurrentLocationLoadingFinished.INSTANCE)
        OpenLocationSettingsAction(activity, settingsDialog).invoke()
        Unit
    }
    val onUserLocation = { it: LatLon -> viewModel.dispatch(LocationSearchEvent.OnCurrentLocationRetrieved(it)) }
    val requestLocation = {
        viewModel.dispatch(LocationSearchEvent.CurrentLocationLoading.INSTANCE)
        startLocationUpdates(activity, onFailed, onSettings, onFailed, onFailed, onUserLocation)
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) requestLocation() else onFailed()
    }
    // Back: the keyboard is hidden, the close is tracked and the screen is left.
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val back = ConfirmLocationAction(keyboard, focusManager, viewModel, viewModel.stateHandler)
    val onBack: () -> Unit = { back.invoke() }
    BackHandler(onBack = onBack)
    DisposableEffect(Unit) { LocationUpdatesStopper() }
    LaunchedEffect(Unit) {
        viewModel.dispatch(LocationSearchEvent.OpenScreen.INSTANCE)
        viewModel.dispatch(LocationSearchEvent.LoadInitialLocationData.INSTANCE)
        if (offerType != null) screenEntered(viewModel, offerType)
    }
    LaunchedEffect(state.value.error) {
        if (state.value.error is LocationSearchState.CurrentLocationUnavailable) {
            locationFailureSnackbar(snackbarHostState, activity)
            viewModel.dispatch(LocationSearchEvent.ErrorDismissed.INSTANCE)
        }
    }
    // The current location: started when the permission is granted, the settings dialog when it was
    // refused before, else the permission request.
    val checkPermission = CheckLocationPermissionAction(activity, onFailed, onSettings, onFailed, onFailed, onUserLocation, settingsDialog, permission)
    LocationInputContent(
        snackbarHostState,
        state.value,
        KeywordSearchHandler(viewModel)::invoke,
        onBack,
        { checkPermission.invoke2() },
        GeoLocationClickAction(viewModel),
        GeoLocationSelectAction(viewModel),
        ListResultHandler(viewModel)::invoke,
    )
    if (settingsDialog.value) {
        val dismiss = ClearFlagAction(settingsDialog)
        val notNow = DismissDialogAction(settingsDialog)
        val openSettings = OpenAppSettingsAction(activity, settingsDialog)
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            confirmButton = { TextButton({ openSettings.invoke() }) { LocationSearchComposables.generalSettingsComposable.invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton({ notNow.invoke() }) { LocationSearchComposables.notNowComposable.invoke(this, currentComposer, 0) } },
            text = { LocationSearchComposables.titleComposable.invoke(currentComposer, 0) },
        )
    }
}

/**
 * The screen's layout: top bar, search field, chips of the chosen locations, the current-location
 * row and the list of visible locations (suggestions while a keyword is typed, else recent and
 * popular ones), and the results button once a location is chosen.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun LocationInputContent(
    snackbarHostState: SnackbarHostState,
    state: GeoLocationState,
    onKeywordChange: (String) -> Unit,
    onBack: () -> Unit,
    onCurrentLocationClick: () -> Unit,
    onSelect: (GeoLocation) -> Unit,
    onRemove: (GeoLocation) -> Unit,
    onResults: (List<GeoLocation>) -> Unit,
) {
    val stateHolder = rememberUpdatedState(state)
    val keywordState = remember { mutableStateOf(state.keyword) }
    var keyword by keywordState
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.Search_Location_Input_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = snackbarHostLambda(stateHolder)) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = keyword,
                onValueChange = {
                    keyword = it
                    onKeywordChange(it)
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp).focusRequester(focusRequester),
                singleLine = true,
                // The search icon, or the one that clears the text once some is typed.
                trailingIcon = { LocationTextContent(keywordState, onKeywordChange, 0).invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { RemoveLocationAction(keyboard, focusManager).invoke() }),
            )
            // The field takes the focus once the screen is shown.
            LaunchedEffect(focusRequester) { geoListRefresh(focusRequester) }
            FlowRow(Modifier.padding(horizontal = 16.dp)) {
                state.selectedLocationList.forEach { location ->
                    LocationChip(Modifier.padding(end = 8.dp), location, onRemove, currentComposer, 0, 0)
                }
            }
            TextButton(onClick = {
                dismissKeyboard(keyboard, focusRequester)
                onCurrentLocationClick()
            }) {
                if (state.isCurrentLocationLoading) CircularProgressIndicator() else Icon(Icons.Filled.LocationOn, null)
            }
            val shown: List<GeoLocationVisibility> =
                if (keyword.isNotEmpty()) state.locationSearchSuggestionList
                else state.recentSearchList + state.popularLocationList
            LazyColumn(Modifier.weight(1f)) {
                items(shown.filter { it.visibility }) { item ->
                    // GeoRow shows the typed text in bold in the name; a recent search gets the history icon.
                    val referenceType = if (keyword.isEmpty() && item in state.recentSearchList) 2 else 1
                    val onRowClick = LocationSelectHandler(onSelect, keyboard, focusManager)
                    GeoRow(Modifier, item.geoLocation, keyword, referenceType, false, onRowClick, currentComposer, 0, 0)
                }
            }
            if (state.selectedLocationList.isNotEmpty()) {
                val onDone = LocationListAction(onResults, state)
                Button(
                    onClick = { onDone.invoke() },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(stringResource(R.string.button_done)) }
            }
        }
    }
}
