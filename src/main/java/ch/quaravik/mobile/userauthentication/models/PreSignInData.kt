/*
 * Builds the pre-sign-in request from the credentials plus a client id and an auth flow. Both
 * default to the companion constants, and PreSignInDataSerializer writes the result.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = PreSignInDataSerializer::class)
internal data class PreSignInData(
    val authParams: AuthParameters,
    internal val clientId: String = PRE_SIGN_IN_CLIENT_ID,
    internal val authFlow: String = PRE_SIGN_IN_AUTH_FLOW
) {

    companion object {
        private const val PRE_SIGN_IN_AUTH_FLOW = "USER_PASSWORD_AUTH"
        private const val PRE_SIGN_IN_CLIENT_ID = "YOUR_CLIENT_ID"
    }
}
