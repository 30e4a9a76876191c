/*
 * Holds a subscription status string that SubscriptionStatusDeserializer reads from JSON and that
 * passes between Android components as a Parcelable carrying that one string.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import bv.ModelMarker
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@ModelMarker
@JsonDeserialize(using = SubscriptionStatusDeserializer::class)
data class SubscriptionStatus(
    val status: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this single string back, so both sides must change together if
        // fields are added.
        parcel.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionStatus> = SubscriptionStatusCreator()

        class SubscriptionStatusCreator : Parcelable.Creator<SubscriptionStatus> {
            override fun createFromParcel(parcel: Parcel): SubscriptionStatus {
                return SubscriptionStatus(
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubscriptionStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
