/*
 * Holds an attachment's descriptive fields, reads them from JSON through a custom Jackson
 * deserializer, and passes them between Android components as a Parcel. The JSON path reads the
 * whole object as a tree and picks each field by name, so a missing key yields null. The Parcel
 * path is written by hand: writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order.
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
@JsonDeserialize(using = Attachment.AttachmentDeserializer::class)
@ModelMarker
data class Attachment(
    val alt: String? = null,
    val caption: String? = null,
    val description: String? = null,
    val file: String? = null,
    @Deprecated("")
    val publication: String? = null,
    val title: String? = null,
    val type: AttachmentType? = null,
    val url: String? = null
) : Parcelable {

    @Keep
    class AttachmentDeserializer : JsonDeserializer<Attachment>() {

        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Attachment {
            // JsonNode.get returns null for an absent key. takeUnless turns an explicit JSON null
            // into a Kotlin null instead of passing it to asText.
            val node: JsonNode = p.codec.readTree(p)
            return Attachment(
                alt = node["alt"].asTextOrNull(),
                caption = node["caption"]?.takeUnless { it.isNull }?.asText(),
                description = node["description"]?.takeUnless { it.isNull }?.asText(),
                file = node["file"]?.takeUnless { it.isNull }?.asText(),
                publication = node["publication"]?.asText(),
                title = node["title"]?.takeUnless { it.isNull }?.asText(),
                type = node["type"]?.run {
                    // treeToValue converts the sub-node, so AttachmentType's own annotated
                    // deserializer decides the constant.
                    objectMapper().treeToValue(this, AttachmentType::class.java)
                },
                url = node["url"]?.takeUnless { it.isNull }?.asText()
            )
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Reads in CREATOR follow this exact order. Moving one write shifts every later field.
        out.writeString(alt)
        out.writeString(caption)
        out.writeString(description)
        out.writeString(file)
        out.writeString(publication)
        out.writeString(title)
        // A leading 0 marks a missing type, 1 is followed by the type's name
        if (type == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The constant's name, such as "Image", is written rather than its value. CREATOR
            // parses it back with valueOf.
            out.writeString(type.name)
        }
        out.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            // A flag of 0 means no string follows, so the next read is url.
            override fun createFromParcel(parcel: Parcel) =
                Attachment(
                    alt = parcel.readString(),
                    caption = parcel.readString(),
                    description = parcel.readString(),
                    file = parcel.readString(),
                    publication = parcel.readString(),
                    title = parcel.readString(),
                    type = if (parcel.readInt() == 0) null else
                        AttachmentType.valueOf(parcel.readString()!!),
                    url = parcel.readString()
                )

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }

    }

}
