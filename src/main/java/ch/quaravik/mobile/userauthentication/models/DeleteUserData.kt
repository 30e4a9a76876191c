/*
 * Carries the numeric person id that DeleteUserDataSerializer writes as the delete request body.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = DeleteUserDataSerializer::class)
internal data class DeleteUserData(
    val personId: Long
)
