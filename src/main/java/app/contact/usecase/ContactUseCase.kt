package app.contact.usecase

import app.api.ApiResult
import app.contact2.ContactedPropertyLocalData
import app.contactform.ContactFormEntity
import app.format.ListingFormatter
import app.repository.FavouriteRepository
import app.time.Timestamps
import group.swissmarketplace.contact.data.api.model.response.ContactFormResponse

/**
 * Sends a contact form and records the listing as contacted locally.
 */
class ContactUseCase(private val dependencies: FavouriteRepository) {

    suspend fun sendContactForm(formData: ContactFormEntity): ApiResult<ContactFormResponse> {
        val request = ListingFormatter.toContactFormRequest(formData)
        val result = dependencies.api.postContactForm(request)
        // The listing is stored as contacted only when the form reached the server
        if (result is ApiResult.Success) dependencies.dao.insert(
            ContactedPropertyLocalData(formData.listingId, Timestamps.current())
        )
        // The API result is returned unchanged, but only after any local insert has finished.
        return result
    }
}
