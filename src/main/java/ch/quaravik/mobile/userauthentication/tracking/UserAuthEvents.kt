/*
 * Lists tracking event names as an enum that implements IEventName and writes its own Parcelable
 * methods. It parcels the constant's name, not its value, so CREATOR can restore the same constant
 * with enumValueOf.
 */
package ch.quaravik.mobile.userauthentication.tracking

import android.os.Parcel
import android.os.Parcelable
import ch.quaravik.mobile.tracking.IEventName
import parcel.ParcelableClass

@ParcelableClass
enum class UserAuthEvents(val value: String): IEventName {
    CUSTOM_TABS("customTabs");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    /**
     * For example, CUSTOM_TABS reports "customTabs".
     */
    override fun eventName(): String = value

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAuthEvents> = object : Parcelable.Creator<UserAuthEvents> {
            // A missing string or a name that no constant has throws, so the parcel must come from
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): UserAuthEvents = enumValueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UserAuthEvents?> = arrayOfNulls(size)
        }
    }
}
