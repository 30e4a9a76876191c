/*
 * Renders a Compose sign-up form with email and password fields, a newsletter toggle, inline
 * warnings, a submit button and a tappable terms text. SignUpScreen observes the LoginViewModel's
 * current state and progress flag. It packs them with the given email into a SignUpFormState and
 * passes that to SignUpPart, routing SignUpPart's callbacks back to the view model. SignUpPart
 * keeps field values and warning flags in remembered state. Its button validates locally and calls
 * signUp only when both checks pass. buildSignUpText produces the annotated string whose tagged
 * span the ClickableText turns into a URI on tap.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import ch.quaravik.mobile.ui.compose.InfoCard
import ch.quaravik.mobile.ui.compose.InfoContent
import ch.quaravik.mobile.ui.compose.InfoHint
import ch.quaravik.mobile.userauthentication.R
import ch.quaravik.mobile.userauthentication.viewmodel.LoginFailedState
import ch.quaravik.mobile.userauthentication.viewmodel.LoginViewModel
import ch.quaravik.mobile.userauthentication.viewmodel.SignInFailureType

import theme.defaultTextStyle

/**
 * Annotation tag shared by buildSignUpText, which pushes it, and the ClickableText handler in
 * SignUpPart, which queries it. Both must use the same value, or a tap finds no annotation and
 * opens nothing.
 */
const val tagUrl = "tagUrl"

/**
 * Builds the intro text, a space and the link label. Only the label lies between
 * pushStringAnnotation and pop, so only taps on its characters carry gbcLink. It must be
 * composable because stringResource and MaterialTheme are read during composition.
 */
@Composable
fun buildSignUpText(gbcLink: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = defaultTextStyle().toSpanStyle()) {
            append(stringResource(id = R.string.account_signup_gbc_text))
        }
        // The space is appended before the annotation is pushed, so a tap on it resolves to no
        // link.
        append(' ')
        pushStringAnnotation(tag = tagUrl, annotation = gbcLink)
        withStyle(
            style = defaultTextStyle().copy(
                color = MaterialTheme.colors.l()
            ).toSpanStyle()
        ) {
            append(stringResource(id = R.string.account_signup_gbc))
        }
        // Closes the range opened by pushStringAnnotation, so the annotation covers exactly the
        // label's characters.
        pop()
    }
}

/**
 * Holds no view model reference. It reads a SignUpFormState snapshot and reports actions through
 * callbacks. The defaults and the PreviewParameter provider let it render in previews. The opt-in
 * is needed for LocalSoftwareKeyboardController.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignUpPart(
    @PreviewParameter(SignUpFormStateProvider::class) emailStateCollector: SignUpFormState,
    modifier: Modifier = Modifier,
    gbcLink: String = "",
    backToLogin: () -> Unit = {},
    signUp: (email: String, password: String, newsletterSubscription: Boolean) -> Unit = { _, _, _ -> }
) {
    Column(modifier = modifier) {
        // Links the email field's Next IME action to the password field, which attaches this
        // requester through its modifier.
        val passwordRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // remember is keyed on the state, so each new state from the view model seeds it again.
        // Between states, only the button and password edits change it.
        val showWarning = remember(emailStateCollector.state) {
            // The safe cast yields null for any state that is not a LoginFailedState, so no
            // failure warning shows for such states.
            mutableStateOf((emailStateCollector.state as? LoginFailedState)?.failureType)
        }

        // Shown only when the current state carries a USERNAME_EXISTS failure. Its action
        // leads back to sign-in.
        if (showWarning.value == SignInFailureType.USERNAME_EXISTS) {
            InfoCard(
                model = InfoContent(
                    warning = true,
                    title = R.string.account_signup_existaccount_warning_title,
                    message = R.string.account_signup_existaccount_warning_message,
                    clickableText = R.string.account_signin_title,
                    clickAction = backToLogin
                ),
            )
        }

        // Keyed on nothing, so later SignUpFormState values do not overwrite what the user typed.
        // Any edit clears showMailWarning, so the email hint disappears as soon as the user types.
        val eMail = remember { mutableStateOf(emailStateCollector.email) }
        val showMailWarning = remember { mutableStateOf(false) }

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("emailInput")
,
            label = { Text(text = stringResource(id = R.string.account_email)) },
            value = eMail.value,
            onValueChange = {
                eMail.value = it
                showMailWarning.value = false
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { passwordRequester.requestFocus() }
            ),
        )

        // Starts empty and is never seeded from state. Editing clears showWarning, which hides
        // every warning tied to it, including the USERNAME_EXISTS and GENERAL_ERROR cards, not
        // just the password hints.
        val password = remember { mutableStateOf("") }
        val passwordVisibility = remember { mutableStateOf(false) }

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .testTag("passwordInput")
                .focusRequester(passwordRequester)
,
            label = { Text(text = stringResource(id = R.string.account_password)) },
            value = password.value,
            onValueChange = {
                password.value = it
                showWarning.value = null
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            trailingIcon = {
                val image = if (passwordVisibility.value)
                    Icons.Filled.Visibility
                else Icons.Filled.VisibilityOff
                IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                    // The icon mirrors the current visibility. Clicking it flips
                    // passwordVisibility, which also switches visualTransformation between plain
                    // text and masked dots.
                    Icon(
                        imageVector = image,
                        contentDescription = stringResource(R.string.account_signin_password_showpass)
                    )
                }
            },
            visualTransformation = if (passwordVisibility.value)
                VisualTransformation.None
            else
                PasswordVisualTransformation()
        )

        // Set only by the submit button and cleared on any email edit, so the hint reflects the
        // last submit attempt.
        if (showMailWarning.value)
            InfoHint(
                model = InfoContent(
                    warning = true,
                    title = R.string.account_signup_email_required
                ),
            )

        // This screen sets only PASSWORD_TOO_SHORT or null here. PASSWORD_WEAK can appear only
        // through the view model state.
        when (showWarning.value) {
            // Two hints stack here: the strength line and the minimum-length rule the button
            // enforces.
            SignInFailureType.PASSWORD_TOO_SHORT -> {
                InfoHint(
                    model = InfoContent(
                        warning = true,
                        title = R.string.account_signup_passwordStrength,
                        message = R.string.account_signup_passwordStrength_weak
                    )
                )
                InfoHint(
                    model = InfoContent(
                        warning = true,
                        title = R.string.account_signup_passwordStrength_minimum
                    )
                )
            }

            SignInFailureType.PASSWORD_WEAK -> {
                InfoHint(
                    model = InfoContent(
                        warning = true,
                        title = R.string.account_signup_passwordStrength_weak_warning
                    )
                )
                InfoHint(
                    model = InfoContent(
                        warning = true,
                        title = R.string.account_signup_passwordStrength,
                        message = R.string.account_signup_passwordStrength_weak
                    )
                )
            }

            else -> {
                // do nothing
            }
        }

        // Starts unchecked on each new composition of this form. The Row's selectable and the
        // Checkbox both call the same toggle, so tapping either the row or the box flips the
        // value.
        val newsLetter = remember { mutableStateOf(false) }
        val onSelectedChange = {
            newsLetter.value = !newsLetter.value
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .selectable(
                    selected = newsLetter.value,
                    onClick = {
                        onSelectedChange()
                    }
                ),
        ) {
            Checkbox(
                checked = newsLetter.value,
                onCheckedChange = { onSelectedChange() },
                modifier = Modifier.testTag("newsLetterCheckbox")
            )
            Text(
                text = stringResource(id = R.string.account_signup_news_text),
                Modifier.padding(start = 8.dp),
                style = defaultTextStyle()
            )
        }

        // The button sets showWarning only to PASSWORD_TOO_SHORT or null, so this card appears
        // only when a new view model state seeds GENERAL_ERROR.
        if (showWarning.value == SignInFailureType.GENERAL_ERROR) {
            InfoCard(
                model = InfoContent(
                    warning = true,
                    title = R.string.error_generic_title,
                    message = R.string.account_error_generic_message
                ),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .testTag("genericWarning"),
            )
        }

        // Disabled while isProgress is true, which blocks repeat submits during a request. Each
        // click runs both checks, so both warnings can show at once. For example, email "ab" with
        // password "12345" sets both warnings, and signUp is not called. Email "a@b" with password
        // "123456" clears both and calls signUp with the newsletter flag. Because showWarning is
        // reset on each click, any view model warning card also hides.
        primaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textRes = R.string.account_signup_cta,
            showProgress = emailStateCollector.isProgress,
            enabled = !emailStateCollector.isProgress,
            onButtonClick = {
                showMailWarning.value = !eMail.value.contains('@') || eMail.value.isEmpty()
                showWarning.value = if (password.value.length < 6) SignInFailureType.PASSWORD_TOO_SHORT else null

                if (!showMailWarning.value && showWarning.value == null)
                    signUp(eMail.value, password.value, newsLetter.value)
            }
        )

        // Read during composition because CompositionLocals cannot be accessed from inside the
        // onClick lambda.
        val uriHandler = LocalUriHandler.current
        val annotatedString = buildSignUpText(
            gbcLink = gbcLink
        )

        // onClick receives the tapped character offset and queries annotations over that single
        // position. Taps outside the link label return an empty list, so firstOrNull is null and
        // no URI is opened.
        ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = annotatedString,
            onClick = {
                annotatedString.getStringAnnotations(tag = tagUrl, start = it, end = it)
                    .firstOrNull()?.let { a ->
                        uriHandler.openUri(a.item)
                    }
            })

        // Gives a second way back to sign-in through the same backToLogin callback as the
        // USERNAME_EXISTS card.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.account_signup_existaccount_text),
                style = MaterialTheme.typography.e()
            )
            TextButton(onClick = backToLogin) {
                Text(text = stringResource(id = R.string.account_signin_title))
            }
        }
    }
}

/**
 * Bridges LoginViewModel and SignUpPart. close is wired to GeneralViews' back navigation, and
 * backToLogin is bound to goBackToStart. getGbcLink is called on each recomposition of the main
 * content. The signUp lambda forwards the validated email, password and newsletter flag to
 * loginViewModel.signUp. The progress flag starts as false until the LiveData emits, so the button
 * is enabled on first display.
 */
@Composable
internal fun SignUpScreen(
    loginViewModel: LoginViewModel = viewModel(),
    userMail: String,
    close: () -> Unit
) {
    // A new SignUpFormState is built on each recomposition. SignUpPart reads only isProgress from
    // it live; email is taken once, and a new state sets the warning again.
    GeneralViews(
        topBarTitle = R.string.account_signin_or_register,
        goBack = close,
        main = { combiningModifier ->
            val currentState = loginViewModel.currentState.observeAsState()
            val progressState: State<Boolean> = loginViewModel.isProgress.observeAsState(initial = false)

            SignUpPart(
                emailStateCollector = SignUpFormState(
                    userMail,
                    currentState.value,
                    progressState.value
                ),
                modifier = combiningModifier,
                gbcLink = loginViewModel.getGbcLink(),
                backToLogin = loginViewModel::goBackToStart,
                signUp = { mail, password, subscription ->
                    loginViewModel.signUp(
                        email = mail,
                        password = password,
                        subscription = subscription
                    )
                }
            )
        }
    )
}
