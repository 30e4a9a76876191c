/*
 * Holds the data shown on one advert's contact card and passes it between Android components
 * through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. The enum travels by its name, the booleans as 0/1 ints, and the optional headline
 * parts follow a presence flag.
 */
package ch.quaravik.mobile.leadaction.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import markers.ModelMarker
import ch.quaravik.mobile.models.InterestedFormType
import kotlinx.parcelize.parcelableCreator

@Keep
@ModelMarker
data class ContactCard(
    var advId: Long = 0,
    var pictureUrl: String = "",
    var title: String = "",
    var headline: String = "",
    var address: String = "",
    val contact: String? = null,
    var formType: InterestedFormType = InterestedFormType.WITHOUT_ADDRESS,
    var paused: Boolean = false,
    var remoteViewing: Boolean = false,
    val headlineParts: HeadlineParts? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactCard> {
        override fun createFromParcel(parcel: Parcel): ContactCard {
            return ContactCard(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                InterestedFormType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<HeadlineParts>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContactCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(advId)
        parcel.writeString(pictureUrl)
        parcel.writeString(title)
        parcel.writeString(headline)
        parcel.writeString(address)
        parcel.writeString(contact)
        // Written by name so that InterestedFormType.valueOf in createFromParcel can restore it.
        parcel.writeString(formType.name)
        parcel.writeInt(if (paused) 1 else 0)
        parcel.writeInt(if (remoteViewing) 1 else 0)
        // A 1 flag is followed by the nested HeadlineParts fields and a 0 by nothing, which is
        // what createFromParcel checks before reading them.
        if (headlineParts != null) {
            parcel.writeInt(1)
            headlineParts.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
