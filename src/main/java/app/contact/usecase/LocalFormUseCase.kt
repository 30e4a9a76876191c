package app.contact.usecase

import app.contactform.ContactFormEntity
import app.contactrequest.ContactFormRequest
import app.repository.FavouriteRepository
import app.serialization.JsonFactory

class LocalFormUseCase(private val dependencies: FavouriteRepository) {

    suspend fun restoreState(): ContactFormEntity {
        // Both the empty default and orEmpty() route a missing value to the blank-form branch.
        val entity = dependencies.sharedPreferences.getString(
            "ContactRequest", ""
        ).orEmpty().let { serialized ->
            if (serialized.isNotEmpty()) {
                // Stored JSON that cannot be decoded falls back to the same blank request as no
                // saved state, so restoring never throws on bad data.
                try {
                    JsonFactory.json().decodeFromString(ContactFormRequest.serializer(), serialized)
                } catch (e: Exception) {
                    t10.a_2.a.b(e)
                    ContactFormRequest(
                        "", "", "", "", "", "",
                        "android", "undefined", false,
                        null, null, null, null
                    )
                }
            } else {
                ContactFormRequest(
                    "", "", "", "", "", "",
                    "android", "undefined", false,
                    null, null, null, null
                )
            }
        }
        // Fields are copied by name. The request's email, phone, street, zip and city become the
        // customer-prefixed fields.
        return ContactFormEntity(
            listingId = entity.listingId,
            firstName = entity.firstName,
            lastName = entity.lastName,
            customerEmail = entity.email,
            customerPhone = entity.phone,
            customerStreet = entity.street,
            customerZip = entity.zip,
            customerCity = entity.city,
            customerMessage = entity.message,
            customerLanguage = entity.language
        )
    }
}
