/*
 * Room row that ties one listing id to one push payload; it is also read by Jackson and written by
 * hand as a Parcelable.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import bv.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * The composite key lets the same listing sit under several payloads but only once per payload,
 * and deleting a payload also removes its listing rows.
 */
@Entity(
    tableName = "PushPayloadListings",
    primaryKeys = ["listingId", "pushPayloadId"],
    foreignKeys = [
        ForeignKey(entity = PushPayload::class, parentColumns = ["pushPayloadId"], childColumns = ["pushPayloadId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [
        Index(value = ["pushPayloadId"])
    ]
)
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@ModelMarker
data class PushPayloadListing(

    @ColumnInfo(name = "listingId")
    val listingId: String = "",

    @ColumnInfo(name = "pushPayloadId")
    var pushPayloadId: String = "",

    @ColumnInfo(name = "seenAt", defaultValue = "-1")
    val seenAt: Long = -1

) : Parcelable {

    /**
     * Fields are written in the order listingId, pushPayloadId, seenAt, and createFromParcel must
     * read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        parcel.writeString(pushPayloadId)
        parcel.writeLong(seenAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushPayloadListing> = object : Parcelable.Creator<PushPayloadListing> {
            override fun createFromParcel(parcel: Parcel): PushPayloadListing {
                // The non-null assertions hold because both strings are non-null properties, so
                // they are always written as strings.
                return PushPayloadListing(parcel.readString()!!, parcel.readString()!!, parcel.readLong())
            }

            override fun newArray(size: Int): Array<PushPayloadListing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
