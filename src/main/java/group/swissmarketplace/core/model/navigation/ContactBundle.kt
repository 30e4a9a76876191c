/*
 * Carries the data a contact screen needs through an Android Parcel. Nested Address and Type
 * values are written by their own writeToParcel and read back through their CREATORs.
 * writeToParcel and ContactBundleCreator.createFromParcel must handle the fields in the same order
 * and with the same encodings, because a Parcel stores no field names, so any change on one side
 * must be mirrored on the other.
 */
package group.swissmarketplace.core.model.navigation

import android.os.Parcel
import android.os.Parcelable
import group.swissmarketplace.core.model.listing.Type
import group.swissmarketplace.core.model.listing.detail.Address
import listing.ListingType
import listing.OfferType

data class ContactBundle(
        val adsId: String,
        val pictureUrl: String?,
        val address: Address,
        val listerId: String?,
        val listerContactName: String?,
        val price: String,
        val rooms: Double?,
        val surface: Double?,
        val isFormExtended: Boolean,
        val categories: List<Type>,
        val listingType: ListingType,
        val isOffline: Boolean,
        val offerType: OfferType
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactBundle> = ContactBundleCreator()
        @JvmField
        val EMPTY: ContactBundle = ContactBundle("", null, Address(), null, null, "", null, null, false, emptyList(), ListingType.TOP, false, OfferType.BUY)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.adsId)
        dest.writeString(this.pictureUrl)
        this.address.writeToParcel(dest, flags)
        dest.writeString(this.listerId)
        dest.writeString(this.listerContactName)
        dest.writeString(this.price)
        // A nullable double is written as a presence flag followed by the value. For example,
        // rooms = 3.5 writes 1 and then 3.5, while null writes only 0, so the reader knows whether
        // a double follows.
        if (this.rooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.rooms)
        }
        if (this.surface == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.surface)
        }
        dest.writeInt(if (this.isFormExtended) 1 else 0)
        val categoryList = this.categories
        // The count goes first so the reader knows how many Type records follow; two categories
        // write 2 and then two Type records.
        dest.writeInt(categoryList.size)
        for (type in categoryList) {
            type.writeToParcel(dest, flags)
        }
        // Enums are written by name and rebuilt with valueOf, so the reader throws
        // IllegalArgumentException if the name is not a constant of that enum.
        dest.writeString(this.listingType.name)
        dest.writeInt(if (this.isOffline) 1 else 0)
        dest.writeString(this.offerType.name)
    }

    class ContactBundleCreator : Parcelable.Creator<ContactBundle> {
        override fun createFromParcel(source: Parcel): ContactBundle {
            // Fields that cannot be null are read with !!, so a parcel holding null at this
            // position throws a NullPointerException instead of building a bundle.
            val adsId = source.readString()!!
            val pictureUrl = source.readString()
            val address = Address.CREATOR.createFromParcel(source)
            val listerId = source.readString()
            val listerContactName = source.readString()
            val price = source.readString()!!
            val rooms = if (source.readInt() == 0) null else source.readDouble()
            val surface = if (source.readInt() == 0) null else source.readDouble()
            val isFormExtended = source.readInt() != 0
            val categoryCount = source.readInt()
            val categories = ArrayList<Type>(categoryCount)
            repeat(categoryCount) {
                categories.add(Type.CREATOR.createFromParcel(source))
            }
            // The last three reads run inline in argument order (listing type name, offline flag,
            // offer type name), matching the end of writeToParcel.
            return ContactBundle(adsId, pictureUrl, address, listerId, listerContactName, price, rooms, surface, isFormExtended, categories, ListingType.valueOf(source.readString()!!), source.readInt() != 0, OfferType.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<ContactBundle?> {
            return arrayOfNulls(size)
        }
    }
}
