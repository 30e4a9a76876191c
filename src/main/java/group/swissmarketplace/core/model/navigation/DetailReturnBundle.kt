/*
 * Carries a listing id and the selected image index back from a detail screen through a Parcel,
 * written as a string and then an int and read back in that order.
 */
package group.swissmarketplace.core.model.navigation

import android.os.Parcel
import android.os.Parcelable

data class DetailReturnBundle(
        val listingId: String,
        val selectedImageIndex: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailReturnBundle> = DetailReturnBundleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.listingId)
        dest.writeInt(this.selectedImageIndex)
    }

    class DetailReturnBundleCreator : Parcelable.Creator<DetailReturnBundle> {
        /**
         * readString()!! throws if the parcel holds a null id, because listingId cannot be null.
         */
        override fun createFromParcel(source: Parcel): DetailReturnBundle = DetailReturnBundle(source.readString()!!, source.readInt())
        override fun newArray(size: Int): Array<DetailReturnBundle?> {
            return arrayOfNulls(size)
        }
    }
}
