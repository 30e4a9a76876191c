/*
 * Holds a listing address: a country, optional geographic coordinates and five optional text
 * parts, serializable through kotlinx.serialization and parcelable through hand-written code.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order,
 * because a parcel carries no field names, so adding, removing or reordering a field means
 * changing both together. Coordinates are parcelled by GeoCoordinates' own code, behind a presence
 * flag.
 */
package group.swissmarketplace.core.model.listing.detail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    @JvmField val country: Country = Country.UNKNOWN,
    @JvmField val geoCoordinates: GeoCoordinates? = null,
    @JvmField val locality: String? = null,
    @JvmField val postalCode: String? = null,
    @JvmField val region: String? = null,
    @JvmField val street: String? = null,
    @JvmField val streetAddition: String? = null
) : Parcelable {
    // True when no textual address part is set; country and coordinates are not considered.
    val isEmpty
        get() = (locality == null || locality.isEmpty()) &&
                (postalCode == null || postalCode.isEmpty()) &&
                (region == null || region.isEmpty()) &&
                (street == null || street.isEmpty()) &&
                (streetAddition == null || streetAddition.isEmpty())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, which throws if the name read back
        // is not a Country constant.
        out.writeString(country.name)
        // Writes 1 followed by the coordinate fields, or only 0 when coordinates are null; the
        // reader checks this flag before calling GeoCoordinates.CREATOR.
        geoCoordinates?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(locality)
        out.writeString(postalCode)
        out.writeString(region)
        out.writeString(street)
        out.writeString(streetAddition)
    }

    /** The generated serializer under the name the Java serializers of this package use. */
    object Serializer : kotlinx.serialization.KSerializer<Address> by Address.serializer()

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Named arguments are evaluated in the order written here, so this order is the
                // read order and must match writeToParcel.
                return Address(
                    country = Country.valueOf(parcel.readString()!!),
                    geoCoordinates = if (parcel.readInt() == 0) {
                        null
                    } else {
                        GeoCoordinates.CREATOR.createFromParcel(parcel)
                    },
                    locality = parcel.readString(),
                    postalCode = parcel.readString(),
                    region = parcel.readString(),
                    street = parcel.readString(),
                    streetAddition = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }
    }
}
