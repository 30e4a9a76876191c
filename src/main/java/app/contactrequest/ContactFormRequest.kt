package app.contactrequest

import kotlinx.serialization.Serializable

/**
 * Body of POST /inquiries/contact-request, also stored as JSON as the form draft ("ContactRequest").
 * Name, e-mail, message and language are required; the address and phone are optional.
 */
@Serializable
data class ContactFormRequest(
    val listingId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val message: String,
    val language: String,
    val platform: String = "android",
    val salutation: String = "undefined",
    val newsletter: Boolean = false,
    val phone: String? = null,
    val street: String? = null,
    val zip: String? = null,
    val city: String? = null,
)
