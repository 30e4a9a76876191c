/*
 * Exposes sign-in, registration, logout and password-reset actions to the UI, reporting progress
 * through a SignInState LiveData. Each action launches in viewModelScope and calls the shared
 * AuthenticationRepo obtained from AuthenticationHandler. Sign-in and registration set Completed
 * with the entered email or user name on Success, and Failed otherwise. Logout sets Idle once the
 * repository call returns, resetPassword leaves the state untouched, and resetState sets Idle at
 * once.
 */
package ch.quaravik.mobile.userauthentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import result.Success

import ch.quaravik.mobile.userauthentication.AuthenticationHandler
import ch.quaravik.mobile.userauthentication.data.AuthenticationRepo
import ch.quaravik.mobile.userauthentication.models.RegistrationData

import signin.SignInState

import kotlinx.coroutines.launch

class SignInViewModel : ViewModel() {

    private val repository: AuthenticationRepo = AuthenticationHandler.getInstance().repo
    /**
     * The state starts as Idle, so observers receive a value as soon as they subscribe.
     */
    private val mutableState = MutableLiveData<SignInState>(SignInState.Idle)
    val state: LiveData<SignInState> = mutableState

    fun logOut() {
        viewModelScope.launch {
            repository.logout()
            mutableState.value = SignInState.Idle
        }
    }

    fun register(email: String, password: String) {
        viewModelScope.launch {
            val result = repository.register(RegistrationData(email, password))
            // Any result that is not Success, whatever its type, becomes Failed.
            mutableState.value = when (result) {
                is Success -> SignInState.Completed(email)
                else -> SignInState.Failed
            }
        }
    }

    fun resetPassword(emailAddress: String) {
        viewModelScope.launch {
            // The result is not inspected, and no state change follows.
            repository.forgotPassword(emailAddress)
        }

    }

    fun resetState() {
        mutableState.value = SignInState.Idle
    }

    fun signIn(userName: String, password: String) {
        viewModelScope.launch {
            val result = repository.signIn(userName, password)
            mutableState.value = when (result) {
                is Success -> SignInState.Completed(userName)
                else -> SignInState.Failed
            }
        }
    }

    // Intentionally does nothing.
    fun noOp() {}
}
