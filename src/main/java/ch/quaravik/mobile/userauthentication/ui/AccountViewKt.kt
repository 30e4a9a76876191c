/*
 * Builds the sign-in flow's Compose UI: a NavHost with the routes "login", "registration" and
 * "password", and the screens shown on them. AccountNavigation observes the view model's sign-in
 * LiveData as Compose state and hands it to LoginScreen. LoginScreen picks the sign-in fields, a
 * failure screen or a welcome screen from the AccountState subtype. Button callbacks flow back up
 * as lambdas that call requestSignIn or logout on the view model and then navigate by route
 * string. Form text lives in remembered local state, and RegistrationScreen validates it before
 * calling its register callback.
 */
@file:JvmName("AccountViewKt")

package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import signin.SignInState
import ch.quaravik.mobile.userauthentication.viewmodel.SignInViewModel
import account.AccountState
import account.SignInFailed
import account.SignInUninitialized
import account.SignedIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.accompanist.insets.systemBarsPadding
import preview.UserNameProvider
import resources.R

/**
 * Renders Login for the current state value and wires in the view model's signIn, retrySignIn and
 * logOut by reference; the trailing lambda navigates to whatever route string Login passes.
 */
@Composable
private fun LoginDestination(
    backStackEntry: NavBackStackEntry,
    viewModel: SignInViewModel,
    signInState: State<SignInState>,
    navHostController: NavHostController
) {
    Login(
        signInState.value,
        viewModel::signIn,
        viewModel::retrySignIn,
        viewModel::logOut
    ) {
        navHostController.navigate(it)
    }
}

/**
 * Hands the view model's register method to Registration; the back stack entry is not read.
 */
@Composable
private fun RegistrationDestination(
    backStackEntry: NavBackStackEntry,
    viewModel: SignInViewModel
) {
    Registration(viewModel::register)
}

@Composable
fun AccountNavigation(
    navHostController: NavHostController,
    viewModel: SignInViewModel,
) {

    // Until the LiveData emits, the state is SignInUninitialized, so the first frame shows the
    // sign-in form; each later emission recomposes the login destination with the new state.
    val signInState by viewModel.asdf.observeAsState(initial = SignInUninitialized)

    NavHost(
        navController = navHostController,
        startDestination = "login",
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxHeight()
            .fillMaxWidth()
    ) {
        composable("login") {
            // let binds the delegated state's current value to a local. The retry lambda reuses
            // that value's user with an empty password. launchSingleTop keeps a second "login"
            // entry off the back stack when login is already on top, so repeated sign-ins do not
            // pile up entries.
            signInState
                .let { signInState ->
                    LoginScreen(
                        accountState = signInState,
                        signIn = { user: String, password: String ->
                            viewModel.requestSignIn(user, password)
                            navHostController.navigate("login") { launchSingleTop = true }
                        },
                        retrySignIn = {
                            viewModel.requestSignIn(signInState.user, "")
                            navHostController.navigate("login") { launchSingleTop = true }
                        },
                        logOut = {},
                        navigationBlock = { passwordIfUser ->
                            if (passwordIfUser == "registration") {
                                // Opening registration first logs out through the view model;
                                // other routes, such as "password", only navigate.
                                viewModel.logout()
                            }
                            navHostController.navigate(passwordIfUser)
                        },
                    )
                }
        }
        composable("registration") {
            // RegistrationScreen passes the e-mail as the first argument, so requestSignIn
            // receives e-mail and password, and no navigation follows.
            RegistrationScreen(register = { user, password ->
                viewModel.requestSignIn(user, password)
            })
        } // End registration
        composable("password") {
            ResetPasswordScreen()
        } // End password
    }
}

/**
 * Chooses content from the AccountState subtype. navigationBlock receives route names, which
 * AccountNavigation forwards to the NavController.
 */
@Composable
fun LoginScreen(
    accountState: AccountState,
    signIn: (String, String) -> Unit = { _, _ -> },
    retrySignIn: () -> Unit = {},
    logOut: () -> Unit,
    navigationBlock: (String) -> Unit = {}
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        when (accountState) {
            is SignedIn -> {
                SignedInScreen(
                    userName = accountState.userName,
                    logOut = logOut
                )
            }
            is SignInUninitialized -> {
                // IntrinsicSize.Max sizes the column to its widest child's preferred width, so
                // fillMaxWidth children such as the divider row match the form instead of the
                // screen.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Max),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SignInInputFields(signIn = signIn)

                    TextButton(
                        onClick = { navigationBlock("password") },
                        modifier = Modifier.padding(bottom = 24.dp)
                    ) {
                        Text(text = "Forgot password")
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, bottom = 32.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The two dividers share the leftover width equally through weight 1f,
                        // which centres "or" between them.
                        Divider(modifier = Modifier.weight(1f), thickness = 1.dp)
                        Text(
                            text = "or",
                            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                            style = MaterialTheme.typography.body2
                        )
                        Divider(modifier = Modifier.weight(1f), thickness = 1.dp)
                    }

                    OutlinedButton(
                        onClick = { navigationBlock("registration") }
                    ) {
                        Text(text = "Register")
                    }
                }
            }
            is SignInFailed -> {
                // Both buttons call retrySignIn, which navigates to "login". The forgot-password
                // path calls retrySignIn first and then navigates to "password".
                SignInFailedScreen(
                    goToLogin = { retrySignIn() },
                    forgotPassword = {
                        retrySignIn()
                        navigationBlock("password")
                    },
                )
            }
        }
    }
}

/**
 * Validity is recomputed from the remembered text on every recomposition, so error labels and
 * isError update as the user types.
 */
@Composable
fun RegistrationScreen(
    register: (String, String) -> Unit = { _, _ -> }
) {
    // Next on username moves focus to the e-mail field, Next on e-mail moves it to password, and
    // Done on password clears focus.
    val mailFocusRequester = remember { FocusRequester() }
    val passwordRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    var username by remember { mutableStateOf("") }
    var eMail by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // An empty username is flagged at once. Empty e-mail and password count as valid, so those
    // fields are not shown in error before the user types; the button checks that they are
    // non-empty separately.
    val userNameValid = username.isNotEmpty()
    val eMailValid = eMail.contains('@') || eMail.isEmpty()
    // The lookaheads require at least one digit and one ASCII letter, plus eight or more
    // characters in total. For example, "abc12345" passes, "12345678" fails for lacking a letter,
    // and "abc1" fails for length.
    val passwordValid = Regex("^(?=.*\\d)(?=.*[a-zA-Z]).{8,}$").matches(password) || password.isEmpty()

    val uriHandler = LocalUriHandler.current

    Box(
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
        ) {
            Text(
                text = "Create new account",
                modifier = Modifier
                    .padding(bottom = 16.dp),
                style = MaterialTheme.typography.h4
            )

            TextField(
                value = username,
                onValueChange = { username = it },
                label = { Text(if (userNameValid) "Set username" else "Username must not be empty") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                isError = !userNameValid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        mailFocusRequester.requestFocus()
                    }
                ),
                singleLine = true,
            )

            TextField(
                value = eMail,
                onValueChange = { eMail = it },
                label = { Text(if (eMailValid) "Set e-mail address" else "E-mail is not valid") },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(mailFocusRequester)
                    .padding(bottom = 16.dp),
                isError = !eMailValid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        passwordRequester.requestFocus()
                    }
                ),
                singleLine = true,
            )

            TextField(
                value = password,
                onValueChange = { password = it },
                label = { Text(if (passwordValid) "Set password" else "Password invalid") },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(passwordRequester),
                isError = !passwordValid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true,
            )

            Text(
                text = "Password needs contain at least 1 digit and a size of 8-32",
                modifier = Modifier
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )

            Button(
                onClick = {
                    if (userNameValid && eMailValid && passwordValid && eMail.isNotEmpty() && password.isNotEmpty()) {
                        // Reached only when all three fields are valid and e-mail and password are
                        // non-empty; otherwise the tap does nothing. The username is checked but
                        // not passed on.
                        register(eMail, password)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .width(IntrinsicSize.Min)
                    .padding(bottom = 8.dp)
            ) {
                Text(text = "Create account")
            }

            // The same AnnotatedString instance is both rendered and queried on tap, so onClick
            // offsets index straight into it.
            val annotatedLinkString = buildTermsAnnotatedString()

            ClickableText(
                text = annotatedLinkString,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                onClick = { offset ->
                    // Opens the link under the tapped character, if there is one
                    val link = annotatedLinkString.getStringAnnotations("URL", offset, offset)
                        .firstOrNull()
                    link?.let {
                        // item is the annotation string stored under the "URL" tag by
                        // buildTermsAnnotatedString, and openUri hands it to the platform URI
                        // handler.
                        uriHandler.openUri(it.item)
                    }
                }
            )
        }
    }
}

/**
 * Composable because colorResource needs a composition. In the 31-character sentence, indexOf
 * finds "GBC" at 28, so the link span runs from 28 until 31. link must occur in src, or indexOf
 * returns -1 and the ranges go negative.
 */
@Composable
private fun buildTermsAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val src = "By continuing, I accept the GBC"
    val link = "GBC"
    val linkIndexStart = src.indexOf(link)
    val linkIndexEnd = linkIndexStart + link.length

    append(src)

    // The end of linkIndexStart - 1 gives the range 0 until 27, which leaves the space at index 27
    // unstyled.
    addStyle(
        style = SpanStyle(color = colorResource(id = R.color.normal_text_color)),
        start = 0,
        end = linkIndexStart - 1
    )

    // A fixed colour and an underline mark the link, independent of the theme.
    addStyle(
        style = SpanStyle(
            color = Color(0xFF64B5F6),
            textDecoration = TextDecoration.Underline,
        ),
        start = linkIndexStart,
        end = linkIndexEnd
    )

    // The tag and range must match what the ClickableText onClick looks up; otherwise taps on the
    // link find no annotation.
    addStringAnnotation(
        tag = "URL",
        annotation = "https://www.listings.example/c/en/about-us/legal-issues/gbc",
        start = linkIndexStart,
        end = linkIndexEnd
    )
}

@Composable
fun ResetPasswordScreen() {
    // Shows only a title text.
    Text(text = "Reset password")
}

/**
 * Both callbacks come from LoginScreen's SignInFailed branch, and weight 1f gives the two buttons
 * equal widths in the row.
 */
@Composable
fun SignInFailedScreen(
    goToLogin: () -> Unit = {},
    forgotPassword: () -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_error_24),
            contentDescription = "Login failed",
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
        )
        Text(text = "Username or password incorrect", style = MaterialTheme.typography.h4)

        Row {
            OutlinedButton(
                onClick = { goToLogin() },
                modifier = Modifier.weight(1f),
            ) {
                Text("RETRY")
            }

            OutlinedButton(
                onClick = { forgotPassword() },
                modifier = Modifier.weight(1f),
            ) {
                Text("FORGOT PASSWORD")
            }
        }
    }
}

/**
 * Text is kept with remember, not rememberSaveable, so it persists across recompositions only
 * while this composable stays composed.
 */
@Composable
fun SignInInputFields(
    signIn: (String, String) -> Unit = { _, _ -> }
) {
    // Attached to the password field, so Next on the username field moves focus there.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
    ) {
        Text(
            text = "Sign in",
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = MaterialTheme.typography.h4
        )

        TextField(
            value = username,
            onValueChange = { username = it },
            label = { Text("Username") },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusRequester.requestFocus()
                }
            ),
            singleLine = true,
        )

        TextField(
            value = password,
            onValueChange = { password = it },
            label = { Text("Password") },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(bottom = 16.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
        )

        Button(
            onClick = { signIn(username, password) },
            modifier = Modifier
                .fillMaxWidth()
                .width(IntrinsicSize.Min)
                .padding(bottom = 8.dp)
        ) {
            Text(text = "SIGN IN")
        }
    }
}

/**
 * The PreviewParameter annotation affects only preview tooling; at runtime userName is whatever
 * the caller passes, and logOut runs when the button is tapped.
 */
@Composable
fun SignedInScreen(
    @PreviewParameter(provider = UserNameProvider::class) userName: String,
    logOut: () -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_check_circle_24),
            contentDescription = "Login Successful",
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
        )
        Text(text = "Welcome ${userName}", style = MaterialTheme.typography.h4)

        OutlinedButton(
            onClick = { logOut() },
        ) {
            Text(text = "Log out")
        }
    }
}
