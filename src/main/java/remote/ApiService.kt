package remote

import app.api.ApiResult
import app.contactrequest.ContactFormRequest
import group.swissmarketplace.contact.data.api.model.response.ContactFormResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The contact-request API: posts a filled contact form for a listing.
 */
interface ApiService {
    @POST("/inquiries/contact-request")
    suspend fun postContactForm(@Body request: ContactFormRequest): ApiResult<ContactFormResponse>
}
