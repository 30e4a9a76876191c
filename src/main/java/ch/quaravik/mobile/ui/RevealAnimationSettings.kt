/*
 * Holds a reveal animation's center point and size as a Parcelable, so it can be passed between
 * components; width and height default to 0.
 */
package ch.quaravik.mobile.ui

import android.os.Parcel
import android.os.Parcelable
import annotations.ModelMarker

@ModelMarker
class RevealAnimationSettings(val centerX: Int, val centerY: Int, var width: Int = 0, var height: Int = 0) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel: centerX, centerY, width, height.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(centerX)
        out.writeInt(centerY)
        out.writeInt(width)
        out.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Creator<RevealAnimationSettings> {
                override fun createFromParcel(parcel: Parcel) = RevealAnimationSettings(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<RevealAnimationSettings?> = arrayOfNulls(size)
            }
    }
}
