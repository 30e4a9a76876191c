/*
 * Carries the sign-up request fields, where gtcVersion, locale and newsLetter have defaults. The
 * locale default calls currentLanguage() each time an instance is built without one.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import ch.quaravik.mobile.network.currentLanguage
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = RegistrationDataSerializer::class)
internal data class RegistrationData(
    val email: String,
    val password: String,
    val gtcVersion: String = "7",
    val locale: String = currentLanguage(),
    val newsLetter: Boolean = false
)
