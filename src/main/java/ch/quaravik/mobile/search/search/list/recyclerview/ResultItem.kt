/*
 * Holds one search-result entry built from a listing, with display values, contact data and
 * tracking data, and lets it act as a map cluster item and travel through a Parcel. The factory
 * fromListingResult turns an HgListing into display-ready fields, and empty() gives a placeholder
 * with neutral values. writeToParcel and CREATOR.createFromParcel must read and write the same
 * fields in the same order. Nullable primitives are written as a 0/1 presence int followed by the
 * value. listData is written last through its own writeToParcel and read back through
 * ListData.CREATOR.
 */
package ch.quaravik.mobile.search.search.list.recyclerview

import android.os.Parcel
import android.os.Parcelable

import ch.quaravik.mobile.R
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
import ch.quaravik.mobile.models.getContactPhone
import ch.quaravik.mobile.models.getImageAttachments
import ch.quaravik.mobile.models.getLastCategoryStringRes
import ch.quaravik.mobile.models.joinTrackingCategories
import ch.quaravik.mobile.models.pickByLanguage
import ch.quaravik.mobile.models.toLatLng
import ch.quaravik.mobile.search.resultlist.ListData
import ch.quaravik.mobile.search.utils.SimpleDetailBottomSheet
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

import com.google.android.gms.maps.model.LatLng

import clustering.ClusterItem

import contact.getContactCard

import markers.ModelMarker

import tracking.getTrackingParameters

/**
 * surface pairs an area with a string resource id for its label. kind holds either the listing id
 * or a category label resource, never both when built by fromListingResult. latLng is a var,
 * unlike the other constructor fields.
 */
@ModelMarker
data class ResultItem(
		override val listingId: String,
		override val isFavorite: Boolean,
		val imageSizes: List<Int> = emptyList(),
		val pictures: List<Attachment>?,
		override val price: Prices?,
		val livingSurface: Double?,
		val surface: Pair<Double, Int>?,
		val rooms: Double?,
		val address: String,
		val remoteViewing: Boolean,
		val paused: Boolean,
		val phoneNumber: String?,
		val virtualTourUrl: URL?,
		val hasVirtualTour: Boolean?,
		val lastContactType: ContactType,
		val listingType: HgRetsListingType,
		val kind: Pair<String?, Int?>,
		override var latLng: LatLng?,
		val shortTile: String?,
		val highlightedMarker: Boolean = false,
		val previewData: SimpleDetailBottomSheet.PreviewData? = null,
		val callAppAvailable: Boolean,
		val contactCard:ContactCard = ContactCard(),
		val offerType: OfferType,
		val agencyLogoUrl:String?,
		val categoriesTrackingString: String? = null,
		val trackingParameters: GtmTrackingParameters,
		val listData: ListData,
): SearchResultListItem(), ClusterItem, Parcelable {

	override fun isHighlighted(): Boolean = highlightedMarker

	/**
	 * Only OfferType.Rent gives true; every other offer type counts as not rent.
	 */
	override fun isRent(): Boolean = offerType == OfferType.Rent

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResultItem> =
				object : Parcelable.Creator<ResultItem> {
					// Reads fields in exactly the order writeToParcel writes them, so adding,
					// removing or reordering a field means changing both. For example, null
					// pictures were written as the single int 0, while a two-picture list was
					// written as 1, then 2, then two parcelables.
					override fun createFromParcel(parcel: Parcel): ResultItem {
						return ResultItem(
								listingId = parcel.readString()!!,
								isFavorite = parcel.readInt() != 0,
								imageSizes = List(parcel.readInt()) {
									parcel.readInt()
								},
								pictures = if (parcel.readInt() == 0) null else
									parcel.readInt().let { size ->
										ArrayList<Attachment>(size).apply {
											repeat(size) {
												// Each attachment is read with ResultItem's class
												// loader, and the non-null assertion throws if an
												// entry comes back null.
												this.add(parcel.readParcelable<Attachment>(ResultItem::class.java.classLoader)!!)
											}
										}
									},
								price = parcel.readParcelable(ResultItem::class.java.classLoader),
								livingSurface = if (parcel.readInt() == 0) null else parcel.readDouble(),
								surface = parcel.readSerializable() as Pair<Double, Int>?,
								rooms = if (parcel.readInt() == 0) null else parcel.readDouble(),
								address = parcel.readString()!!,
								remoteViewing = parcel.readInt() != 0,
								paused = parcel.readInt() != 0,
								phoneNumber = parcel.readString(),
								virtualTourUrl = parcel.readParcelable(ResultItem::class.java.classLoader),
								hasVirtualTour = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
								lastContactType = ContactType.valueOf(parcel.readString()!!),
								listingType = parcel.readParcelable(ResultItem::class.java.classLoader)!!,
								kind = parcel.readSerializable() as Pair<String?, Int?>,
								latLng = parcel.readParcelable(ResultItem::class.java.classLoader),
								shortTile = parcel.readString(),
								highlightedMarker = parcel.readInt() != 0,
								previewData = parcel.readValue(ResultItem::class.java.classLoader) as SimpleDetailBottomSheet.PreviewData?,
								callAppAvailable = parcel.readInt() != 0,
								contactCard = parcel.readParcelable(ResultItem::class.java.classLoader)!!,
								offerType = OfferType.valueOf(parcel.readString()!!),
								agencyLogoUrl = parcel.readString(),
								categoriesTrackingString = parcel.readString(),
								trackingParameters = parcel.readParcelable(ResultItem::class.java.classLoader)!!,
								listData = ListData.CREATOR.createFromParcel(parcel)

						)
					}

					// Returns an array of the requested size filled with nulls, as
					// Parcelable.Creator expects.
					override fun newArray(size: Int): Array<ResultItem?> {
						return arrayOfNulls(size)
					}
				}

		/**
		 * Derives each display field from the listing, using language-picked localization for
		 * pictures, title and virtual tour URL. Tracking data, the contact card and listData come
		 * from helper functions on the listing result.
		 */
		fun fromListingResult(listingResult: HgListing, imageSizes:List<Int>, callAppAvailable:Boolean): ResultItem {
			val listing = listingResult.listing
			val address = listing.address.formatFullAddress()
			// When no localization is picked, pictures, url and shortTile all end up null, and
			// hasUrl ends up false.
			val localization = listing.localization.pickByLanguage()
			val pictures = localization?.getImageAttachments()
			val characteristics = listing.characteristics
			// Living space first, then lot size, then total floor space
			val surface = characteristics?.livingSpace?.toDouble()?.to(R.string.detail_label_surfaceLiving)
					?: characteristics?.lotSize?.toDouble()?.to(R.string.empty_string)
					?: characteristics?.totalFloorSpace?.toDouble()?.to(R.string.empty_string)

			// Takes the first VirtualTour URL, while hasUrl below only reports whether any exists.
			val url = listing.localization.pickByLanguage()
					?.urls
					?.find { it.type == URLType.VirtualTour }

			val hasUrl = listing.localization.pickByLanguage()
					?.urls
					?.any { it.type == URLType.VirtualTour } ?: false

			val lastCategoryStringRes = listing.categories.getLastCategoryStringRes()

			// An empty picture list is stored as null, so null is the only "no pictures" state.
			// livingSurface and rooms drop values of zero or below: numberOfRooms 0 gives null,
			// and 3.5 gives 3.5. surface has no such filter. With livingSpace 120 it is 120.0
			// paired with detail_label_surfaceLiving. Without livingSpace but with lotSize 500, it
			// is 500.0 paired with empty_string.
			return ResultItem(
					listingId = listingResult.id,
					isFavorite = listingResult.isFavorite,
					imageSizes = imageSizes,
					pictures = if (pictures.isNullOrEmpty()) null else pictures,
					price = listing.prices,
					livingSurface = characteristics?.livingSpace?.toDouble()?.takeIf { it > 0 },
					surface = surface,
					rooms = characteristics?.numberOfRooms?.toDouble()?.takeIf { it > 0 },
					address = address,
					remoteViewing = listingResult.remoteViewing,
					paused = listingResult.paused,
					virtualTourUrl = url,
					hasVirtualTour = hasUrl,
					phoneNumber = listing.lister?.getContactPhone(),
					lastContactType = listingResult.lastContactType,
					listingType = listingResult.listingType,
					// Category label resource when known, otherwise the listing id
					kind = (if (lastCategoryStringRes == null) listingResult.id to null else null to lastCategoryStringRes),
					latLng = listing.address.geoCoordinates?.toLatLng(),
					shortTile = listing.localization.pickByLanguage()?.text?.title,
					callAppAvailable = callAppAvailable,
					contactCard = listingResult.getContactCard(),
					offerType = listing.offerType,
					agencyLogoUrl = listing.lister?.logoURL,
					categoriesTrackingString = listing.categories.joinTrackingCategories(),
					trackingParameters = listingResult.getTrackingParameters(),
					listData = ListData.fromListing(listingResult)
			)
		}

		/**
		 * Builds a placeholder with empty strings, null optional fields, NOT_CONTACTED, Rent and a
		 * STANDARD listing type. highlightedMarker, previewData and contactCard keep their
		 * constructor defaults.
		 */
		fun empty() = ResultItem(
			listingId = "",
			isFavorite = false,
			imageSizes = emptyList(),
			pictures = null,
			price = null,
			livingSurface = null,
			surface = null,
			rooms = null,
			address = "",
			remoteViewing = false,
			paused = false,
			phoneNumber = null,
			virtualTourUrl = null,
			hasVirtualTour = null,
			lastContactType = ContactType.NOT_CONTACTED,
			listingType = HgRetsListingType(HgRetsListingType.HgRetsLType.STANDARD),
			kind = null to null,
			latLng = null,
			shortTile = null,
			callAppAvailable = false,
			offerType = OfferType.Rent,
			agencyLogoUrl = null,
			categoriesTrackingString = null,
			trackingParameters = GtmTrackingParameters.EMPTY,
			listData = ListData.placeholder()
		)
	}

	/**
	 * Returns 0, declaring no special parcel contents such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Must mirror createFromParcel field for field. Booleans are written as the ints 1 and 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(listingId)
		parcel.writeInt(if (isFavorite) 1 else 0)
		parcel.writeInt(imageSizes.size)
		imageSizes.forEach {
			parcel.writeInt(it)
		}
		// A presence flag comes before the size, so null and non-null lists can be told apart on
		// reading.
		if (pictures == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(pictures.size)
			pictures.forEach {
				parcel.writeParcelable(it, flags)
			}
		}
		parcel.writeParcelable(price, flags)
		if (livingSurface == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(livingSurface)
		}
		// surface and kind are written as Serializable, which Kotlin's Pair supports, and are cast
		// back on reading.
		parcel.writeSerializable(surface)
		if (rooms == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(rooms)
		}
		parcel.writeString(address)
		parcel.writeInt(if (remoteViewing) 1 else 0)
		parcel.writeInt(if (paused) 1 else 0)
		parcel.writeString(phoneNumber)
		parcel.writeParcelable(virtualTourUrl, flags)
		// hasVirtualTour has three states, so it takes two ints: a presence flag, then the value.
		// Null writes just 0, and true writes 1 then 1.
		if (hasVirtualTour == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (hasVirtualTour) 1 else 0)
		}
		// Enums are written by name and read back with valueOf, which throws if the name no longer
		// matches a constant.
		parcel.writeString(lastContactType.name)
		parcel.writeParcelable(listingType, flags)
		parcel.writeSerializable(kind)
		parcel.writeParcelable(latLng, flags)
		parcel.writeString(shortTile)
		parcel.writeInt(if (highlightedMarker) 1 else 0)
		// writeValue records a type tag with the value, which lets previewData be null or any type
		// that Parcel supports.
		parcel.writeValue(previewData)
		parcel.writeInt(if (callAppAvailable) 1 else 0)
		parcel.writeParcelable(contactCard, flags)
		parcel.writeString(offerType.name)
		parcel.writeString(agencyLogoUrl)
		parcel.writeString(categoriesTrackingString)
		parcel.writeParcelable(trackingParameters, flags)
		// listData is appended without a null marker and read directly by ListData.CREATOR, so it
		// must remain the final field on both sides.
		listData.writeToParcel(parcel, flags)
	}
}
