/*
 * Rebuilds a Preview from a parcel, reading each value in the order that Preview.writeToParcel
 * wrote it.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable

class PreviewCreator : Parcelable.Creator<Preview> {
    override fun createFromParcel(parcel: Parcel): Preview = with(parcel) {
        // The non-null assertions hold because Preview only writes non-null strings.
        Preview(
            readString()!!,
            readString()!!,
            Address.CREATOR.createFromParcel(this),
            Price.CREATOR.createFromParcel(this),
            readDouble(),
            readInt(),
            readString()!!
        )
    }

    override fun newArray(size: Int): Array<Preview?> = arrayOfNulls(size)
}
