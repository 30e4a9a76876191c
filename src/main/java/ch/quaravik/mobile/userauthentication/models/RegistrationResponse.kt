/*
 * Result type for registration, decoded by RegistrationResponseDeserializer as the annotation
 * tells Jackson.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = RegistrationResponseDeserializer::class)
internal data class RegistrationResponse(
    val something: String,
)
