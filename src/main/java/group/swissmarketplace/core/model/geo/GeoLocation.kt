/*
 * Models a geographic area with an id and a type, localized names, URL names, hg5 strings and an
 * optional center point. Equality and hashing use only id and type, ordering uses only id, and
 * toString shows the localized display names. writeToParcel and CREATOR must handle the fields in
 * the same order. A leading int flag marks whether the nullable center follows.
 */
package group.swissmarketplace.core.model.geo

import ad.DetailNavigator
import android.os.Parcel
import android.os.Parcelable
import group.swissmarketplace.core.model.localization.LocalizedString
import group.swissmarketplace.core.model.localization.LocalizedStrings
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class GeoLocation(
    val id: String = "",
    val type: GeoAreaType = GeoAreaType.Place,
    val names: LocalizedStrings = LocalizedStrings(),
    val urlNames: LocalizedString = LocalizedString(),
    val hg5: LocalizedString = LocalizedString(),
    val center: LatLon? = null
) : DetailNavigator(), Comparable<GeoLocation>, Parcelable {

    /**
     * Orders by the id string alone. Type, names and center play no part in the result.
     */
    override fun compareTo(other: GeoLocation): Int = id.compareTo(other.id)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so an instance of a DetailNavigator sibling or a subclass
        // never equals a GeoLocation.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as GeoLocation
        return this.id == other.id && this.type == other.type
    }

    override fun hashCode(): Int {
        // Only the fields compared in equals
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return names.toDisplayString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type.name)
        names.writeToParcel(out, flags)
        urlNames.writeToParcel(out, flags)
        hg5.writeToParcel(out, flags)
        // Writes 0 when there is no center. Otherwise it writes 1 followed by the center's two
        // doubles, and createFromParcel reads the flag back to choose between null and LatLon.
        if (center == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            center.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocation> = object : Parcelable.Creator<GeoLocation> {
            // Reads the values in exactly the order writeToParcel wrote them. The !! on each
            // readString throws if the id or the type name comes back null.
            override fun createFromParcel(parcel: Parcel) = GeoLocation(
                parcel.readString()!!,
                GeoAreaType.valueOf(parcel.readString()!!),
                parcelableCreator<LocalizedStrings>().createFromParcel(parcel),
                parcelableCreator<LocalizedString>().createFromParcel(parcel),
                parcelableCreator<LocalizedString>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LatLon.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }
    }
}
