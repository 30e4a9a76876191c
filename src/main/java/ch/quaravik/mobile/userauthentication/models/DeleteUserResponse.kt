/*
 * Result type for a delete call, decoded by DeleteUserResponseDeserializer as the annotation tells
 * Jackson.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = DeleteUserResponseDeserializer::class)
internal data class DeleteUserResponse(
    val something: String,
)
