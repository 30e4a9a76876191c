/*
 * Retrofit call that POSTs the contact form data as the body and wraps the ContactResponse in a
 * Response, so callers must check for success themselves.
 */
package ch.quaravik.mobile.leadaction.contactform.di

import ch.quaravik.mobile.leadaction.models.ContactFormData
import ch.quaravik.mobile.leadaction.models.ContactResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactFormNetworkService {

    @POST("/inquiries/contact-request")
    suspend fun postContactFormAsync(@Body contactFormData: ContactFormData) : Response<ContactResponse>
}
