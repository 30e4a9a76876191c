/*
 * Holds the user name and password that AuthParametersSerializer writes as a JSON object with
 * uppercase keys.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = AuthParametersSerializer::class)
internal data class AuthParameters(
    val userName: String,
    val password: String
)
