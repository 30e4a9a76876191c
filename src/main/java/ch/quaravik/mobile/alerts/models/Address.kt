/*
 * Holds a postal address of street, zip and city that Jackson reads from JSON and that Android
 * passes between components as a Parcelable. Empty fields are left out of JSON output, and unknown
 * keys are ignored. writeToParcel and CREATOR must keep the same field order.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import markers.ModelMarker
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import modules.ContextModule

@ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Address(
    @JsonProperty("street") val street: String = "",
    @JsonProperty("zip") val zip: String = "",
    @JsonProperty("city") val city: String = ""
) : Parcelable {

    @JsonCreator
    @ContextModule
    @Keep
    constructor() : this("", "", "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressParcelCreator()
    }

    private class AddressParcelCreator : Parcelable.Creator<Address> {
        /**
         * Reads street, zip and city in the order writeToParcel writes them. The !! throws if the
         * parcel holds a null in one of those slots.
         */
        override fun createFromParcel(parcel: Parcel) =
            Address(
                street = parcel.readString()!!,
                zip = parcel.readString()!!,
                city = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<Address?>(size)
    }

    override fun describeContents(): Int = 0

    // "street zip  city", with the zip/city part and the whole result trimmed
    override fun toString(): String {
        // Example: street "Main 1", zip "", city "Bern" gives zipCity "  Bern", which trims to
        // "Bern", so the result is "Main 1 Bern". When all three fields are empty, the result is
        // "".
        val street = if (street.isEmpty()) "" else street
        var zipCity = if (zip.isEmpty()) "" else zip
        zipCity += "  ${if (city.isEmpty()) "" else city}"
        return "$street ${zipCity.trim()}".trim()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(zip)
        parcel.writeString(city)
    }
}
