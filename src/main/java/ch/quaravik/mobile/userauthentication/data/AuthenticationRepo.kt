/*
 * Handles user authentication. Sign-in first runs a pre-sign-in call, which turns the entered
 * email into an id. It then signs in to Amplify with that id, stores the credentials through
 * cryptoSharedPrefs and publishes the saved token on tokenState. getUserToken reads the current
 * Cognito session and, when it is signed out, signs in again with the stored credentials before
 * reading it once more. observeAuthEvents keeps tokenState in step with Hub sign-in and sign-out
 * events, while registration, code resend and deletion go to the bypass client.
 */
package ch.quaravik.mobile.userauthentication.data

import result.ErrorResult
import result.Failure
import result.NotFoundOrConflict
import result.Result2
import result.Success
import result.orDefault

import ch.quaravik.mobile.hghelpers.hgx.TokenUtils
import ch.quaravik.mobile.userauthentication.data.network.AmplifyByPass
import ch.quaravik.mobile.userauthentication.models.DeleteUserData
import ch.quaravik.mobile.userauthentication.models.DeleteUserResponse
import ch.quaravik.mobile.userauthentication.models.RegistrationData
import ch.quaravik.mobile.userauthentication.models.RegistrationResponse

import com.amazonaws.mobile.client.results.SignInState
import com.amplifyframework.auth.AuthChannelEventName
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.kotlin.core.Amplify

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow

class AuthenticationRepo(
    private val cryptoSharedPrefs: CryptoSharedPrefs,
    private val amplifyByPass: AmplifyByPass,
    private val amplifyWrapper: AmplifyWrapper
) {

    /**
     * Starts from the token already stored, so collectors see it before any event arrives;
     * observeAuthEvents sets it to null on sign-out.
     */
    val tokenState = MutableStateFlow(cryptoSharedPrefs.savedToken())

    suspend fun signIn(emailAddress: String, password: String): Result2<SignInState> {
        return when (val result = amplifyByPass.preSignIn(emailAddress, password)) {
            is Success -> {
                // The value returned by preSignIn becomes the Amplify user name, and credentials
                // are saved only when this sign-in succeeds, so a wrong password leaves earlier
                // stored credentials in place.
                val passwordResult = amplifySignIn(result.value, password)
                if (passwordResult is Success) {
                    cryptoSharedPrefs.saveCredentials(emailAddress, result.value, password)
                    tokenState.value = cryptoSharedPrefs.savedToken()
                }
                passwordResult
            }
            else -> result.orDefault(SignInState.UNKNOWN)
        }
    }

    suspend fun amplifySignIn(personId: String, password: String): Result2<SignInState> {
        return try {
            val result = amplifyWrapper.signIn(personId, password)
            // A sign-in that Amplify reports as not complete gives ErrorResult with no error; only
            // an AuthException becomes Failure, and it carries the exception's cause rather than
            // the exception itself.
            if (result.isSignInComplete) {
                Success(SignInState.DONE)
            } else {
                ErrorResult(null)
            }
        } catch (e: AuthException) {
            Failure(e.cause)
        }
    }

    suspend fun forgotPassword(userInfo: String): Result2<AuthResetPasswordStep> {
        return try {
            // Only the next reset step is returned, and every AuthException, whatever its reason,
            // maps to NotFoundOrConflict.
            val data = Amplify.Auth.resetPassword(userInfo).nextStep.resetPasswordStep
            Success(data)
        } catch (e: AuthException) {
            NotFoundOrConflict
        }
    }

    suspend fun resendCode(emailOrUserName: String): Result2<Unit> {
        return amplifyByPass.checkIsNewUser(emailOrUserName)
    }

    internal suspend fun register(registrationData: RegistrationData): Result2<RegistrationResponse> {
        return amplifyByPass.registerUser(registrationData)
    }

    /**
     * Clears the locally stored credentials and deletes the user's account.
     */
    internal fun deleteUser(deleteUserData: DeleteUserData): Result2<DeleteUserResponse> {
        // Credentials are cleared before the remote delete runs, so they are gone even if the
        // delete fails.
        cryptoSharedPrefs.clear()
        return amplifyByPass.deleteUser(deleteUserData)
    }

    /**
     * Returns the access token of the current session; when signed out, signs in again
     * with the stored credentials and retries.
     */
    suspend fun getUserToken(): Result2<String> {
        return (Amplify.Auth.fetchAuthSession() as? AWSCognitoAuthSession)
            ?.let { session ->
                if (session.isSignedIn) {
                    Success(
                        TokenUtils.toNonNullString(
                            session.userPoolTokens.value?.accessToken
                        )
                    )
                } else {
                    // After a successful silent sign-in the method calls itself to read the new
                    // session's token. A Failure from sign-in turns into ErrorResult with a null
                    // error, because only an ErrorResult's error is carried over. With no stored
                    // credentials, or a session that is not a Cognito session, the result is
                    // NotFoundOrConflict.
                    cryptoSharedPrefs.savedCredentials()?.let { (emailOrPersonId, password) ->
                        amplifySignIn(emailOrPersonId, password)
                            .let { newAuthState ->
                                when (newAuthState) {
                                    is Success -> getUserToken()
                                    else -> ErrorResult<String>(
                                        (newAuthState as? ErrorResult)?.error
                                    )
                                }
                            }
                    } ?: NotFoundOrConflict
                }
            } ?: NotFoundOrConflict

    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    suspend fun observeAuthEvents() {
        // Suspends for as long as the subscription emits, so callers run it in its own coroutine;
        // valueOf throws on an event name that AuthChannelEventName does not define.
        Amplify.Hub.subscribe(HubChannel.AUTH).collect {
            when (AuthChannelEventName.valueOf(it.name)) {
                AuthChannelEventName.SIGNED_IN -> {
                    // Rereads the stored token instead of taking anything from the event.
                    tokenState.value = cryptoSharedPrefs.savedToken()
                }
                AuthChannelEventName.SIGNED_OUT -> {
                    tokenState.value = null
                }
                else -> Unit
            }
        }
    }

    suspend fun logout(): Result2<*> {
        return try {
            // Credentials are cleared only after signOut returns; if it throws they stay and
            // NotFoundOrConflict is returned, and tokenState changes only through the SIGNED_OUT
            // event.
            amplifyWrapper.signOut()
            cryptoSharedPrefs.clear()
            Success("")
        } catch (e: AuthException) {
            NotFoundOrConflict
        }
    }
}
