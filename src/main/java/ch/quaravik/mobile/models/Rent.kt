/*
 * Holds a rent price as five optional parts and moves it across Android parcels and out of JSON.
 * writeToParcel encodes each field as an int presence flag, 1 or 0, followed by the value only
 * when the flag is 1. RentCreator reads the same fields in the same order, so the writer and
 * reader must change together. RentDeserializer builds an instance from a JSON tree and leaves any
 * absent key null.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import markers.ModelMarker

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Rent.RentDeserializer::class)
@Keep
@ModelMarker
data class Rent(
    val area: AreaThePriceRefersTo? = null,
    val extra: Long? = null,
    val gross: Long? = null,
    val interval: PriceInterval? = null,
    val net: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enum fields are written by their constant name, which createFromParcel turns back with
     * valueOf, so a name that is not a constant of that enum makes valueOf throw on reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (area == null) {
             out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(area.name)
        }
        if (extra == null) {
             out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(extra)
        }
        if (gross == null) {
             out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(gross)
        }
        if (interval == null) {
             out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(interval.name)
        }
        if (net == null) {
             out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(net)
        }
    }

    @Keep
    class RentDeserializer : JsonDeserializer<Rent>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Rent {
            val node: JsonNode = p.codec.readTree(p)
            // A missing key gives null from node.get and the field stays null, but an explicit
            // JSON null for area or interval is still passed to treeToValue.
            val _area = node.get("area")?.let { objectMapper().treeToValue(it, AreaThePriceRefersTo::class.java) }
            // Numeric fields skip JSON null, and asLong converts numbers and numeric text while
            // returning 0 for other values, so "abc" becomes 0 rather than null.
            val _extra = node.get("extra")?.takeUnless { it.isNull }?.asLong()
            val _gross = node.get("gross")?.takeUnless { it.isNull }?.asLong()
            val _interval = node.get("interval")?.let { objectMapper().treeToValue(it, PriceInterval::class.java) }
            val _net = node.get("net")?.takeUnless { it.isNull }?.asLong()
            return Rent(
                area = _area,
                extra = _extra,
                gross = _gross,
                interval = _interval,
                net = _net
            )
        }
    }

    private class RentCreator() : Parcelable.Creator<Rent> {
        override fun createFromParcel(parcel: Parcel): Rent {
            // Named arguments are evaluated in the order written, so each readInt flag is read
            // just before its own value, matching the sequence in writeToParcel.
            return Rent(
                area = if (parcel.readInt() == 0) null else AreaThePriceRefersTo.valueOf(parcel.readString()!!),
                extra = if (parcel.readInt() == 0) null else parcel.readLong(),
                gross = if (parcel.readInt() == 0) null else parcel.readLong(),
                interval = if (parcel.readInt() == 0) null else PriceInterval.valueOf(parcel.readString()!!),
                net = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Rent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Rent> = RentCreator()
    }
}
