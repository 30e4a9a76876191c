/*
 * Serializable response holding the contact form's id; @Keep guards it from shrinking.
 */
package group.swissmarketplace.contact.data.api.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class ContactFormResponse(val id: String?)
