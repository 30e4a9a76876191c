/*
 * Rebuilds a PushPayload in the order PushPayload.writeToParcel used, ending with a count and then
 * that many PushPayloadListing entries.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable

class PushPayloadCreator : Parcelable.Creator<PushPayload> {
    override fun createFromParcel(parcel: Parcel): PushPayload = with(parcel) {
        PushPayload(
            readString()!!,
            readString()!!,
            readString()!!,
            readString()!!,
            Preview.CREATOR.createFromParcel(this),
            readInt(),
            readInt() != 0,
            readLong(),
            mutableListOf<PushPayloadListing>().also {
                // readInt() runs once, when the range is built, so the count is read before any
                // listing; a count of 0 leaves the list empty.
                for (i in 0 until readInt()) {
                    it.add(PushPayloadListing.CREATOR.createFromParcel(this))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<PushPayload?> = arrayOfNulls(size)
}
