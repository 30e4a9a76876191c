/*
 * Bundles two optional Person entries, inquiry and viewing, and converts them from JSON and to and
 * from Android parcels. Each field is written as an int presence flag, then, if set, the Person
 * written in place into the same parcel through its own writeToParcel. createFromParcel reads flag
 * and Person back in the same inquiry-then-viewing order through Person.CREATOR.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import annotations.ModelMarker

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Contacts.ContactsDeserializer::class)
@Keep
@ModelMarker
data class Contacts(
        val inquiry: Person? = null,
        val viewing: Person? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        if (inquiry == null)
            writeInt(0)
        else {
            writeInt(1)
            // What Person writes here must be exactly what Person.CREATOR consumes, since
            // viewing's flag is read straight after it with no length marker.
            inquiry.writeToParcel(this, flags)
        }
        if (viewing == null)
            writeInt(0)
        else {
            writeInt(1)
            viewing.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<Contacts> {
            override fun createFromParcel(source: Parcel) =
                Contacts(
                    inquiry = if (source.readInt() == 0) null else Person.CREATOR.createFromParcel(source),
                    viewing = if (source.readInt() == 0) null else Person.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<Contacts?> = arrayOfNulls(size)
        }
    }

    @Keep
    class ContactsDeserializer : JsonDeserializer<Contacts>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Contacts {
            val rootNode = p.codec.readTree<JsonNode>(p)

            // Absent keys give null; present ones are handed to the mapper from objectMapper() to
            // build a Person.
            val inquiry = rootNode["inquiry"]?.let { objectMapper().treeToValue<Person>(it, Person::class.java) }

            val viewing = rootNode["viewing"]?.let { objectMapper().treeToValue<Person>(it, Person::class.java) }

            return Contacts(inquiry, viewing)
        }
    }
}
