/*
 * Holds one page of listing search results with its paging counters, and moves it across Android
 * Parcels by hand: writeToParcel and the private creator must write and read the same fields in
 * the same order, with the results prefixed by their count. Jackson builds it through
 * ListingResultsDeserializer rather than through the constructor.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import markers.ModelMarker

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonDeserialize(using = ListingResultsDeserializer::class)
@ModelMarker
data class ListingResults(
    val from: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val results: List<HgListing> = ArrayList(),
    val maxFrom: Int = 0
) : Parcelable {

    /**
     * Gives a new results list but shares the HgListing elements, so changing a listing in the
     * copy still changes it in the original.
     */
    fun deepCopy(): ListingResults {
        return ListingResults(
            from,
            size,
            total,
            results.toMutableList(),
            maxFrom
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(from)
        parcel.writeInt(size)
        parcel.writeInt(total)
        // The count tells createFromParcel how many listings to read; for two results the stream
        // is from, size, total, 2, listing, listing, maxFrom.
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(maxFrom)
    }

    companion object {

        const val MAX_FROM = 900

        @JvmField
        val CREATOR: Parcelable.Creator<ListingResults> = ListingResultsCreator()

        private class ListingResultsCreator : Parcelable.Creator<ListingResults> {

            override fun createFromParcel(parcel: Parcel): ListingResults {

                val from = parcel.readInt()
                val size = parcel.readInt()
                val total = parcel.readInt()
                val resultsSize = parcel.readInt()
                val results = ArrayList<HgListing>(resultsSize)
                for (i in 0 until resultsSize) {
                    results.add(HgListing.CREATOR.createFromParcel(parcel))
                }
                val maxFrom = parcel.readInt()
                return ListingResults(from, size, total, results, maxFrom)
            }

            override fun newArray(size: Int): Array<ListingResults?> {
                return arrayOfNulls(size)
            }
        }
    }
}
