/*
 * Holds one computed buying price result, made up of the price, its mortgage part, the yearly cost
 * parts and their total, the percent split and a button flag. Parcelable is written by hand, and
 * Parcel reads values in sequence, so writeToParcel and CREATOR must list the fields in the same
 * order and with the same types.
 */
package ch.quaravik.mobile.calculator.buyingPrice

import android.os.Parcel
import android.os.Parcelable
import marker.ModelMarker

@ModelMarker
data class BuyingPriceData(
        var buyingPrice: Long = 0,
        var buyingPriceMortgage: Long = 0,
        var mortgageInterest: Long = 0,
        var amortisationCost: Long = 0,
        var maintenanceCost: Long = 0,
        var totalLiveCostPerYear: Long = 0,
        var checkOkForButton: Boolean = false,
        var ownAssetsPercent: Int = 0,
        var mortgagePercent: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(buyingPrice)
        parcel.writeLong(buyingPriceMortgage)
        parcel.writeLong(mortgageInterest)
        parcel.writeLong(amortisationCost)
        parcel.writeLong(maintenanceCost)
        parcel.writeLong(totalLiveCostPerYear)
        // The Boolean is stored as an Int, 1 or 0, and read back with != 0, so any nonzero value
        // comes back true.
        parcel.writeInt(if (checkOkForButton) 1 else 0)
        parcel.writeInt(ownAssetsPercent)
        parcel.writeInt(mortgagePercent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuyingPriceData> {
            // The arguments are read in constructor order, which matches the write order above, so
            // a new field must take the same position in both.
            override fun createFromParcel(parcel: Parcel) = BuyingPriceData(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<BuyingPriceData>(size)
        }
    }
}
