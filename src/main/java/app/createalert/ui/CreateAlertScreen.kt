/*
 * Builds a screen where the user names and creates an alert. A scaffold hosts a shared snackbar
 * host and the form, and the form reads its state and error-text flows from a Hilt view model
 * while keeping local flags for the input, the counter, loading and errors. Tapping the button
 * first runs the notification permission flow. Only when that succeeds and the input is valid does
 * the form set the Creating state and launch saveAlert. A Created state calls onDismiss, and error
 * states show a titled snackbar and reset the view model state.
 */
package app.createalert.ui

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.createalert.ui.CreateAlertViewModel.CreateAlertState
import app.input.TextFields
import app.ui.appbar.TopBars
import ch.quaravik.mobile.R
import group.swissmarketplace.ui.utils.getPermission
import group.swissmarketplace.ui.utils.showPermissionRationale
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

@Composable
public fun CreateAlertContent(
    modifier: Modifier,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit = { },
) {
    val context = LocalContext.current
    // Because the view model comes from Hilt, it outlives recomposition, and its state and
    // errorText flows drive the rest of this function.
    val viewModel: CreateAlertViewModel = androidx.hilt.navigation.compose.hiltViewModel()

    val state = viewModel.state.collectAsState()
    val errorText = viewModel.errorText.collectAsState()
    // This flag is raised by the state mirror below and lowered only after the snackbar is
    // dismissed.
    val showCreationError = remember { mutableStateOf(false) }
    val showPermission = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val input = remember { mutableStateOf("") }
    // Holds input.value.length for the counter; typing "Flat" shows "4 / 70".
    val length = remember { mutableIntStateOf(0) }
    // The effect is keyed on the state value, so it reruns on every transition, but only Created
    // triggers onDismiss.
    LaunchedEffect(state.value) {
        if (state.value == CreateAlertState.Created) {
            onDismiss()
        }
    }
    if (showCreationError.value) {
        // The constant key means the snackbar is launched once each time the flag turns true;
        // recompositions while it stays true do not relaunch it.
        LaunchedEffect("showCreationError") {
            val title = context.getString(R.string.SearchAlert_BottomSheet_CreationError_title)
            val message = context.getString(R.string.SearchAlert_BottomSheet_CreationError_text)
            val snackbarData = WithTitleSnackbar(
                message = message,
                title = title,
                isError = true,
                icon = R.drawable.ic_exclamation_circle,
                iconColor = R.color.messageErrorIconColor,
                textColor = R.color.messageTextColor,
                backgroundColor = R.color.messageErrorColor,
            )
            // showSnackbar suspends until the snackbar goes away, and only a Dismissed result
            // clears the flag.
            val result = snackbarHostState.showSnackbar(snackbarData)
            if (result == SnackbarResult.Dismissed) {
                showCreationError.value = false
            }
        }
    }

    Column(
        modifier = modifier,
    ) {
        TextComposables.Description(
            stringResource(R.string.CreateAlert_BottomSheet_description),
        )
        Spacer(Modifier.padding(top = SmgDimens.spacingLarge))
        Row {
            TextComposables.Title(
                stringResource(R.string.CreateAlert_BottomSheet_AlertName_title),
                Modifier.weight(0.7f),
                TextAlign.Start,
            )
            // The counter takes the error colour whenever errorText is non-empty;
            // Color.Unspecified leaves the caption's own colour.
            TextComposables.Caption(
                "${length.intValue} / 70",
                textAlign = TextAlign.End,
                color = if (errorText.value.isNotEmpty()) colorResource(R.color.textInputErrorSupportingText) else Color.Unspecified,
            )
        }

        // Each edit updates the local text and counter, copies the text into viewModel.input, then
        // calls isInputValid; ifEmpty turns an empty error into null so no error message is drawn.
        TextFields.BasicTextField(
            value = input.value,
            modifier = Modifier
                .heightIn(max = 100.dp)
                .fillMaxWidth()
                .testTag(
                    "alert_name",
                ),
            errorMessage = errorText.value.ifEmpty { null },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
            singleLine = false,
            maxLines = 3,
            minLines = 3,
            onFocusChange = { },
            onValueChange = { newValue ->
                input.value = newValue
                length.intValue = input.value.length
                viewModel.input = newValue
                viewModel.isInputValid()
            },
        )
        Spacer(Modifier.padding(top = SmgDimens.spacingMedium))
        // The button does not save; it only raises showPermission, so creation always goes through
        // the permission flow first.
        ButtonStyles.TextButton(
            text = stringResource(R.string.CreateAlert_BottomSheet_button),
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading.value,
            onClick = {
                showPermission.value = true
            },
        )
    }
    // Mirror the view model state into the local UI state
    when (state.value) {
        // Copies viewModel.input into the field, so a 12-character input shows "12 / 70".
        CreateAlertState.DataAvailable -> {
            input.value = viewModel.input
            length.intValue = input.value.length
        }
        // Both failures show the error snackbar and stop the spinner, and the keyed effect asks
        // the view model to reset its state once per failure value.
        CreateAlertState.CreationError, CreateAlertState.DataUnavailable -> {
            showCreationError.value = true
            isLoading.value = false
            LaunchedEffect(state.value) {
                viewModel.viewModelScope.launch { viewModel.resetState() }
            }
        }
        // Creating and Created drive the button's loading indicator.
        CreateAlertState.Creating -> isLoading.value = true
        CreateAlertState.Created -> isLoading.value = false
        else -> Unit
    }
    // showPermission stays true until a callback clears it, so the permission composable is
    // recomposed along with this screen until then.
    if (showPermission.value) {
        RequestNotificationPermission(
            onSuccess = {
                showPermission.value = false
                if (viewModel.isInputValid()) {
                    // State is set to Creating before saveAlert is launched so the spinner shows;
                    // missing searchData turns into DataUnavailable, which the mirror above shows
                    // as the error snackbar, and invalid input just closes the flow.
                    val searchData = viewModel.searchData
                    // The timestamp is captured when permission succeeds and is passed to
                    // saveAlert.
                    val time = ZonedDateTime.now()
                    viewModel.mutableState.value = CreateAlertState.Creating
                    if (searchData != null) {
                        viewModel.viewModelScope.launch { viewModel.saveAlert(time, searchData) }
                    } else {
                        viewModel.mutableState.value = CreateAlertState.DataUnavailable
                    }
                }
            },
            onDismiss = { showPermission.value = false },
        )
    }
}


/**
 * Hosts the form in a scaffold whose top bar uses this screen's title and content; the form is
 * padded horizontally and at the top only, and closes the navigator once an alert is created.
 */
@Composable
fun CreateAlertScreen(
    navigator: Navigator,
) {
    // This single host state is shared by the snackbar host and the form, so snackbars from
    // CreateAlertContent show in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            TopBars.TopAppBar(
                title = {
                    Title()
                },
                content = {
                    Content(
                        navigator = navigator
                    )
                },
            )
        },
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                snackbar = { snackbarData -> SnackbarContent(snackbarData) },
            )
        },
        content = { contentPadding ->
            CreateAlertContent(
                modifier = Modifier.padding(
                    start = SmgDimens.screenPadding,
                    top = contentPadding.calculateTopPadding(),
                    end = SmgDimens.screenPadding,
                ),
                snackbarHostState = snackbarHostState,
                onDismiss = { navigator.close() },
            )
        },
    )
}

@Composable
public fun RequestNotificationPermission(
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The cast requires the local context to be an Activity and throws otherwise.
    val activity = LocalContext.current as Activity
    val permissionRequestTitle = stringResource(R.string.SearchAlert_Dialogue_ChangePermission_title)
    val permissionRequestMessage =
        stringResource(R.string.SearchAlert_Dialogue_ChangePermission_text_Android)
    // From API 33, POST_NOTIFICATIONS is a runtime permission and is requested through
    // getPermission; below that, only the notification setting is checked.
    if (Build.VERSION.SDK_INT >= 33 /* TIRAMISU_API */) {
        getPermission(
            permission = android.Manifest.permission.POST_NOTIFICATIONS,
            permissionRequestTitle = permissionRequestTitle,
            permissionRequestMessage = permissionRequestMessage,
            activity = activity,
            onSuccess = onSuccess,
            onDismiss = onDismiss,
        )
    } else {
        val manager = NotificationManagerCompat.from(activity)
        if (!manager.areNotificationsEnabled()) {
            // When notifications are off, only the rationale is shown and onSuccess is never
            // called, so no alert is created on this path.
            showPermissionRationale(
                permissionRequestTitle = permissionRequestTitle,
                permissionRequestMessage = permissionRequestMessage,
                activity = activity,
                onDismiss = onDismiss,
            )
        } else {
            // Notifications are already enabled, so creation proceeds at once.
            onSuccess()
        }
    }
}
