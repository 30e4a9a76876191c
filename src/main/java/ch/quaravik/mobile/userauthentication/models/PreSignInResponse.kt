/*
 * Holds the user id that PreSignInResponseDeserializer takes from the personId field of the
 * response.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = PreSignInResponseDeserializer::class)
internal data class PreSignInResponse(
    val userId: String
)
