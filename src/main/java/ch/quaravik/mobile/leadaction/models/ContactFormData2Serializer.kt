/*
 * Turns a ContactFormData into a flat JSON object for a contact request, writing each key by hand
 * rather than from the properties. The object always starts with platform set to android. Every
 * other string field is written only when it is non-empty, and street, zip and city are also gated
 * on formType. The owner key has its own rule: it is written whenever sellerLead is non-null, even
 * if it is empty.
 */
package ch.quaravik.mobile.leadaction.models

import androidx.annotation.Keep

import ch.quaravik.mobile.models.InterestedFormType

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.io.IOException

@Keep
class ContactFormData2Serializer : JsonSerializer<ContactFormData>() {

    companion object {
        private const val ID = "id"
        private const val PLATFORM = "platform"
        private const val LANGUAGE_ID = "language"
        private const val FIRST_NAME = "firstName"
        private const val LAST_NAME = "lastName"
        private const val PHONE = "phone"
        private const val E_MAIL = "email"
        private const val MESSAGE = "message"
        private const val STREET = "street"
        private const val ZIP = "zip"
        private const val CITY = "city"
        private const val SELLER_LEAD = "owner"
    }

    @Throws(IOException::class)
    override fun serialize(value: ContactFormData?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if (value == null) return

        gen?.run {
            writeStartObject()
            writeStringField(PLATFORM, "android")

            if (value.language.isNotEmpty()) writeStringField(LANGUAGE_ID, value.language)

            if (value.listingId.isNotEmpty()) writeStringField(ID, value.listingId)

            if (value.lastName.isNotEmpty()) writeStringField(LAST_NAME, value.lastName)

            if (value.firstName.isNotEmpty()) writeStringField(FIRST_NAME, value.firstName)

            if (value.phoneNumber.isNotEmpty()) writeStringField(PHONE, value.phoneNumber)

            if (value.mail.isNotEmpty()) writeStringField(E_MAIL, value.mail)

            if (value.message.isNotEmpty()) writeStringField(MESSAGE, value.message)

            // Address fields are only sent for forms that ask for an address.
            if (value.formType == InterestedFormType.MAXI || value.formType == InterestedFormType.WITH_ADDRESS) {
                // For example, a WITHOUT_ADDRESS form with street "Hauptgasse 1" and zip "8000"
                // gets no street or zip key. The same data with WITH_ADDRESS writes both, and city
                // only if it is non-empty.
                if (value.street.isNotEmpty()) writeStringField(STREET, value.street)

                if (value.zip.isNotEmpty()) writeStringField(ZIP, value.zip)

                if (value.city.isNotEmpty()) writeStringField(CITY, value.city)
            }

            // Only null is checked here, so an empty owner string is still sent as an empty value.
            value.sellerLead?.let { writeStringField(SELLER_LEAD, it) }

            writeEndObject()
        }
    }
}
