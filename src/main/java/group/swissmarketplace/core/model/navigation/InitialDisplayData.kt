/*
 * Carries ready-formatted listing values across a Parcel: image URLs, title, price texts, rooms,
 * surface, availability date, street, city, location and a flag. writeToParcel and
 * InitialDisplayDataCreator must keep the same field order. The nullable numbers and the location
 * each sit behind an int presence flag, and the location is written and read by LatLon's own
 * parcel code.
 */
package group.swissmarketplace.core.model.navigation

import android.os.Parcel
import android.os.Parcelable
import group.swissmarketplace.core.model.geo.LatLon

data class InitialDisplayData(
        val imageUrls: List<String>,
        val title: String?,
        val offerTypeLabel: String,
        val price: String,
        val rooms: Double?,
        val surface: Double?,
        val availableDate: String,
        val street: String,
        val city: String,
        val location: LatLon?,
        val isTplusListing: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitialDisplayData> = InitialDisplayDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList pairs with createStringArrayList on the reading side; the reader's !!
        // relies on the list having been written non-null, which the property type ensures.
        dest.writeStringList(imageUrls)
        dest.writeString(title)
        dest.writeString(offerTypeLabel)
        dest.writeString(price)
        if (rooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rooms)
        }
        if (surface == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(surface)
        }
        dest.writeString(availableDate)
        dest.writeString(street)
        dest.writeString(city)
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isTplusListing) 1 else 0)
    }

    class InitialDisplayDataCreator : Parcelable.Creator<InitialDisplayData> {
        /**
         * Each read mirrors one write. Any nonzero final int counts as true, although the writer
         * only emits 1 or 0.
         */
        override fun createFromParcel(source: Parcel): InitialDisplayData = InitialDisplayData(
                imageUrls = source.createStringArrayList()!!,
                title = source.readString(),
                offerTypeLabel = source.readString()!!,
                price = source.readString()!!,
                rooms = if (source.readInt() == 0) null else source.readDouble(),
                surface = if (source.readInt() == 0) null else source.readDouble(),
                availableDate = source.readString()!!,
                street = source.readString()!!,
                city = source.readString()!!,
                location = if (source.readInt() == 0) null else LatLon.CREATOR.createFromParcel(source),
                isTplusListing = if (source.readInt() == 0) false else true,
        )

        override fun newArray(size: Int): Array<InitialDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
