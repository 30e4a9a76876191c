/*
 * Shows the single login screen picked by the view model's current email step, and recomposes
 * whenever emailStepLive changes. The screens that can end the flow receive closeDialog from the
 * caller.
 */
@file:JvmName("LoginDialogKt")

package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.quaravik.mobile.userauthentication.viewmodel.LoginViewModel
import loginflow.LoginStart
import loginflow.RegistrationStep
import loginflow.SignInWithPw
import loginflow.UserAuthenticationViewModelFactory

/**
 * If no ViewModelStoreOwner is in the composition, the default viewModel argument fails with the
 * checkNotNull message before anything is drawn.
 */
@ExperimentalComposeUiApi
@Composable
fun MainPage(
  viewModel: LoginViewModel = viewModel(
    factory = UserAuthenticationViewModelFactory,
    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }),
  closeDialog: () -> Unit) {

  // differentiate based on emailStep
  val signInState = viewModel.emailStepLive.observeAsState()

  // The observed value is null until the LiveData holds a value, and null or any unlisted step
  // draws nothing.
  when (val state = signInState.value) {
    is LoginStart -> LoginStartScreen(
      closeDialog = closeDialog)
    is SignInWithPw -> SignInPw(
      email = state.email,
      closeDialog = closeDialog)
    is RegistrationStep -> RegistrationScreen()
    else -> Unit
  }
}
