/*
 * Holds the display data for one listing in a result list and carries it across Android Parcels.
 * The Factory builds an instance from an HgListing: it picks a surface value and its label,
 * derives a virtual-tour flag, and attaches AlertInfo only when new listings were loaded.
 * placeholder returns an instance with blank strings and default enums. writeToParcel and
 * ListDataCreator.createFromParcel must handle the fields in exactly the same order, and each
 * nullable primitive or list is preceded by a 1/0 presence flag. AlertInfo is written inline
 * inside the ListData parcel and read back through its own CREATOR at the matching position.
 */
package ch.quaravik.mobile.search.resultlist

import android.os.Parcel
import android.os.Parcelable
import markers.ModelMarker
import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.HgRetsListingType
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.models.Prices
import ch.quaravik.mobile.models.URLType
import ch.quaravik.mobile.models.formatFullAddress
import ch.quaravik.mobile.models.getImageAttachments
import ch.quaravik.mobile.models.pickByLanguage

/**
 * surface pairs the area value with the string resource id of its label, and alertInfo is set by
 * fromListing only when new listings were loaded.
 */
@ModelMarker
data class ListData(
    val listingId: String,
    val isFavorite: Boolean,
    val offerType: OfferType,
    val address: String,
    val lastContactType: ContactType,
    val listingType: HgRetsListingType,
    val remoteViewing: Boolean,
    val paused: Boolean,
    val pictures: List<Attachment>? = null,
    val price: Prices? = null,
    val surface: Pair<Double, Int>? = null,
    val rooms: Double? = null,
    val hasVirtualTour: Boolean? = null,
    val agencyLogoUrl: String? = null,
    val alertInfo: AlertInfo? = null,
) : Parcelable {

    /**
     * This order is the wire format: each write must match the read at the same position in
     * createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(listingId)
            writeInt(if (isFavorite) 1 else 0)
            // Enums are stored by name and restored with valueOf, so renaming a constant makes
            // parcels written before the rename throw IllegalArgumentException.
            writeString(offerType.name)
            writeString(address)
            writeString(lastContactType.name)
            writeParcelable(listingType, flags)
            writeInt(if (remoteViewing) 1 else 0)
            writeInt(if (paused) 1 else 0)
            // A 1 flag is followed by the count and then each Attachment, while a lone 0 means
            // null, so a null list stays distinct from an empty one.
            if (pictures != null) {
                writeInt(1)
                writeInt(pictures.size)
                for (picture in pictures) {
                    writeParcelable(picture, flags)
                }
            } else {
                writeInt(0)
            }
            // writeParcelable accepts null, so price needs no separate flag, and readParcelable
            // returns null for it.
            writeParcelable(price, flags)
            // Kotlin's Pair is Serializable, so the pair and its two boxed values, or a null, go
            // through Java serialization.
            writeSerializable(surface)
            if (rooms != null) {
                writeInt(1)
                writeDouble(rooms)
            } else {
                writeInt(0)
            }
            // Two ints are written, presence and then value, so null, false and true stay
            // distinct.
            if (hasVirtualTour != null) {
                writeInt(1)
                writeInt(if (hasVirtualTour) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(agencyLogoUrl)
            if (alertInfo != null) {
                writeInt(1)
                // This is written inline rather than with writeParcelable, so no class name is
                // stored and the reader must call AlertInfo.CREATOR directly.
                alertInfo.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * showNudge is a var and can change after construction, while isNewItem stays fixed.
     */
    @ModelMarker
    data class AlertInfo(
        val isNewItem: Boolean,
        var showNudge: Boolean = false,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (isNewItem) 1 else 0)
                writeInt(if (showNudge) 1 else 0)
            }
        }

        private class AlertInfoCreator : Parcelable.Creator<AlertInfo> {
            /**
             * Reads the two ints in the order writeToParcel wrote them, and any nonzero value
             * counts as true.
             */
            override fun createFromParcel(parcel: Parcel) =
                AlertInfo(
                    isNewItem = parcel.readInt() != 0,
                    showNudge = parcel.readInt() != 0,
                )

            override fun newArray(size: Int) = arrayOfNulls<AlertInfo?>(size)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlertInfo> = AlertInfoCreator()
        }
    }

    private class ListDataCreator : Parcelable.Creator<ListData> {
        override fun createFromParcel(parcel: Parcel): ListData {
            // Each !! throws NullPointerException when a required string or parcelable reads back
            // as null.
            return ListData(
                listingId = parcel.readString()!!,
                isFavorite = parcel.readInt() != 0,
                offerType = OfferType.valueOf(parcel.readString()!!),
                address = parcel.readString()!!,
                lastContactType = ContactType.valueOf(parcel.readString()!!),
                listingType = parcel.readParcelable(ListData::class.java.classLoader)!!,
                remoteViewing = parcel.readInt() != 0,
                paused = parcel.readInt() != 0,
                pictures = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // MutableList runs its initializer once per index in order, so exactly size
                    // Attachments are read one after another.
                    MutableList(size) {
                        parcel.readParcelable<Attachment>(ListData::class.java.classLoader)!!
                    }
                } else {
                    null
                },
                price = parcel.readParcelable(ListData::class.java.classLoader),
                surface = parcel.readSerializable() as Pair<Double, Int>?,
                rooms = if (parcel.readInt() != 0) parcel.readDouble() else null,
                hasVirtualTour = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                agencyLogoUrl = parcel.readString(),
                alertInfo = if (parcel.readInt() != 0) AlertInfo.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ListData?>(size)
    }

    companion object Factory {

        @JvmField
        val CREATOR: Parcelable.Creator<ListData> = ListDataCreator()

        fun fromListing(listingResult: HgListing, newListingsLoaded: Boolean = false): ListData {
            val listing = listingResult.listing
            val localization = listing.localization.pickByLanguage()
            val pictures = localization?.getImageAttachments()
            // The first non-null of living space, lot size and total floor space wins, paired with
            // its label. For example, a null livingSpace and a lotSize of 500 give (500.0,
            // detail_label_surfaceProperty), and if all three are null the result is null.
            val surface = listing.characteristics?.livingSpace
                ?.let { it.toDouble() to R.string.detail_label_surfaceLiving }
                ?: listing.characteristics?.lotSize
                    ?.let { it.toDouble() to R.string.detail_label_surfaceProperty }
                ?: listing.characteristics?.totalFloorSpace
                    ?.let { it.toDouble() to R.string.detail_label_surfaceUsable }
            // showNudge keeps its default of false, and without newListingsLoaded the entry
            // carries no alert data.
            val alertInfo = if (newListingsLoaded) AlertInfo(listingResult.isNewItem) else null
            // An empty picture list becomes null and a room count of 0 or less becomes null, so
            // both read as absent. hasVirtualTour is compared with true, so a missing localization
            // or URL list gives false, never null.
            return ListData(
                listingId = listingResult.id,
                isFavorite = listingResult.isFavorite,
                offerType = listing.offerType,
                address = listing.address.formatFullAddress(),
                lastContactType = listingResult.lastContactType,
                listingType = listingResult.listingType,
                remoteViewing = listingResult.remoteViewing,
                paused = listingResult.paused,
                pictures = pictures?.takeIf { it.isNotEmpty() },
                price = listing.prices,
                surface = surface,
                rooms = listing.characteristics?.numberOfRooms?.toDouble()?.takeIf { it > 0f },
                hasVirtualTour = listing.localization.pickByLanguage()?.urls?.let { urls ->
                    urls.isNotEmpty() && urls.any { url -> url.type == URLType.VirtualTour }
                } == true,
                agencyLogoUrl = listing.lister?.logoURL,
                alertInfo = alertInfo,
            )
        }

        /**
         * Placeholder value with empty listing data
         */
        fun placeholder(): ListData {
            // Optional fields keep their null defaults, so the placeholder has no pictures, price,
            // surface, rooms or alertInfo.
            return ListData(
                listingId = "",
                isFavorite = false,
                offerType = OfferType.Rent,
                address = "",
                lastContactType = ContactType.NOT_CONTACTED,
                listingType = HgRetsListingType(HgRetsListingType.HgRetsLType.STANDARD),
                remoteViewing = false,
                paused = false,
            )
        }
    }
}
