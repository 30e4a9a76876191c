/*
 * Holds one listing entry together with per-user state such as favorite, contact history and
 * new-item flags, and moves it between Android components through a hand-written Parcel format.
 * JSON input goes through HgListingDeserializer, which fills only part of the fields and leaves
 * the rest at their constructor defaults. writeToParcel and CREATOR.createFromParcel share one
 * positional field order, so the two methods must always be changed together.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import annotations.ModelMarker

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.parcelableCreator

@Keep
@ModelMarker
@JsonDeserialize(using = HgListingDeserializer::class)
data class HgListing
constructor(
    val id: String,
    val listing: Listing,
    var isFavorite: Boolean = false,
    var lastContactedTimestamp: Long = -1,
    var lastContactType: ContactType = ContactType.NOT_CONTACTED,
    var isContactedMultipleTimes: Boolean = false,
    var isNewItem: Boolean = false,
    var dateAdded: Long = -1,
    val listerBranding: ListerBranding? = null,
    val listingType: HgRetsListingType = HgRetsListingType(HgRetsListingType.HgRetsLType.STANDARD),
    val paused: Boolean = false,
    val remoteViewing: Boolean = false,
    val isOffline: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    // Fields are written in constructor order, and booleans are written as ints 1/0. Adding,
    // removing or reordering a write without the matching read in CREATOR shifts every later field
    // and corrupts the object that is read back.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        listing.writeToParcel(out, flags)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeLong(lastContactedTimestamp)
        out.writeString(lastContactType.name)
        out.writeInt(if (isContactedMultipleTimes) 1 else 0)
        out.writeInt(if (isNewItem) 1 else 0)
        out.writeLong(dateAdded)
        // The nullable branding is preceded by a presence flag (0 for absent, 1 for present) so
        // the reader knows whether branding bytes follow.
        if(listerBranding == null) out.writeInt(0) else {
            out.writeInt(1)
            listerBranding.writeToParcel(out, flags)
        }
        listingType.writeToParcel(out, flags)
        out.writeInt(if (paused) 1 else 0)
        out.writeInt(if (remoteViewing) 1 else 0)
        out.writeInt(if (isOffline) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HgListing> = object : Parcelable.Creator<HgListing> {
            // Reads happen in the same order as the writes. readString()!! throws if a string slot
            // was null, and ContactType.valueOf throws on a name that no enum constant matches.
            override fun createFromParcel(parcel: Parcel): HgListing = HgListing(
                parcel.readString()!!,
                Listing.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readLong(),
                ContactType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                if(parcel.readInt() == 0) null else parcelableCreator<ListerBranding>().createFromParcel(parcel),
                parcelableCreator<HgRetsListingType>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<HgListing?> = arrayOfNulls(size)
        }
    }


}
