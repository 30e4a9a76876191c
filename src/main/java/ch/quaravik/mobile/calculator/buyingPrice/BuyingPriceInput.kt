/*
 * Holds the user's income and own assets, parceled by hand. writeToParcel and createFromParcel
 * both use personIncome then ownAssets, and swapping either order would silently exchange the two
 * values.
 */
package ch.quaravik.mobile.calculator.buyingPrice

import android.os.Parcel
import android.os.Parcelable
import marker.ModelMarker

@ModelMarker
data class BuyingPriceInput(var personIncome: Long = 0, var ownAssets: Long = 0) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(personIncome)
        parcel.writeLong(ownAssets)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuyingPriceInput> {
            override fun createFromParcel(parcel: Parcel) = BuyingPriceInput(
                    parcel.readLong(),
                    parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<BuyingPriceInput>(size)
        }
    }
}
