/*
 * Wraps a page of listings with a result count and a status, and carries it across Android
 * Parcels. JSON input is handled by HgListingListResponseParser. The parcel layout delegates each
 * element to HgListing's own write and create methods, so both ends must keep the same order.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

import annotations.ModelMarker

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonDeserialize(using = HgListingListResponseParser::class)
@JsonIgnoreProperties(ignoreUnknown = true)
data class HgListingListResponse constructor(
    val resultCount: Int = 0,
    val listings: List<HgListing> = mutableListOf(),
    val statusType: ResponseStatusType = ResponseStatusType.ERROR_TYPE_NONE
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The list size is written before the elements so the reader knows how many listings to
     * consume. For two listings the layout is resultCount, 2, listing bytes, listing bytes, status
     * name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resultCount)
        out.writeInt(listings.size)
        for (listing in listings) {
            listing.writeToParcel(out, flags)
        }
        out.writeString(statusType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HgListingListResponse> = object : Parcelable.Creator<HgListingListResponse> {
            // The size read here preallocates the list, and then each listing is read in sequence
            // from the shared parcel position. statusType must be read last, and valueOf throws on
            // an unknown or null name.
            override fun createFromParcel(parcel: Parcel): HgListingListResponse {
                val resultCount = parcel.readInt()
                val listingsSize = parcel.readInt()
                val listings = ArrayList<HgListing>(listingsSize)
                for (i in 0 until listingsSize) {
                    listings.add(HgListing.CREATOR.createFromParcel(parcel))
                }
                val statusType = ResponseStatusType.valueOf(parcel.readString()!!)
                return HgListingListResponse(resultCount, listings, statusType)
            }

            override fun newArray(size: Int): Array<HgListingListResponse?> = arrayOfNulls(size)
        }
    }
}
