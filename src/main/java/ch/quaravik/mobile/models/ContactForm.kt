/*
 * Holds an optional delivery format and size and converts them from JSON and to and from Android
 * parcels. In the parcel each field is an int flag and, when the flag is 1, the constant's name,
 * with deliveryFormat first. Reading repeats that order, so both sides must change together.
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

@JsonDeserialize(using = ContactForm.ContactFormDeserializer::class)
@Keep
@ModelMarker
data class ContactForm(val deliveryFormat: DeliveryFormat? = null, val size: Size? = null) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Example: both fields null writes just 0, 0; only size set writes 0, 1, then size's name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        if (deliveryFormat == null)
            writeInt(0)
        else {
            writeInt(1)
            writeString(deliveryFormat.name)
        }
        if (size == null)
            writeInt(0)
        else {
            writeInt(1)
            writeString(size.name)
        }
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<ContactForm> {
            // Named arguments run in written order, so deliveryFormat's flag and name are read
            // first. valueOf throws if a stored name matches no constant.
            override fun createFromParcel(source: Parcel) =
                ContactForm(
                    deliveryFormat = if (source.readInt() == 0) null else DeliveryFormat.valueOf(source.readString()!!),
                    size = if (source.readInt() == 0) null else Size.valueOf(source.readString()!!)
                )


            override fun newArray(size: Int): Array<ContactForm?> = arrayOfNulls(size)
        }
    }

    @Keep
    class ContactFormDeserializer : JsonDeserializer<ContactForm>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ContactForm {
            val rootNode = p.codec.readTree<JsonNode>(p)

            // A missing key leaves null; a present node goes through the mapper that
            // objectMapper() returns.
            val deliveryFormat =
                rootNode["deliveryFormat"]?.let { objectMapper().treeToValue<DeliveryFormat>(it, DeliveryFormat::class.java) }

            val size =
                rootNode["size"]?.let { objectMapper().treeToValue<Size>(it, Size::class.java) }

            return ContactForm(deliveryFormat, size)
        }
    }
}
