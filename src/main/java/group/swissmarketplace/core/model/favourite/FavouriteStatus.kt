/*
 * Lists the stages a saved favourite can be in, and makes the enum Parcelable by writing each
 * constant's name and reading it back with valueOf.
 */
package group.swissmarketplace.core.model.favourite

import android.os.Parcel
import android.os.Parcelable

enum class FavouriteStatus : Parcelable {
    NoStatus,
    AdvertiserContacted,
    AppointmentArranged,
    Visited,
    ApplicationSubmitted;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteStatus> {
        /**
         * valueOf throws if the stored name matches no constant, so parcels written before a
         * constant is renamed cannot be read.
         */
        override fun createFromParcel(parcel: Parcel): FavouriteStatus = FavouriteStatus.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<FavouriteStatus?> = arrayOfNulls(size)
    }
}
