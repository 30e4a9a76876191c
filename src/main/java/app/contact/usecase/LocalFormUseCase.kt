/*
 * Rebuilds a contact form entity from a JSON request stored in shared preferences under
 * "ContactRequest". The string is decoded with JsonFactory's Json instance. A missing, empty or
 * undecodable value produces the same default request, and decoding errors are logged through
 * Timber instead of being thrown. The request's fields are then copied into a ContactFormEntity.
 */
package app.contact.usecase

import app.contactform.ContactFormEntity
import app.contactrequest.ContactFormRequest
import app.repository.FavouriteRepository
import app.serialization.JsonFactory
import timber.log.Timber

class LocalFormUseCase(val dependencies: FavouriteRepository) {

    suspend fun restoreState(): ContactFormEntity {
        val entity = dependencies.sharedPreferences.getString(
            "ContactRequest", ""
        ).orEmpty().let { serialized ->
            if (serialized.isNotEmpty()) {
                // Any exception from decoding, such as malformed or mismatched JSON, is caught
                // here. Bad stored data then produces the default request, the same one the
                // empty-input branch builds.
                try {
                    JsonFactory.json().decodeFromString(ContactFormRequest.serializer(), serialized)
                } catch (e: Exception) {
                    Timber.e(e)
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
        // Fields are copied in the entity's order (listingId, names, email, phone, street, zip,
        // city, message, language).
        return ContactFormEntity(
            entity.listingId, entity.firstName, entity.lastName, entity.email, entity.phone,
            entity.street, entity.zip, entity.city, entity.message, entity.language
        )
    }
}
