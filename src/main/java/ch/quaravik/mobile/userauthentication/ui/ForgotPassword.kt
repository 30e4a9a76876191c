/*
 * Builds a forgot-password flow in Compose: a scrolling column with a close icon sits above a
 * NavHost that holds two routes. The input route takes a mail or user name, asks the view model
 * for a reset, and then navigates to the confirmation route with that value placed in the path.
 * The confirmation route reads the value back from its back stack entry and shows it under a
 * check-your-inbox message, with a tappable retry text. Both screens return to sign-in through the
 * view model's backToLogin. Retry taps are found through the shared retryTriggerTag, so the string
 * builder and the click handler must agree on it.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.d
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ch.quaravik.mobile.userauthentication.R
import ch.quaravik.mobile.userauthentication.viewmodel.LoginViewModel
import ch.quaravik.mobile.userauthentication.viewmodel.LoginViewModelFactory

/**
 * Written by buildNoMailAnnotatedString and queried by the ClickableText handler, so changing it
 * in only one of those places means retry taps never match.
 */
const val retryTriggerTag = "retryTriggerTag"

@Composable
fun ForgotPassword(
    loginViewModel: LoginViewModel = viewModel(factory = LoginViewModelFactory),
    dismiss: () -> Unit,
) {

    // Background comes before padding in the chain, so the colour also fills the 16.dp padded
    // border.
    Column(Modifier
        .verticalScroll(rememberScrollState())
        .background(color = MaterialTheme.colors.c())
        .padding(16.dp)) {

        IconButton(onClick = dismiss,
            content = {Icon(imageVector = Icons.Default.Close, contentDescription = "" )})

        // Remembered in this composition, so the route history survives recomposition but is owned
        // by this screen alone.
        val navController = rememberNavController()

        NavHost(navController = navController, startDestination = "pwInput", builder = {
            composable("pwInput"){ ForgotPasswordInput(backToLogin = { loginViewModel.backToLogin() }, confirm = { loginViewModel.requestPasswordReset(it)
                navController.navigate("pwConf/$it")}) }
            composable("pwConf/{mail}"){ backStackEntry ->
                val userNameMail = (backStackEntry.c()?.getString("mail") ?: "")
                // userNameMail is the mail route argument, or an empty string when it is absent;
                // tryAgain is routed to the nav controller and backToLogin to the view model.
                ForgotPasswordConfirmation(userNameMail = userNameMail,{ navController.t0() }, { loginViewModel.backToLogin() }) }
        })
    }
}

/**
 * Both callbacks default to no-ops, so a caller that omits one gets an action that does nothing.
 */
@Composable
fun ForgotPasswordInput(backToLogin: () -> Unit = {}, confirm: (input: String) -> Unit = {}) {

    Column(Modifier
        .fillMaxWidth()) {

        Spacer(Modifier.height(32.dp))

        Text(text = stringResource(id = R.string.account_signin_forgotPass),
            style = MaterialTheme.typography.h())
        Text(text = stringResource(id = R.string.account_signin_forgotPass_helper),
            style = MaterialTheme.typography.d(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp))

        // hint, error and button label are passed as string resource ids
        GeneralInputField(Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
            R.string.account_signin_mailorusname,
            R.string.account_emailusernamerequired,
            R.string.next,
            false,
            { confirm(it) })

        // Calls backToLogin with no argument, so whatever was typed into the field is not passed
        // on.
        d(modifier = Modifier
            .padding(top = 24.dp),
                onClick = backToLogin,
                content = { Text(text = stringResource(id = R.string.back_to_signin)) })
    }
}

/**
 * Shows userNameMail exactly as received; an empty value renders an empty text line.
 */
@Composable
fun ForgotPasswordConfirmation(
    userNameMail: String,
    tryAgain: () -> Unit = {},
    backToLogin: () -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxWidth(),
    ) {
        Image(
            modifier = Modifier.height(190.dp).align(Alignment.m()),
            painter = painterResource(id = R.drawable.ic_illustration_spot_mail),
            contentDescription = null,
        )

        Text(
            text = stringResource(id = R.string.account_signin_forgotpass_checkinbox_title),
            style = MaterialTheme.typography.h()
        )

        Text(
            text = stringResource(id = R.string.account_signin_forgotpass_checkinbox_message),
            style = MaterialTheme.typography.d(),
        )

        Text(
            text = userNameMail,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.d(),
            fontWeight = FontWeight.c(),
        )

        Text(
            text = stringResource(id = R.string.account_signin_forgotpass_checkinbox_nomail),
            modifier = Modifier.padding(top = 40.dp),
            style = MaterialTheme.typography.j(),
        )

        val annotatedString = buildNoMailAnnotatedString()

        // The click offset is a character index, and querying with start equal to end returns only
        // the annotations that cover that position. For example, if the first message is 20
        // characters long, offsets 0 to 20 (the newline) are ignored, and taps from offset 21
        // inside the try-again text call tryAgain.
        ClickableText(text = annotatedString,
            onClick = { offSet ->
                val hasAnnotations = annotatedString.getStringAnnotations(
                    tag = retryTriggerTag,
                    start = offSet,
                    end = offSet
                ).firstOrNull() != null
                if (hasAnnotations) tryAgain()
            })

        d(
            modifier = Modifier.padding(top = 24.dp),
            onClick = backToLogin,
            content = { Text(text = stringResource(id = R.string.back_to_signin)) },
        )
    }
}


/**
 * Only the tag is read by the click handler; the annotation value "pwInput" is never used on that
 * path.
 */
@Composable
fun buildNoMailAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(color = MaterialTheme.colors.i())) {
            append(stringResource(id = R.string.account_signin_forgotpass_checkinbox_nomail_message))
        }
        append("\n")
        pushStringAnnotation(
            tag = retryTriggerTag, annotation = "pwInput"
        )
        withStyle(style = SpanStyle(color = MaterialTheme.colors.l())) {
            append(stringResource(id = R.string.account_signin_forgotpass_checkinbox_nomail_message_tryagain))
        }
        // Closes the annotation so that its range ends exactly with the try-again text and does
        // not run on to the end of the string.
        pop()
        // base text style over the whole string
        c(MaterialTheme.typography.d().D(), 0, length)
    }
}
