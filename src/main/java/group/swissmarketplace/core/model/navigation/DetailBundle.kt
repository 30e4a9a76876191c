/*
 * Describes which listing a detail screen opens: the selected image, an optional item index and
 * sort option, whether further navigation is allowed, and optional InitialDisplayData built from a
 * Listing. Companion.create derives that display data through PriceFormatter, ListingFormatter and
 * SdkUtils, and DetailBundleFactory reaches it from a static entry point. The bundle crosses a
 * Parcel, with DetailBundleCreator reading the fields in the same order writeToParcel writes them.
 */
package group.swissmarketplace.core.model.navigation

import android.os.Parcel
import android.os.Parcelable
import formatting.ListingFormatter
import group.swissmarketplace.core.model.listing.detail.AttachmentType
import group.swissmarketplace.core.model.listing.detail.Listing
import app.config2.PriceFormatter
import sdk.util.SdkUtils
import app.viewmodel2.ResourceProvider

data class DetailBundle(
    val listingId: String,
    val selectedImageIndex: Int,
    val selectedItemIndex: Int? = null,
    val selectedSortOption: String? = null,
    val allowFurtherNavigation: Boolean = true,
    val initialDisplayData: InitialDisplayData? = null
) : Parcelable {

    /** The listing's id under its other name. */
    val id: String get() = listingId

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailBundle> = DetailBundleCreator()

        fun create(
            listing: Listing,
            selectedImageIndex: Int,
            resourceProvider: ResourceProvider,
            selectedItemIndex: Int? = null,
            selectedSortOption: String? = null,
            allowFurtherNavigation: Boolean = true
        ): DetailBundle {
            // A single formatter supplies both the offer type label and the price without its
            // unit.
            val priceFormatter = PriceFormatter(listing.prices, listing.offerType, resourceProvider)
            // Keeps only Image attachments and drops any for which signedImageUrl returns null. If
            // localization, localizedText or attachments is null, the result is an empty list
            // rather than null.
            val imageUrls = listing.localization?.localizedText?.attachments
                ?.filter { it.type == AttachmentType.Image }
                ?.mapNotNull { ListingFormatter.signedImageUrl(it.url) }
                .orEmpty()
            // The InitialDisplayData arguments are positional and must follow its constructor
            // order. A null availableFrom becomes an empty string, and a missing
            // valueAddedServices makes isTplusListing false.
            return DetailBundle(
                listing.listingId,
                selectedImageIndex,
                selectedItemIndex,
                selectedSortOption,
                allowFurtherNavigation,
                InitialDisplayData(
                    imageUrls,
                    listing.localization?.localizedText?.text?.title,
                    priceFormatter.priceLabel(),
                    priceFormatter.formatPrice(withUnit = false),
                    listing.characteristics?.numberOfRooms,
                    SdkUtils.getPreferredPrice(listing),
                    listing.availableFrom.orEmpty(),
                    ListingFormatter.formatStreet(listing.address),
                    ListingFormatter.formatCity(listing.address),
                    listing.location,
                    listing.valueAddedServices?.isTenantPlusListing == true
                )
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeInt(selectedImageIndex)
        // The presence flag keeps null and 0 apart: null writes 0, while index 0 writes 1 and then
        // 0.
        if (selectedItemIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedItemIndex)
        }
        dest.writeString(selectedSortOption)
        dest.writeInt(if (allowFurtherNavigation) 1 else 0)
        // Nested display data is written after a presence flag and is read back through
        // InitialDisplayData.CREATOR only when that flag is nonzero.
        if (initialDisplayData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            initialDisplayData.writeToParcel(dest, flags)
        }
    }

    /** [create] as the detail's recommendation click (FindDetailLambda) calls it: [mask] marks the defaulted (null) arguments. */
    object DetailBundleFactory {
        /**
         * Passes the first five arguments to Companion.create, leaving allowFurtherNavigation at
         * its default of true.
         */
        @JvmStatic
        fun create(listing: Listing, selectedImageIndex: Int, resourceProvider: ResourceProvider, selectedItemIndex: Int?, selectedSortOption: String?, mask: Int): DetailBundle =
            Companion.create(listing, selectedImageIndex, resourceProvider, selectedItemIndex, selectedSortOption)
    }

    class DetailBundleCreator : Parcelable.Creator<DetailBundle> {
        /**
         * Named arguments are evaluated in the order written, which keeps these reads aligned with
         * writeToParcel; a null listingId makes the !! throw.
         */
        override fun createFromParcel(source: Parcel): DetailBundle = DetailBundle(
            listingId = source.readString()!!,
            selectedImageIndex = source.readInt(),
            selectedItemIndex = if (source.readInt() == 0) null else source.readInt(),
            selectedSortOption = source.readString(),
            allowFurtherNavigation = source.readInt() != 0,
            initialDisplayData = if (source.readInt() != 0) InitialDisplayData.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int): Array<DetailBundle?> {
            return arrayOfNulls(size)
        }
    }
}
