/*
 * Holds an optional accuracy and elevation plus a required latitude and longitude, and carries
 * them through Android parcels and JSON. writeToParcel writes a 0/1 presence flag before each
 * nullable field and then the two doubles, and GeoCoordinatesCreator must read them back in
 * exactly that order. JSON goes through the nested deserializer, which reads the whole object as a
 * tree so that missing fields get defaults instead of failing.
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

@ModelMarker
@JsonDeserialize(using = GeoCoordinates.GeoCoordinateDeserializer::class)
@Keep
data class GeoCoordinates(
        val accuracy: Accuracy? = null,
        val elevation: Double? = null,
        val latitude: Double,
        val longitude: Double) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        val accuracy = accuracy
        // Accuracy is stored by constant name because the reader resolves it with
        // Accuracy.valueOf.
        if (accuracy == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeString(accuracy.name)
        }

        val elevation = elevation
        if (elevation == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeDouble(elevation)
        }

        // The coordinates need no flag since they are non-null, but latitude must come before
        // longitude.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object
    {
        // @JvmField makes CREATOR a static field, which the Android parcel framework looks up by
        // name.
        @JvmField
        val CREATOR: Parcelable.Creator<GeoCoordinates> = GeoCoordinatesCreator()
    }

    @Keep
    class GeoCoordinateDeserializer : JsonDeserializer<GeoCoordinates>()
    {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoCoordinates
        {
            val tree = p.codec.readTree<JsonNode>(p)

            val accuracyNode = tree.get("accuracy")
            // Unlike elevation, an explicit JSON null here is not filtered out before it reaches
            // the mapper.
            val accuracy = accuracyNode?.let { defaultObjectMapper.treeToValue(it, Accuracy::class.java) }

            // Filtering NullNode keeps an explicit JSON null as null rather than the 0.0 that
            // asDouble would give.
            val elevation = tree.get("elevation")?.takeUnless { it.isNull }?.asDouble()

            // A missing latitude or longitude falls back to 0.0, and so does non-numeric text
            // through asDouble.
            val latitude = tree.get("latitude")?.asDouble() ?: 0.0
            val longitude = tree.get("longitude")?.asDouble() ?: 0.0
            return GeoCoordinates(accuracy, elevation, latitude, longitude)
        }
    }
}
