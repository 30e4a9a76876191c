/*
 * Carries the inputs for one mortgage calculation (three Long amounts, plus firstMortgage and
 * secondMortgage defaulting to 1.75 and 2.75) and makes them Parcelable. writeToParcel and the
 * CREATOR companion are a matched pair that write and read the five values by position, in the
 * same order.
 */
package ch.quaravik.mobile.calculator.mortgage

import android.os.Parcel
import android.os.Parcelable

import annotations.ModelMarker

@ModelMarker
data class MortgageInput(
    val buyingPrice: Long = 0,
    val ownAssets: Long = 0,
    val grossIncome: Long = 0,
    val firstMortgage: Double = 1.75,
    val secondMortgage: Double = 2.75
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so reordering these writes without reordering the reads in
     * createFromParcel would silently swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.buyingPrice)
        out.writeLong(this.ownAssets)
        out.writeLong(this.grossIncome)
        out.writeDouble(this.firstMortgage)
        out.writeDouble(this.secondMortgage)
    }

    companion object CREATOR : Parcelable.Creator<MortgageInput> {
        override fun createFromParcel(parcel: Parcel): MortgageInput {
            return MortgageInput(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<out MortgageInput?> {
            return Array(size) { null }
        }
    }

}
