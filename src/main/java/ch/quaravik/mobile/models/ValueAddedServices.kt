/*
 * Models a value-added services record that a custom Jackson deserializer builds from JSON and
 * that travels between Android components as a Parcelable. The deserializer leaves any absent key
 * as a null field and hands the nested rank object to objectMapper. writeToParcel and CREATOR must
 * use the same field sequence.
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
@JsonDeserialize(using = ValueAddedServices.ValueAddedServicesDeserializer::class)
data class ValueAddedServices(
    val bundle: String? = null,
    val isShowcase: Boolean? = null,
    val rank: Rank? = null,
): Parcelable {
    @Keep
    class ValueAddedServicesDeserializer : JsonDeserializer<ValueAddedServices>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ValueAddedServices {
            // Reading the whole object as a tree lets each key be looked up on its own; get
            // returns null for a missing key, and the safe call keeps that field null.
            val node: JsonNode = p.codec.readTree(p)
            val bundle = node.get("bundle")?.asText()
            val isShowcase = node.get("isShowcase")?.asBoolean()
            val rank = node.get("rank")?.let {
                objectMapper.treeToValue(it, Rank::class.java)
            }

            return ValueAddedServices(
                bundle = bundle,
                isShowcase = isShowcase,
                rank = rank,
            )
        }
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bundle)
        if (isShowcase == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isShowcase) 1 else 0)
        }
        if (rank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rank.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValueAddedServices> = object : Parcelable.Creator<ValueAddedServices> {
            // The arguments are evaluated left to right, in the order they were written. For
            // example, isShowcase = false is written as 1, 0, so flag 1 leads to reading 0, which
            // gives false; a null rank is written as 0 and read back as null.
            override fun createFromParcel(parcel: Parcel): ValueAddedServices = ValueAddedServices(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) Rank.CREATOR.createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int) = arrayOfNulls<ValueAddedServices>(size)
        }
    }
}
