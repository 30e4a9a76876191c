/*
 * Holds a whole amount and a currency code. Jackson parses it from JSON, Room embeds it in rows
 * and Android parcels it by hand, and it renders itself as a localized currency string.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import bv.ModelMarker
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import pc.LocaleHolder
import u6.ContextModule
import java.text.NumberFormat
import java.util.Currency

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Keep
@ModelMarker
data class Price @JsonCreator @Keep @ContextModule constructor(
    @JsonProperty("number") val number: Long = 0,
    @JsonProperty("currency") val currency: String = "CHF"
) : Parcelable {

    /**
     * The formatter uses the app locale but the stored currency. Because number is a Long, a
     * minimum of 0 fraction digits drops the trailing zeros that the currency format would
     * otherwise add. An unknown currency code makes Currency.getInstance throw.
     */
    override fun toString(): String =
        NumberFormat.getCurrencyInstance(LocaleHolder.AppLocale.getLocale()).also {
            it.currency = Currency.getInstance(currency)
            it.minimumFractionDigits = 0
        }.format(number)

    override fun describeContents() = 0

    /**
     * This order, the long and then the string, must match PriceCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(number)
        writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR = PriceCreator()
    }
}
