/*
 * Holds an optional country search-name ID, an optional place ID and a list of search-name IDs,
 * and carries them through Android parcels and JSON. In the parcel, each nullable ID is written as
 * a 0/1 flag followed by a long, and the list is written as its size followed by each element.
 * GeoHierarchyCreator reads these back in the same order. The nested deserializer reads JSON keys
 * ending in "Id"/"Ids", which differ in case from the property names.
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
@JsonDeserialize(using = GeoHierarchy.GeoHierarchyDeserializer::class)
@Keep
data class GeoHierarchy(
        val countrySearchNameID: Long? = null,
        val placeID: Long? = null,
        val searchNameIDS: List<Long> = emptyList()) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        val countrySearchNameID = countrySearchNameID
        if (countrySearchNameID == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeLong(countrySearchNameID)
        }

        val placeID = placeID
        if (placeID == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeLong(placeID)
        }

        // The size prefix tells the reader how many longs follow, so an empty list writes only 0.
        searchNameIDS.let {
            parcel.writeInt(it.size)
            it.forEach { parcel.writeLong(it) }
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoHierarchy> = GeoHierarchyCreator()
    }

    @Keep
    class GeoHierarchyDeserializer : JsonDeserializer<GeoHierarchy>()
    {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): GeoHierarchy
        {
            val tree = p.codec.readTree<JsonNode>(p)

            // A missing key gives an empty list. ListLongTypeReference keeps the element type as
            // Long when the node is converted.
            val searchNameIDS = if (tree.has("searchNameIds"))
            {
                val parser = defaultObjectMapper.treeAsTokens(tree.get("searchNameIds"))
                // The elvis keeps the property non-null if readValue yields null.
                defaultObjectMapper.readValue(parser, ListLongTypeReference()) ?: emptyList<Long>()
            }
            else
            {
                emptyList<Long>()
            }

            // Only a missing key gives null here, because asLong on an explicit JSON null returns
            // 0.
            val countrySearchNameID = tree.get("countrySearchNameId")?.asLong()
            val placeID = tree.get("placeId")?.asLong()
            return GeoHierarchy(countrySearchNameID, placeID, searchNameIDS)
        }
    }
}
