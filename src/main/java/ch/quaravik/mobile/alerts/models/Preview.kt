/*
 * Holds one listing preview that Jackson builds from JSON, Room flattens into its parent's row
 * through prefixed embedded columns, and Android parcels by hand. writeToParcel and PreviewCreator
 * must handle the fields in the same order.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import bv.ModelMarker
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import u6.ContextModule

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Keep
@ModelMarker
data class Preview
@JsonCreator
@Keep
@ContextModule constructor(
    @JsonProperty("listingId") val listingId: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("address") @Embedded(prefix = "address_") val address: Address = Address(),
    @JsonProperty("price") @Embedded(prefix = "price_") val price: Price = Price(),
    @JsonProperty("rooms") val rooms: Double = 0.0,
    @JsonProperty("surface") val surface: Int = 0,
    @JsonProperty("imageURL") val imageURL: String = "") : Parcelable {
    override fun describeContents() = 0

    // The fields go out in a fixed order that PreviewCreator reads back one for one. Address and
    // Price write their own fields inline here rather than as nested parcelables, so adding or
    // reordering a field in any of them must be mirrored in the matching creator.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(listingId)
        writeString(title)
        address.writeToParcel(this, flags)
        price.writeToParcel(this, flags)
        writeDouble(rooms)
        writeInt(surface)
        writeString(imageURL)
    }

    companion object {
        @JvmField
        val CREATOR = PreviewCreator()
    }
}
