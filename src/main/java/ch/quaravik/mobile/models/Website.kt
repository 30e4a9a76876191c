/*
 * Models a website entry of three optional strings that a custom Jackson deserializer reads from
 * JSON and that travels between Android components as a Parcelable. Its writer and its CREATOR
 * must agree on field order.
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

@Keep
@ModelMarker
@JsonDeserialize(using = Website.WebsiteDeserializer::class)
data class Website(
    val label: String? = null,
    val title: String? = null,
    val value: String? = null,
): Parcelable {
    @Keep
    class WebsiteDeserializer : JsonDeserializer<Website>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Website {
            val node: JsonNode = p.codec.readTree(p)
            return Website(
                label = node.get("label").asTextOrNull(),
                title = node.get("title").asTextOrNull(),
                value = node.get("value").asTextOrNull(),
            )
        }
    }

    override fun describeContents() = 0

    /**
     * Parcel strings carry null themselves, so no presence flags are needed here, unlike in
     * ValueAddedServices. The order label, title, value is what CREATOR reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(label)
        writeString(title)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Website> = object : Parcelable.Creator<Website> {
            // The strings are read by position, so reordering this list or writeToParcel would
            // swap fields without any error, for example a title arriving as the label.
            override fun createFromParcel(parcel: Parcel): Website = Website(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Website>(size)
        }
    }
}
