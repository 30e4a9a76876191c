/*
 * Renders the feedback form screen and connects it to one of two view models through two route
 * composables. Each route collects its view model's flows as state, picks a form variant and
 * passes plain values plus view-model callbacks into FeedbackScreen. FeedbackScreen owns the
 * lifecycle effects, back and close handling, the error snackbar and the Scaffold. Field edits go
 * up through callbacks and come back down as new state; besides the snackbar host state, only
 * RatingField keeps a local copy of a value. A result reaches the navigator as Aborted from back
 * press or the close icon, or as Success once the submit status turns to Success.
 */
@file:JvmName("FeedbackScreenKt")

package feedback.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import backhandler.BackPressHandler
import ch.quaravik.mobile.R
import errorbanner.ResourceErrorBanner
import app.ui.state.OperationState
import rating.RatingBars
import app.snackbar.model.WithTitleSnackbar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import app.theme.SmgDimens

/**
 * Feedback screen with top bar, error snackbar and the feedback form matching [feedbackType].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackScreen(
    feedbackType: FeedbackSendState,
    subjectField: FeedbackInputField<String>?,
    messageField: FeedbackInputField<String>?,
    rating: Float?,
    errorBanner: ResourceErrorBanner?,
    screenResult: OperationState,
    isSubmitting: Boolean,
    onCreate: () -> Unit,
    onResult: (OperationState) -> Unit,
    onDestroy: () -> Unit,
    onEmailUpdated: (String) -> Unit,
    onEmailValidate: () -> Unit,
    onMessageUpdated: (String) -> Unit,
    onMessageValidate: () -> Unit,
    onRatingChanged: (Float?) -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onErrorRemovedClicked: () -> Unit,
) {
    // Keyed on a constant, so onCreate runs once when the screen enters composition and not on
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect("FeedbackScreen") { onCreate() }

    // Back press goes through the same onResult path as the close icon, so the route both tells
    // the view model and lets the navigator act.
    BackPressHandler(onBackPressed = { onResult(OperationState.Aborted) })

    // The callback current when the effect starts is the one run on dispose
    val currentOnDestroy by rememberUpdatedState(onDestroy)
    // Keyed on a constant so the effect is set up once; its dispose block fires only when
    // FeedbackScreen leaves composition, pairing with the onCreate call above.
    DisposableEffect(true) {
        onDispose(currentOnDestroy)
    }

    // Held as a composable lambda so the TopAppBar actions slot can invoke it; when
    // feedbackType.enabled is false the slot stays empty and no close icon is shown.
    val closeButton: @Composable () -> Unit = {
        if (feedbackType.enabled) {
            IconButton(
                onClick = { onResult(OperationState.Aborted) },
                modifier = Modifier.testTag("close_button"),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }

    // Restarts each time screenResult changes; only a change to Success is forwarded to onResult,
    // and any other value is ignored here.
    LaunchedEffect(screenResult) {
        if (screenResult == OperationState.Success) {
            onResult(OperationState.Success)
        }
    }

    // Snackbar error handling
    val snackbarHostState = remember { SnackbarHostState() }

    // Read during composition because the snackbar coroutine below cannot read composition locals;
    // it is used there to resolve the banner's string resources.
    val context = LocalContext.current

    // The effect exists only while errorBanner is non-null: a change from null to a banner starts
    // it, and a change back to null removes it from composition and cancels its coroutine.
    errorBanner?.let {
        LaunchedEffect("errorSnackbar") {
            // Strings are resolved from the banner's resource ids when the effect launches;
            // showSnackbar suspends until the snackbar leaves the screen and returns how it left.
            val result = snackbarHostState.showSnackbar(
                // Flags 4|16: no action label and the duration that goes with none.
                WithTitleSnackbar(
                    context.getString(it.messageRes), context.getString(it.titleRes), null, true, 0,
                    R.drawable.ic_exclamation_circle, R.color.messageErrorIconColor, R.color.messageTextColor,
                    R.color.messageErrorColor, 4 or 16,
                )
            )
            // Only a Dismissed result calls onErrorRemovedClicked; an ActionPerformed result
            // leaves the error unacknowledged here.
            if (result == SnackbarResult.Dismissed) {
                onErrorRemovedClicked()
            }
        }
    }

    // Content is offset only by the Scaffold's top inset plus horizontal padding; the bottom value
    // of paddingValues is not applied to the form.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.Feedback_title)) },
                actions = { closeButton() },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                Snackbar(snackbarData)
            }
        },
    ) { paddingValues ->
        val modifier = Modifier.padding(
            start = screenHorizontalPadding,
            top = paddingValues.calculateTopPadding(),
            end = screenHorizontalPadding,
        )
        // SendDisabled, which FeedbackRouteAlt supplies, gets the message-above-rating form;
        // SendEnabled, from FeedbackRoute, gets the rating-first form. Any other FeedbackSendState
        // leaves the body empty under the top bar. A null rating is passed down as 0f.
        when (feedbackType) {
            is FeedbackSendState.SendDisabled -> {
                FeedbackFormBodyAlt(
                    modifier = modifier,
                    subjectField = subjectField,
                    messageField = messageField,
                    rating = rating ?: 0f,
                    isSubmitting = isSubmitting,
                    onMessageChange = { onMessageUpdated(it) },
                    onMessageValidate = onMessageValidate,
                    onEmailChange = { onEmailUpdated(it) },
                    onEmailValidate = onEmailValidate,
                    onRatingChange = { onRatingChanged(it) },
                    onSubmit = onSubmitButtonClicked,
                )
            }
            is FeedbackSendState.SendEnabled -> {
                // The rating lambda takes the Float the form reports and hands it to
                // onRatingChanged, whose parameter is Float?, so the form itself never sends null.
                FeedbackFormBody(
                    modifier = modifier,
                    subjectField = subjectField,
                    messageField = messageField,
                    rating = rating ?: 0f,
                    isSubmitting = isSubmitting,
                    onMessageChange = { onMessageUpdated(it) },
                    onMessageValidate = onMessageValidate,
                    onEmailChange = { onEmailUpdated(it) },
                    onEmailValidate = onEmailValidate,
                    onRatingChange = { onRatingChanged(it) },
                    onSubmit = onSubmitButtonClicked,
                )
            }
            else -> {}
        }
    }
}

/**
 * Screen container for general feedback.
 */
@Composable
fun FeedbackRoute(
    rating: Float? = null,
    navigator: FeedbackEventHandler,
    viewModel: GeneralFeedbackViewModel = hiltViewModel(),
) {
    // Each flow becomes Compose state, so any emission recomposes FeedbackScreen with fresh
    // values; the view model's subjectField is what the form shows as the email.
    val email by viewModel.subjectField.collectAsState()
    val message by viewModel.messageField.collectAsState()
    val currentRating by viewModel.rating.collectAsState()
    val error by viewModel.error.collectAsState()
    val screenResult by viewModel.submitStatus.collectAsState()
    val isSubmitting by viewModel.sending.collectAsState()
    // Always SendEnabled, so this route gets the rating-first form. The rating argument reaches
    // the view model only through onScreenCreated. onResult tells the view model before the
    // navigator acts on the same result.
    FeedbackScreen(
        feedbackType = FeedbackSendState.SendEnabled.INSTANCE,
        subjectField = email,
        messageField = message,
        rating = currentRating,
        errorBanner = error,
        screenResult = screenResult,
        isSubmitting = isSubmitting,
        onCreate = { viewModel.onScreenCreated(rating) },
        onResult = { result ->
            viewModel.onResult(result)
            navigator.onEvent(result)
        },
        onDestroy = { viewModel.onScreenDestroyed() },
        onEmailUpdated = viewModel::updateEmail,
        onEmailValidate = viewModel::validateEmail,
        onMessageUpdated = viewModel::updateMessage,
        onMessageValidate = viewModel::validateMessage,
        onRatingChanged = viewModel::updateRating,
        onSubmitButtonClicked = viewModel::submit,
        onErrorRemovedClicked = viewModel::acknowledgeError,
    )
}

/**
 * Screen container for survey feedback.
 */
@Composable
fun FeedbackRouteAlt(
    showCloseButton: Boolean,
    navigator: FeedbackEventHandler,
    viewModel: SurveyFeedbackViewModel = hiltViewModel(),
) {
    // Mirrors FeedbackRoute with the survey view model; the same six flows drive the same
    // FeedbackScreen parameters.
    val email by viewModel.subjectField.collectAsState()
    val message by viewModel.messageField.collectAsState()
    val rating by viewModel.rating.collectAsState()
    val error by viewModel.error.collectAsState()
    val screenResult by viewModel.submitStatus.collectAsState()
    val isSubmitting by viewModel.sending.collectAsState()
    // showCloseButton is carried inside SendDisabled, whose enabled flag decides the close icon;
    // onScreenCreated gets null because this route takes no initial rating.
    FeedbackScreen(
        feedbackType = FeedbackSendState.SendDisabled(showCloseButton),
        subjectField = email,
        messageField = message,
        rating = rating,
        errorBanner = error,
        screenResult = screenResult,
        isSubmitting = isSubmitting,
        onCreate = { viewModel.onScreenCreated(null) },
        onResult = { result ->
            viewModel.onResult(result)
            navigator.onEvent(result)
        },
        onDestroy = { viewModel.onScreenDestroyed() },
        onEmailUpdated = viewModel::updateEmail,
        onEmailValidate = viewModel::validateEmail,
        onMessageUpdated = viewModel::updateMessage,
        onMessageValidate = viewModel::validateMessage,
        onRatingChanged = viewModel::updateRating,
        onSubmitButtonClicked = viewModel::submit,
        onErrorRemovedClicked = viewModel::acknowledgeError,
    )
}

/**
 * The email title always carries the optional marker, and the field is validated only when it
 * loses focus, never while typing. A null value shows an empty field without an error.
 */
@Composable
fun EmailField(
    value: FeedbackInputField<String>?,
    onEmailUpdated: (String) -> Unit,
    onEmailValidate: () -> Unit,
) {
    Row {
        val optionalLabel = "(${stringResource(R.string.General_optional)})"
        BoldTitle(stringResource(R.string.Feedback_InputField_Email_title), optionalLabel)
    }
    Spacer(Modifier.height(labelSpacing))
    // While isError is true the invalid-email text replaces the description, since StandardInput
    // shows only one supporting line.
    StandardInput(
        value = value?.value ?: "",
        modifier = Modifier.fillMaxWidth().testTag("email_input"),
        errorMessage = if (value?.isError == true) stringResource(R.string.General_InputField_invalidEmail) else null,
        description = stringResource(R.string.Feedback_InputField_Email_description),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        // Validate once the field loses focus
        onFocusChanged = { focused -> if (!focused) onEmailValidate() },
        onValueChange = { onEmailUpdated(it) },
    )
    // Padding on an empty Spacer gives it a height of fieldSpacing, separating the email field
    // from the submit button that follows it in both forms.
    Spacer(modifier = Modifier.padding(top = fieldSpacing))
}

/**
 * Both forms leave isRequired at true, so the title gets no optional marker and the field is
 * validated on losing focus; with false, focus changes do nothing.
 */
@Composable
fun MessageField(
    modifier: Modifier = Modifier,
    title: String,
    isRequired: Boolean = true,
    messageField: FeedbackInputField<String>?,
    onValueChange: (String) -> Unit,
    onValidate: () -> Unit
) {
    Column(modifier.testTag("message_composable")) {
        Row {
            // For a required field the suffix is empty, so BoldTitle renders the title followed by
            // one trailing space.
            val optionalLabel = if (!isRequired) "(${stringResource(R.string.General_optional)})" else ""
            BoldTitle(title, optionalLabel)
        }
        Spacer(Modifier.height(labelSpacing))
        // minLines and maxLines are both 5, fixing the box at five lines of text, with 100.dp as a
        // minimum height; clearable is off, so no clear icon appears.
        StandardInput(
            value = messageField?.value ?: "",
            modifier = Modifier.defaultMinSize(minHeight = 100.dp).fillMaxWidth().testTag("message_input"),
            singleLine = false,
            errorMessage = if (messageField?.isError == true) stringResource(R.string.General_InputField_empty) else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
            clearable = false,
            maxLines = 5,
            minLines = 5,
            // Only a required message is validated when the field loses focus
            onFocusChanged = if (isRequired) {
                { focused -> if (!focused) onValidate() }
            } else {
                {}
            },
            onValueChange = { onValueChange(it) },
        )
    }
}

/**
 * Keeps its own copy of the rating so a tap shows at once, before the new value comes back through
 * the rating parameter.
 */
@Composable
fun RatingField(
    label: String,
    isError: Boolean,
    rating: Float,
    onValueChange: (Float) -> Unit,
) {
    Column(modifier = Modifier.testTag("rating_composable")) {
        // Keyed on rating: whenever the caller passes a different rating, the local copy resets to
        // it. For example, a tap on 4 sets the copy to 4 at once; if the caller then passes 3, the
        // copy becomes 3.
        var currentRating by remember(rating) { mutableStateOf(rating) }
        Text(text = label, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.padding(top = titleSpacing))
        // Both forms pass isError = false, so these callers never put the stars in an error state.
        RatingBars.Stars(
            modifier = Modifier.fillMaxWidth().padding(horizontal = screenHorizontalPadding),
            rating = currentRating,
            isError = isError,
            onRatingChange = { value ->
                currentRating = value
                onValueChange(value)
            },
        )
        Spacer(modifier = Modifier.padding(top = fieldSpacing))
    }
}

/**
 * Rating-first variant for SendEnabled: description, rating, message, email and submit button,
 * each its own LazyColumn item.
 */
@Composable
fun FeedbackFormBody(
    modifier: Modifier = Modifier,
    subjectField: FeedbackInputField<String>?,
    messageField: FeedbackInputField<String>?,
    rating: Float,
    isSubmitting: Boolean,
    onMessageChange: (String) -> Unit,
    onMessageValidate: () -> Unit,
    onEmailChange: (String) -> Unit,
    onEmailValidate: () -> Unit,
    onRatingChange: (Float) -> Unit,
    onSubmit: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            FeedbackDescription()
        }
        item {
            RatingField(
                label = stringResource(R.string.Feedback_Rating_title),
                isError = false,
                rating = rating,
                onValueChange = onRatingChange,
            )
        }
        item {
            MessageField(
                title = stringResource(R.string.Feedback_InputField_Message_title),
                messageField = messageField,
                onValueChange = onMessageChange,
                onValidate = onMessageValidate,
            )
        }
        item {
            EmailField(
                value = subjectField,
                onEmailUpdated = onEmailChange,
                onEmailValidate = onEmailValidate,
            )
        }
        // The button is disabled while isSubmitting is true, so a second tap cannot call onSubmit
        // during a send; no field validity is checked here.
        item {
            Button(
                onClick = onSubmit,
                enabled = !isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.Feedback_submitButton))
            }
        }
    }
}

/**
 * Same items and callbacks as FeedbackFormBody with the message moved above the rating; the two
 * bodies share their fields, strings and button, so a change to one usually applies to both.
 */
@Composable
fun FeedbackFormBodyAlt(
    modifier: Modifier = Modifier,
    subjectField: FeedbackInputField<String>?,
    messageField: FeedbackInputField<String>?,
    rating: Float,
    isSubmitting: Boolean,
    onMessageChange: (String) -> Unit,
    onMessageValidate: () -> Unit,
    onEmailChange: (String) -> Unit,
    onEmailValidate: () -> Unit,
    onRatingChange: (Float) -> Unit,
    onSubmit: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            FeedbackDescription()
        }
        item {
            MessageField(
                title = stringResource(R.string.Feedback_InputField_Message_title),
                messageField = messageField,
                onValueChange = onMessageChange,
                onValidate = onMessageValidate,
            )
        }
        item {
            RatingField(
                label = stringResource(R.string.Feedback_Rating_title),
                isError = false,
                rating = rating,
                onValueChange = onRatingChange,
            )
        }
        item {
            EmailField(
                value = subjectField,
                onEmailUpdated = onEmailChange,
                onEmailValidate = onEmailValidate,
            )
        }
        // Same guard as the other body: the button is disabled while isSubmitting is true.
        item {
            Button(
                onClick = onSubmit,
                enabled = !isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.Feedback_submitButton))
            }
        }
    }
}

/**
 * Intro text at the top of both form bodies; both call it with the default modifier.
 */
@Composable
fun FeedbackDescription(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.Feedback_descriptionText),
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The form's spacings, on the design system's dimensions. */
private val screenHorizontalPadding: Dp get() = Dp(SmgDimens.getDimen16())
/**
 * Each custom getter reads SmgDimens again on every access and wraps the number as Dp;
 * labelSpacing separates a field's title from its input.
 */
private val labelSpacing: Dp get() = Dp(SmgDimens.getDimen8())
/**
 * fieldSpacing is the gap after the email field and after the rating stars.
 */
private val fieldSpacing: Dp get() = Dp(SmgDimens.getDimen16())
/**
 * titleSpacing sits between the rating label and the stars.
 */
private val titleSpacing: Dp get() = Dp(SmgDimens.getDimen8())

/** A field title: [title] in bold, then [suffix] (the optional marker, or nothing). */
@Composable
private fun BoldTitle(title: String, suffix: String) {
    // Only the title span is bold; the space and suffix keep labelLarge's own weight. With title
    // "Email" and suffix "(x)" the text is "Email (x)", and an empty suffix gives "Email " with a
    // trailing space.
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(title) }
            append(" $suffix")
        },
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * A text input with its error message (or else its description) below; [onFocusChanged] hears
 * each focus change.
 */
@Composable
private fun StandardInput(
    value: String,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    errorMessage: String? = null,
    description: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    clearable: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    onFocusChanged: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Focus changes are reported through the modifier chain. The clear icon appears only when
    // clearable is true and the value is non-empty, and it clears by calling onValueChange with an
    // empty string, the same path as typing. supportingText is null when both errorMessage and
    // description are null, and isError follows errorMessage alone. maxLines defaults to 1 for
    // single-line inputs and to Int.MAX_VALUE otherwise.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChanged(it.isFocused) },
        trailingIcon = if (clearable && value.isNotEmpty()) {
            { IconButton(onClick = { onValueChange("") }) { Icon(Icons.Default.Close, contentDescription = null) } }
        } else null,
        supportingText = (errorMessage ?: description)?.let { { Text(it) } },
        isError = errorMessage != null,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
    )
}
