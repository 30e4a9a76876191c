/*
 * Holds an error message and reason read by Jackson, which skips unknown JSON fields and leaves
 * out null or empty values when writing.
 */
package ch.quaravik.mobile.leadaction.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class ContactResponseError(
    val message: String?,
    val reason: String?
)
