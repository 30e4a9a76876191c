/*
 * Search parameter fixed to an empty region, RENT_FLAT and no options. Its parcel form is a single
 * int, so unparcelling always yields a fresh default instance.
 */
package ch.quaravik.mobile.recentsearch.models

import android.os.Parcel
import android.os.Parcelable
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.locationparameters.SimpleRegionParameter
import markers.ModelMarker

@ModelMarker
class FooterRecentSearch : UniversalSearchParameter(SimpleRegionParameter(""), ChooseTypes.RENT_FLAT, emptyMap()) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this int is written, so none of the instance's state survives parcelling.
        dest.writeInt(1)
    }

    companion object {
        /**
         * Android locates CREATOR by reflection, which is why it looks unused.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FooterRecentSearch> {
            override fun createFromParcel(source: Parcel): FooterRecentSearch {
                // Reads back the int written by writeToParcel so the parcel's read position stays
                // in step.
                source.readInt()
                return FooterRecentSearch()
            }

            override fun newArray(size: Int): Array<FooterRecentSearch?> {
                return arrayOfNulls(size)
            }

        }
    }
}
