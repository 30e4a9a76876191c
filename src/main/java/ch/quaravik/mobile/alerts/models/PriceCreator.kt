/*
 * Reads a Price back as the long amount and then the currency string, the order
 * Price.writeToParcel uses.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable

class PriceCreator : Parcelable.Creator<Price> {
    override fun createFromParcel(parcel: Parcel): Price = with(parcel) {
        Price(readLong(), readString()!!)
    }

    override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
}
