/*
 * Holds one listing row for the alert result list and a map cluster marker, and sends it between
 * Android components as a Parcelable. fromListing maps an HgListing into the flat fields, and
 * createEmpty builds a blank row. writeToParcel and CREATOR.createFromParcel must stay mirror
 * images: every field is written and read back in one fixed order, with no tags. Adding, removing
 * or reordering a field means changing both sides the same way, or every later field is read from
 * the wrong bytes.
 */
package ch.quaravik.mobile.search.alerts

import android.os.Parcel
import android.os.Parcelable

import annotations.ModelMarker

import ch.quaravik.mobile.leadaction.models.ContactCard
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.models.HgRetsListingType
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.models.Prices
import ch.quaravik.mobile.models.URL
import ch.quaravik.mobile.models.URLType
import ch.quaravik.mobile.models.formatFullAddress
import ch.quaravik.mobile.models.getImageAttachments
import ch.quaravik.mobile.models.getLastCategoryStringRes
import ch.quaravik.mobile.models.joinTrackingCategories
import ch.quaravik.mobile.models.pickByLanguage
import ch.quaravik.mobile.search.resultlist.ListData
import ch.quaravik.mobile.search.utils.SimpleDetailBottomSheet
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

import com.google.android.gms.maps.model.LatLng

import clustering.ClusterItem

import tracking.TrackingFactory

import contact.ContactCardFactory

/**
 * listingId, price, isFavorite and latLng are private and reached only through the overrides
 * below; showNudge and newListingsLoaded are mutable, yet as data-class properties they still
 * count in equals and hashCode.
 */
@ModelMarker
data class AlertListItem(
    // Needed for ClusterItem
    private val listingId: String,

    val pictureList: List<Attachment>?,
    val address: String,
    private val price: Prices?,
    val surface: Double?,
    val rooms: Double?,
    val kind: Pair<String?, Int?>,

    val seen: Boolean,
    val lastContactType: ContactType,
    private val isFavorite: Boolean,

    val phoneNumber: String?,
    val callAppAvailable: Boolean = false,

    val virtualTour: URL?,
    val listingType: HgRetsListingType,

    val shortDescription: String,

    val shortTitle: String?,

    // Needed for ClusterItem
    private var latLng: LatLng?,

    val imageSizes: List<Int> = listOf(),

    val highlightedMarker: Boolean = false,

    val previewData: SimpleDetailBottomSheet.PreviewData? = null,

    val contactCard: ContactCard = ContactCard(),

    val remoteViewing: Boolean,

    var showNudge: Boolean = false,

    var newListingsLoaded: Boolean = true,

    val offerType: OfferType,

    // Formatted property categories used for tracking
    val categoriesTrackingString: String? = null,

    val trackingParameters: GtmTrackingParameters,
    val listData: ListData
) : Parcelable, ClusterItem, AlertResultListItem() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertListItem> = object : Parcelable.Creator<AlertListItem> {
            override fun createFromParcel(parcel: Parcel): AlertListItem {
                // The arguments are read in the same order writeToParcel wrote them, not in
                // constructor order; named arguments let the two orders differ safely.
                return AlertListItem(
                    listingId = parcel.readString()!!,
                    pictureList = if (parcel.readInt() == 0) null else mutableListOf<Attachment>().let { list ->
                        repeat(parcel.readInt()) {
                            // Each picture was written with writeParcelable and no null entries,
                            // so the non-null assertion holds for data written by writeToParcel.
                            list.add(parcel.readParcelable(AlertListItem::class.java.classLoader)!!)
                        }
                        list
                    },
                    address = parcel.readString()!!,
                    price = parcel.readParcelable(AlertListItem::class.java.classLoader),
                    surface = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    rooms = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    kind = parcel.readSerializable() as Pair<String?, Int?>,
                    seen = parcel.readInt() != 0,
                    lastContactType = enumValueOf(parcel.readString()!!),
                    isFavorite = parcel.readInt() != 0,
                    phoneNumber = parcel.readString(),
                    callAppAvailable = parcel.readInt() != 0,
                    virtualTour = parcel.readParcelable(AlertListItem::class.java.classLoader),
                    listingType = parcel.readParcelable(AlertListItem::class.java.classLoader)!!,
                    shortDescription = parcel.readString()!!,
                    shortTitle = parcel.readString(),
                    latLng = parcel.readParcelable(AlertListItem::class.java.classLoader),
                    imageSizes = mutableListOf<Int>().let { list ->
                        repeat(parcel.readInt()) {
                            // imageSizes has no null flag: the count is always written, so an
                            // empty list reads back as a count of 0.
                            list.add(parcel.readInt())
                        }
                        list
                    },
                    highlightedMarker = parcel.readInt() != 0,
                    previewData = parcel.readValue(
                        AlertListItem::class.java.classLoader
                    ) as SimpleDetailBottomSheet.PreviewData?,
                    contactCard = parcel.readParcelable(
                        AlertListItem::class.java.classLoader
                    )!!,
                    remoteViewing = parcel.readInt() != 0,
                    showNudge = parcel.readInt() != 0,
                    newListingsLoaded = parcel.readInt() != 0,
                    offerType = enumValueOf(parcel.readString()!!),
                    categoriesTrackingString = parcel.readString(),
                    trackingParameters = parcel.readParcelable(
                        AlertListItem::class.java.classLoader
                    )!!,
                    listData = ListData.CREATOR.createFromParcel(parcel)
                )
            }

            // The platform fills the returned array later; arrayOfNulls gives the nullable element
            // type the signature requires.
            override fun newArray(size: Int): Array<AlertListItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Calls pickByLanguage several times on the same localization; if it returns null,
         * shortTitle becomes "" and pictureList and virtualTour become null. shortDescription
         * joins title and locality, so title "Flat" with locality "Bern" gives "Flat - Bern", and
         * both missing give " - ". The phone comes from lister.phone, then falls back to the
         * inquiry contact phone. virtualTour is the first URL typed VirtualTour or with "360" in
         * its title. seen is the inverse of isNewItem, and kind always has a null first element.
         */
        fun fromListing(
            hgListing: HgListing,
            imageSizes: List<Int>,
            callAppAvailable: Boolean,
            newListingsLoaded: Boolean
        ): AlertListItem {
            return AlertListItem(
                listingId = hgListing.id,
                shortTitle = hgListing.listing.localization.pickByLanguage()?.text?.title ?: "",
                pictureList = hgListing.listing.localization.pickByLanguage()?.getImageAttachments(),
                address = hgListing.listing.address.formatFullAddress(),
                price = hgListing.listing.prices,
                surface = hgListing.listing.characteristics?.livingSpace,
                rooms = hgListing.listing.characteristics?.numberOfRooms,
                kind = null to hgListing.listing.categories.getLastCategoryStringRes(),
                seen = !hgListing.isNewItem,
                lastContactType = hgListing.lastContactType,
                isFavorite = hgListing.isFavorite,
                phoneNumber = hgListing.listing.lister?.phone
                    ?: hgListing.listing.lister?.contacts?.inquiry?.phone,
                virtualTour = hgListing.listing.localization
                    .pickByLanguage()
                    ?.urls
                    ?.find { it.type == URLType.VirtualTour || it.title?.contains("360") == true },
                listingType = hgListing.listingType,
                shortDescription = "${hgListing.listing.localization.pickByLanguage()?.text?.title ?: ""} - ${hgListing.listing.address.locality ?: ""}",
                highlightedMarker = false,
                callAppAvailable = callAppAvailable,
                latLng = hgListing.listing.address.geoCoordinates?.let {
                    // latLng stays null when the address has no geoCoordinates.
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                },
                imageSizes = imageSizes,
                contactCard = ContactCardFactory.createContactCard(hgListing),
                remoteViewing = hgListing.remoteViewing,
                showNudge = false,
                offerType = hgListing.listing.offerType,
                categoriesTrackingString = hgListing.listing.categories.joinTrackingCategories(),
                trackingParameters = TrackingFactory.createTrackingParameters(hgListing),
                listData = ListData.FACTORY.fromListing(hgListing, newListingsLoaded)
            )
        }

        /**
         * All strings are empty and latLng is (0.0, 0.0), not null; offerType is Rent, so isRent()
         * returns true for this blank item.
         */
        fun createEmpty(): AlertListItem {
            return AlertListItem(
                listingId = "",
                shortTitle = "",
                pictureList = null,
                address = "",
                price = null,
                surface = null,
                rooms = null,
                kind = null to null,
                seen = false,
                lastContactType = ContactType.NOT_CONTACTED,
                isFavorite = false,
                phoneNumber = "",
                callAppAvailable = false,
                virtualTour = null,
                listingType = HgRetsListingType(HgRetsListingType.HgRetsLType.STANDARD),
                shortDescription = "",
                latLng = LatLng(0.0, 0.0),
                imageSizes = listOf(),
                highlightedMarker = false,
                previewData = null,
                contactCard = ContactCard(),
                remoteViewing = false,
                offerType = OfferType.Rent,
                categoriesTrackingString = null,
                trackingParameters = GtmTrackingParameters.EMPTY.create(),
                listData = ListData.FACTORY.createEmpty()
            )
        }

    }

    /**
     * The position comes from the ClusterItem interface's own getPosition rather than being
     * computed here.
     */
    override fun getPosition(): LatLng = super<ClusterItem>.getPosition()

    /**
     * setPosition overwrites the stored latLng, which getLatLng returns afterwards, so it changes
     * the value this item reports as its coordinates.
     */
    override fun setPosition(newPosition: LatLng?) {
        latLng = newPosition
    }

    override fun getLatLng(): LatLng? = latLng

    override fun getListingId(): String = listingId

    /**
     * These overrides expose the private constructor values through the AlertResultListItem and
     * ClusterItem contract; isRent is derived by comparing offerType with Rent.
     */
    override fun isHighlightedMarker(): Boolean = highlightedMarker
    override fun getPrice(): Prices? = price
    override fun isRent(): Boolean = offerType == OfferType.Rent
    override fun isFavorite(): Boolean = isFavorite

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers and lists are preceded by an int flag, 0 for null and 1 for present, which
     * createFromParcel checks before reading the value. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        if (pictureList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pictureList.size)
            for (picture in pictureList) {
                parcel.writeParcelable(picture, flags)
            }
        }
        parcel.writeString(address)
        // writeParcelable accepts null and marks it, so readParcelable returns null for a missing
        // price, virtualTour or latLng without any extra flag.
        parcel.writeParcelable(price, flags)
        if (surface == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(surface)
        }
        if (rooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rooms)
        }
        // Kotlin Pair implements Serializable, so kind travels as a serialized object, and the
        // read side casts it back without checking the type arguments.
        parcel.writeSerializable(kind)
        parcel.writeInt(if (seen) 1 else 0)
        // Enums are stored by name and restored with enumValueOf, so renaming a ContactType or
        // OfferType constant makes older parcels fail to read.
        parcel.writeString(lastContactType.name)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (callAppAvailable) 1 else 0)
        parcel.writeParcelable(virtualTour, flags)
        parcel.writeParcelable(listingType, flags)
        parcel.writeString(shortDescription)
        parcel.writeString(shortTitle)
        parcel.writeParcelable(latLng, flags)
        parcel.writeInt(imageSizes.size)
        for (size in imageSizes) {
            parcel.writeInt(size)
        }
        parcel.writeInt(if (highlightedMarker) 1 else 0)
        // writeValue writes a type tag before the value, so previewData may be null, and readValue
        // uses that tag to rebuild it.
        parcel.writeValue(previewData)
        parcel.writeParcelable(contactCard, flags)
        parcel.writeInt(if (remoteViewing) 1 else 0)
        parcel.writeInt(if (showNudge) 1 else 0)
        parcel.writeInt(if (newListingsLoaded) 1 else 0)
        parcel.writeString(offerType.name)
        parcel.writeString(categoriesTrackingString)
        parcel.writeParcelable(trackingParameters, flags)
        // listData is written by its own writeToParcel with no class-name header, which is why the
        // read side calls ListData.CREATOR.createFromParcel directly; it must stay the last field
        // on both sides.
        listData.writeToParcel(parcel, flags)
    }
}
