/*
 * Compose screens for the two sign-in steps: entering an email address, then entering a password.
 * LoginStart and SignInPw get LoginViewModel's loading and signInResult LiveData through
 * observeAsState and pass those values down to EmailInput and PasswordInput. The inputs keep only
 * the typed text and a couple of display flags in local state. User actions go back to the model
 * through the checkUserExists and signInUser callbacks. Both screens share the scrolling scaffold
 * from GeneralStructure and the submit button from ButtonWithProgressBar, which turns into a
 * disabled button with a spinner while a request is loading.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.quaravik.mobile.userauthentication.viewmodel.LoginViewModel
import ch.quaravik.mobile.userauthentication.viewmodel.SignInFailureType
import design.R
import design.withTestTag
import uimodel.PasswordInputUiData
import uimodel.PasswordInputUiDataProvider
import uimodel.WarningUiData
import login.LoginViewModelFactory
import login.SignInFailureState

/**
 * The button fills the width at a fixed 44dp height. buttonEnabled and showProgress are separate
 * parameters, and both callers pass buttonEnabled = !showProgress, so the button cannot be tapped
 * while its spinner is visible.
 */
@Composable
internal fun ButtonWithProgressBar(
    modifier: Modifier = Modifier,
    @StringRes buttonText: Int = R.string.account_continue_cta,
    showProgress: Boolean = false,
    buttonEnabled: Boolean = true,
    buttonClick: () -> Unit = {},
) {
    ConstraintLayout(modifier = modifier.wrapContentSize()) {
        // Both references are created on every composition, but the progress reference is only
        // constrained while showProgress is true.
        val (button, progress) = createRefs()

        Button(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button) {
                    top.linkTo(parent.top)
                }
                .height(44.dp),
            enabled = buttonEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.colorMagenta50),
                contentColor = colorResource(R.color.colorWhite)
            ),
            onClick = { buttonClick() }
        ) {
            Text(text = stringResource(buttonText))
        }
        if (showProgress) {
            // drawn on top of the button while the request is running
            CircularProgressIndicator(modifier = Modifier.constrainAs(progress) {
                // Centred on the button's bounds.
                centerTo(button)
            })
        }
    }
}

/**
 * Validates only that the field is non-empty, then hands the address to checkUserExists. The
 * keyboard's Done action just hides the keyboard, so the Continue button is the only way to
 * submit.
 */
@ExperimentalComposeUiApi
@Composable
internal fun EmailInput(modifier: Modifier = Modifier, showProgress: Boolean = false, checkUserExists: (email: String) -> Unit = {}) {
    // Held with remember rather than rememberSaveable, so the typed address lasts only as long as
    // this composition.
    var email by remember { mutableStateOf("") }
    // Set only by a Continue tap on an empty field and cleared by any edit. The red field state,
    // the warning icon and the caption all follow this one flag.
    var showEmptyFieldError by remember { mutableStateOf(false) }
    val fullWidthModifier = Modifier.fillMaxWidth()
    // The controller can be null when no software keyboard is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier) {

        TextField(
            value = email,
            onValueChange = {
                email = it
                showEmptyFieldError = false
            },
            modifier = fullWidthModifier.withTestTag("emailInput"),
            label = { Text(text = stringResource(R.string.account_email)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            isError = showEmptyFieldError,
            singleLine = true,
            trailingIcon = {
                if (showEmptyFieldError) {
                    Icon(Icons.Filled.Warning, null, Modifier.withTestTag("warningIcon"), tint = colorResource(R.color.orange2))
                }
            }
        )

        if (showEmptyFieldError) {
            Text(
                text = stringResource(R.string.account_emailusernamerequired),
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error)
            )
        }

        // Disabling the button during progress keeps repeated taps from firing duplicate
        // checkUserExists calls while a check is running.
        ButtonWithProgressBar(
            modifier = fullWidthModifier.padding(top = 16.dp),
            buttonText = R.string.account_continue_cta,
            buttonEnabled = !showProgress,
            showProgress = showProgress,
            buttonClick = {
                if(email.isEmpty()) {
                    showEmptyFieldError = true
                } else {
                    checkUserExists(email)
                }
            })
    }
}

/**
 * Shared scaffold for both sign-in steps: a close icon, a headline title, then the caller's
 * content, all in one vertically scrollable column.
 */
@Composable
internal fun GeneralStructure(@StringRes title: Int, close: () -> Unit, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background)
            .padding(16.dp)
    ) {
        // The close callback is wired straight to the icon with no confirmation step; the icon has
        // no content description.
        IconButton(onClick = close) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(top = 32.dp),
            style = MaterialTheme.typography.h5,
        )

        // Content is emitted inside the same Column, so whatever the caller adds stacks below the
        // title and scrolls with it.
        content()
    }
}

/**
 * The default model comes from viewModel with LoginViewModelFactory, so it is scoped to the
 * nearest ViewModelStoreOwner and shared with SignInPw when both resolve to the same owner.
 */
@ExperimentalComposeUiApi
@Composable
fun LoginStart(model: LoginViewModel = viewModel(factory = LoginViewModelFactory), close: () -> Unit) {
    GeneralStructure(title = R.string.account_signin_or_register, close = close) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
        // The initial value false keeps the Continue button enabled until the LiveData has
        // emitted.
        val loading by model.loading.observeAsState(false)

        // Each child gets the same full-width modifier with 24dp top padding, which spaces the
        // three sections evenly.
        SocialLogin(modifier)
        SocialDivider(modifier)
        EmailInput(modifier, showProgress = loading, checkUserExists = { email: String ->
            model.checkUserExists(email)
        })
    }
}

/**
 * Shows the account email read-only, takes a password with a visibility toggle, and chooses a
 * warning from the failure type in loginState. The PreviewParameter annotation lets tooling
 * previews fill in sample data from PasswordInputUiDataProvider.
 */
@ExperimentalComposeUiApi
@Composable
internal fun PasswordInput(
    @PreviewParameter(provider = PasswordInputUiDataProvider::class) passwordInputUiData: PasswordInputUiData,
    modifier: Modifier = Modifier,
    signInUser: (email: String, password: String) -> Unit = { _, _ ->
    }
) {
    // The password survives activity recreation through rememberSaveable, while the visibility
    // flag uses plain remember and so goes back to hidden after recreation.
    var password by rememberSaveable { mutableStateOf("") }
    var passwordVisibility by remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val fullWidthModifier = Modifier.fillMaxWidth()

    Column(modifier = modifier) {

        Text(
            text = passwordInputUiData.userMail,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1
        )

        // The text is masked by PasswordVisualTransformation unless the trailing eye toggle has
        // set passwordVisibility to true.
        TextField(
            value = password,
            onValueChange = {
                password = it
            },
            modifier = fullWidthModifier.padding(top = 24.dp),
            label = { Text(text = stringResource(R.string.account_password)) },
            visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            singleLine = true,
            trailingIcon = {
                val image = if (passwordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff

                IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                    Icon(
                        imageVector = image,
                        contentDescription = null
                    )
                }

            }
        )

        // Unlike EmailInput, there is no empty check here, so an empty password is passed to
        // signInUser as is. The email comes from passwordInputUiData.userMail, not from an
        // editable field.
        ButtonWithProgressBar(
            modifier = fullWidthModifier.padding(top = 16.dp),
            buttonText = R.string.account_signin_title,
            showProgress = passwordInputUiData.showLoading,
            buttonEnabled = !passwordInputUiData.showLoading,
            buttonClick = {
                signInUser(passwordInputUiData.userMail, password)
            })

        // The smart cast from this check is what allows failureType to be read on the next line. A
        // null or non-failure state shows no warning at all.
        if (passwordInputUiData.loginState is SignInFailureState) {
            // Only GENERAL_ERROR shows the generic warning; every other failure type falls through
            // to the incorrect-password warning.
            if (passwordInputUiData.loginState.failureType == SignInFailureType.GENERAL_ERROR) {
                WarningView(src = WarningUiData(
                    isError = true,
                    title =  R.string.error_generic_title,
                    message = R.string.account_error_generic_message
                ),
                    Modifier
                        .padding(top = 16.dp)
                        .withTestTag("genericWarning"))
            } else {
                // The test tags on the two warnings let UI tests tell which branch was taken.
                WarningView(src = WarningUiData(
                    isError = true,
                    title = R.string.account_signin_password_incorrect_title,
                    message = R.string.account_signin_password_incorrect_message
                ),
                    Modifier
                        .padding(top = 16.dp)
                        .withTestTag("incorrectPassWarning"))
            }

        }

        TextButton(
            onClick = {},
            modifier = Modifier.padding(top = 16.dp)
        ) {
            Text(text = stringResource(R.string.account_forgot_password))
        }
    }

}

/**
 * Second step of sign-in. It takes the email chosen in the first step and rebuilds
 * PasswordInputUiData on each recomposition from that email and the two observed LiveData values.
 */
@ExperimentalComposeUiApi
@Composable
fun SignInPw(model: LoginViewModel = viewModel(factory = LoginViewModelFactory), userMail: String, close: () -> Unit) {
    GeneralStructure(title = R.string.account_signin_title, close = close) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
        // Observed without an initial value, so loginState is null until the model posts a result,
        // and no warning shows before the first sign-in attempt.
        val loginState by model.signInResult.observeAsState()
        val loading by model.loading.observeAsState(false)

        PasswordInput(
            passwordInputUiData = PasswordInputUiData(userMail, loginState, loading),
            modifier = modifier,
            signInUser = { email: String, password: String ->
                model.signInUser(email, password)
            })
    }
}
