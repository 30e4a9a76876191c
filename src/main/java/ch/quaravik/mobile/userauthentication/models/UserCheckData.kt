/*
 * Carries one email, which Jackson writes using the serializer named in its annotation.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@JsonSerialize(using = UserCheckDataSerializer::class)
@Keep
data class UserCheckData(val email: String)
