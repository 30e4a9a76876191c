/*
 * Holds the fields of a contact form as a mutable, parcelable model that is saved to a private
 * shared preferences file and sent as JSON through ContactFormData2Serializer. loadFromPreferences
 * and saveToPreferences use the same file and keys, so a saved form comes back field for field.
 * formType is the exception: it is neither stored nor parcelled. It is set after construction and
 * decides which address fields the serializer writes.
 */
package ch.quaravik.mobile.leadaction.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import annotations.ModelMarker

import ch.quaravik.mobile.models.InterestedFormType

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import locale.LocaleHolder

/**
 * Only the constructor properties take part in equals, hashCode, copy and the parcel; formType,
 * declared in the body, is left out of all of them.
 */
@Keep
@Parcelize @ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonSerialize(using = ContactFormData2Serializer::class)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactFormData(
    var listingId: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var street: String = "",
    var zip: String = "",
    var city: String = "",
    var phoneNumber: String = "",
    var mail: String = "",
    var message: String = "",
    var language: String = getDefaultLanguage(),
    var sellerLead: String? = null,
) : Parcelable {
    /**
     * Every new instance starts at WITHOUT_ADDRESS, including one from loadFromPreferences or from
     * a parcel, so it must be set again before serializing if the address should be sent.
     */
    @IgnoredOnParcel
    var formType: InterestedFormType = InterestedFormType.WITHOUT_ADDRESS

    companion object {
        private const val ID = "id"
        private const val FIRST_NAME_TAG = "firstName"
        private const val LAST_NAME_TAG = "lastName"
        private const val PHONE_TAG = "phone"
        private const val EMAIL_TAG = "email"
        private const val MESSAGE_TAG = "message"
        private const val STREET = "street"
        private const val ZIP = "zip"
        private const val CITY = "city"
        private const val LANGUAGE_TAG = "language"
        private const val SELLER_LEAD_TAG = "owner"

        // Uses the app locale's language if it is one of the supported ones, English otherwise.
        private fun getDefaultLanguage(): String {
            val l = LocaleHolder.AppLocale.currentLocale()
            return when (l.language) {
                "fr" -> "fr"
                "it" -> "it"
                "de" -> "de"
                else -> "en"
            }
        }

        fun loadFromPreferences(context: Context): ContactFormData {
            val pref = context.getSharedPreferences("fileSharedPrefsContactForm", Context.MODE_PRIVATE)
            // Arguments are positional and follow the constructor order, not the order used when
            // saving. With nothing stored, message gets the filler text resource, and language
            // comes back empty rather than as the locale default, so the serializer then leaves
            // language out.
            return ContactFormData(
                pref.getString(ID, "") ?: "",
                pref.getString(FIRST_NAME_TAG, "") ?: "",
                pref.getString(LAST_NAME_TAG, "") ?: "",
                pref.getString(STREET, "") ?: "",
                pref.getString(ZIP, "") ?: "",
                pref.getString(CITY, "") ?: "",
                pref.getString(PHONE_TAG, "") ?: "",
                pref.getString(EMAIL_TAG, "") ?: "",
                pref.getString(MESSAGE_TAG, context.getString(shared.R.string.contact_form_filler_text)) ?: "",
                pref.getString(LANGUAGE_TAG, "") ?: "",
                pref.getString(SELLER_LEAD_TAG, null)
            )
        }
    }

    /**
     * The edit is committed asynchronously with apply().
     */
    internal fun saveToPreferences(context: Context) {
        val pref = context.getSharedPreferences("fileSharedPrefsContactForm", Context.MODE_PRIVATE)
        pref?.let {
            pref.edit().apply {
                putString(ID, listingId)
                putString(FIRST_NAME_TAG, firstName)
                putString(LAST_NAME_TAG, lastName)
                putString(PHONE_TAG, phoneNumber)
                putString(EMAIL_TAG, mail)
                putString(MESSAGE_TAG, message)
                putString(STREET, street)
                putString(ZIP, zip)
                putString(CITY, city)
                putString(LANGUAGE_TAG, language)
                // A null sellerLead writes nothing, so an owner saved earlier stays in the file
                // and is returned by the next load.
                sellerLead?.let { putString(SELLER_LEAD_TAG, it) }
            }.apply()
        }
    }
}
