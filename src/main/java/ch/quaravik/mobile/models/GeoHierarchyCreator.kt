/*
 * Rebuilds GeoHierarchy from a parcel by reading both flagged IDs in the order writeToParcel wrote
 * them, then the list.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

class GeoHierarchyCreator : Parcelable.Creator<GeoHierarchy>
{
    override fun newArray(size: Int): Array<GeoHierarchy?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): GeoHierarchy
    {
        var countrySearchNameID: Long? = null
        if (parcel.readInt() != 0)
        {
            countrySearchNameID = parcel.readLong()
        }

        var placeID: Long? = null
        if (parcel.readInt() != 0)
        {
            placeID = parcel.readLong()
        }

        // The count read first presizes the list and sets how many longs repeat reads, so a count
        // of 0 gives an empty list.
        val searchNameIDS = with(parcel.readInt()) {
            val searchNameIDS = ArrayList<Long>(this)
            repeat(this) { searchNameIDS.add(parcel.readLong()) }
            searchNameIDS
        }

        return GeoHierarchy(countrySearchNameID, placeID, searchNameIDS)
    }
}
