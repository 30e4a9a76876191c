@file:JvmName("AccountViewKt")

package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import signin.SignInState
import ch.quaravik.mobile.userauthentication.viewmodel.SignInViewModel

@Composable
private fun LoginDestination(
    backStackEntry: NavBackStackEntry,
    viewModel: SignInViewModel,
    signInState: State<SignInState>,
    navHostController: NavHostController
) {
    // Reading signInState.value here recomposes Login whenever the sign-in state changes.
    Login(
        signInState.value,
        viewModel::signIn,
        viewModel::retrySignIn,
        viewModel::logOut
    ) {
        // The trailing lambda receives a route from Login and navigates to it.
        navHostController.navigate(it)
    }
}

@Composable
private fun RegistrationDestination(
    backStackEntry: NavBackStackEntry,
    viewModel: SignInViewModel
) {
    Registration(viewModel::register)
}
