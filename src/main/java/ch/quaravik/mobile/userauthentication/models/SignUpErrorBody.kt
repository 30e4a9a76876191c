/*
 * Holds one SignUpErrorCode; Jackson builds this wrapper with ErrorBodyDeserializer instead of its
 * default bean handling.
 */
package ch.quaravik.mobile.userauthentication.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ErrorBodyDeserializer::class)
@Keep
class SignUpErrorBody(val errorBody: SignUpErrorCode)
