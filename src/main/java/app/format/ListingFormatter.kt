/*
 * Copies the contact form's fields one to one into a ContactFormRequest, with no checks or
 * conversion.
 */
package app.format

import app.contactform.ContactFormEntity
import app.contactrequest.ContactFormRequest

/**
 * Turns the contact form into the request the API takes.
 */
object ListingFormatter {
    @JvmStatic
    fun toContactFormRequest(form: ContactFormEntity): ContactFormRequest = ContactFormRequest(
        listingId = form.listingId,
        firstName = form.firstName,
        lastName = form.lastName,
        email = form.email,
        message = form.message,
        language = form.language,
        phone = form.phone,
        street = form.street,
        zip = form.zip,
        city = form.city,
    )
}
