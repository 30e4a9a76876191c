/*
 * Drives a two-step login. checkUserExists sorts an email into an existing or a new user through
 * the repository, and signInUser then submits credentials. Both run their repository call inside
 * withContext, set the shared loading flag around it, and publish the outcome as LiveData.
 */
package ch.quaravik.mobile.userauthentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import result.Failure
import result.Success

import loginstate.EmailStepState
import loginstate.Idle
import loginstate.LoginState
import loginstate.NewUser
import loginstate.SignInFailureState
import loginstate.SignInSuccessState
import loginstate.UserExists

import ch.quaravik.mobile.userauthentication.data.AuthenticationRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(private val repository: AuthenticationRepo) : ViewModel() {

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val emailStep = MutableLiveData<EmailStepState>(Idle)
    val emailStepLive: LiveData<EmailStepState> = emailStep

    /**
     * This has no initial value, so observers receive nothing until the first signInUser call
     * completes.
     */
    private val signInResult = MutableLiveData<LoginState>()
    val signInResultLive: LiveData<LoginState> = signInResult

    fun checkUserExists(email: String) {
        viewModelScope.launch {
            loadingState.value = true
            val isNewUser = withContext(Dispatchers.c()) { repository.resendCode(email) }
            loadingState.value = false
            // Only a Success from resendCode counts as an existing user. Any other result, such as
            // a Failure, yields NewUser for the same email.
            if (isNewUser is Success) {
                emailStep.value = UserExists(email)
            } else {
                emailStep.value = NewUser(email)
            }
        }
    }

    /**
     * This sets the step back to Idle, the value it also holds before any check.
     */
    fun resetEmailStep() {
        emailStep.value = Idle
    }

    fun signInUser(mailUserName: String, password: String) {
        viewModelScope.launch {
            loadingState.value = true
            // Loading is true only while the repository call runs. A Failure then maps to invalid
            // credentials, and any other non-Success result maps to a general error.
            val result = withContext(Dispatchers.c()) { repository.signIn(mailUserName, password) }
            loadingState.value = false
            // Map the repository result onto the sign-in state shown by the UI
            signInResult.value = when (result) {
                is Success -> SignInSuccessState
                is Failure -> SignInFailureState(SignInFailureType.INVALID_CREDENTIALS)
                else -> SignInFailureState(SignInFailureType.GENERAL_ERROR)
            }
        }
    }
}
