/*
 * Holds a person's contact details with every field optional. A custom deserializer reads it from
 * JSON, and it travels between Android components as a Parcelable. writeToParcel and
 * PersonParcelCreator must keep the same field order, including the flag-then-name encoding for
 * gender, because the parcel is read back by position.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import bv.ModelMarker
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@ModelMarker
@JsonDeserialize(using = Person.PersonDeserializer::class)
data class Person(
    val email: String? = null,
    val familyName: String? = null,
    val function: String? = null,
    val gender: Gender? = null,
    val givenName: String? = null,
    val mobile: String? = null,
    val note: String? = null,
    val phone: String? = null
) : Parcelable {

    /**
     * No file descriptors are held, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(familyName)
        parcel.writeString(function)
        // A null gender is written as a 0 flag alone. Otherwise a 1 flag is followed by the
        // constant name, which the creator turns back into a constant with Gender.valueOf.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(givenName)
        parcel.writeString(mobile)
        parcel.writeString(note)
        parcel.writeString(phone)
    }

    @Keep
    class PersonDeserializer : JsonDeserializer<Person>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Person {
            // Each field is looked up by its key, and a missing key leaves that field null.
            val node = p.codec.readTree<JsonNode>(p)
            val email = node.get("email")?.asText()
            val familyName = node.get("familyName")?.asText()
            val function = node.get("function")?.asText()
            // Gender is converted with the mapper from objectMapper(), so Gender's own JSON
            // mapping decides which constant the value becomes.
            val gender = node.get("gender")?.let { objectMapper().treeToValue(it, Gender::class.java) }
            val givenName = node.get("givenName")?.asText()
            val mobile = node.get("mobile")?.asText()
            val note = node.get("note")?.asText()
            val phone = node.get("phone")?.asText()
            return Person(
                email = email,
                familyName = familyName,
                function = function,
                gender = gender,
                givenName = givenName,
                mobile = mobile,
                note = note,
                phone = phone
            )
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * Person instances from a parcel.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR = PersonParcelCreator()
    }
}
