package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import annotations.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * [Parcelable] for housing models.
 *
 * This class is a [Parcelable] implementation of a housing object model intended for passing data between IPC
 * boundaries in a restricted space of a [android.os.Parcel].
 *
 */
@ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class RealEstateExternalUrl(
    val label: String = "",
    val type: String = "",
    val url: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in as label, type, url, and createFromParcel reads them back in that same order,
     * so any reorder or new field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(label)
            writeString(type)
            writeString(url)
        }
    }

    companion object {

        /**
         * The creator class for [RealEstateExternalUrl]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RealEstateExternalUrl> =
            object : Parcelable.Creator<RealEstateExternalUrl> {
                // Each !! holds because writeToParcel only ever writes the non-null properties,
                // but a parcel holding a null string would throw here.
                override fun createFromParcel(source: Parcel): RealEstateExternalUrl {
                    return RealEstateExternalUrl(
                        label = source.readString()!!,
                        type = source.readString()!!,
                        url = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RealEstateExternalUrl?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
