/*
 * Holds a listing's description, situation and title, plus optional translated variants and a
 * translation state. JSON input fills only the three original fields through TextDeserializer. The
 * Parcelable implementation carries all six values, the translation state included, between
 * Android components.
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
@JsonDeserialize(using = Text.TextDeserializer::class)
data class Text(
    val description: String? = null,
    val situation: String? = null,
    val title: String? = null,
    var translatedDescription: String? = null,
    var translatedTitle: String? = null,
    var translationStatus: TranslationStatus = TranslationStatus.Disabled
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in TextCreator exactly, and the translation
     * state travels as the name of its enum constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(situation)
        parcel.writeString(title)
        parcel.writeString(translatedDescription)
        parcel.writeString(translatedTitle)
        parcel.writeString(translationStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = TextCreator()

        class TextCreator : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                return Text(
                        description = parcel.readString(),
                        situation = parcel.readString(),
                        title = parcel.readString(),
                        translatedDescription = parcel.readString(),
                        translatedTitle = parcel.readString(),
                        translationStatus = TranslationStatus.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    internal class TextDeserializer: JsonDeserializer<Text>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Text {
            val node: JsonNode = p.codec.readTree(p)

            // Absent keys give null, and the translated fields and the status keep their defaults,
            // so a freshly parsed Text has TranslationStatus.Disabled.
            return Text(
                description = node["description"]?.asText(),
                situation = node["situation"]?.asText(),
                title = node["title"]?.asText()
            )
        }
    }
}
