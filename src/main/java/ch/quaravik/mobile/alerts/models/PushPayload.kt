/*
 * Models a push notification payload that Jackson builds through a custom deserializer, Room
 * stores in the PushPayloads table under a parent Alert, and Android parcels by hand. The Preview,
 * with its Address and Price, is flattened into pr_-prefixed columns. writeToParcel must stay in
 * step with PushPayloadCreator, including the trailing list of listings.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import bv.ModelMarker
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import u6.ContextModule

/**
 * Each row's alertIdentifier must match an Alert identifier, and deleting that Alert deletes its
 * payloads through the cascade. The index on alertIdentifier keeps foreign-key checks and lookups
 * by alert from scanning the whole table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonDeserialize(using = PushPayloadDeserializer::class)
@Entity(
    tableName = "PushPayloads",
    foreignKeys = [
        ForeignKey(
            entity = Alert::class,
            parentColumns = ["identifier"],
            childColumns = ["alertIdentifier"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("alertIdentifier")]
)
@Keep
@ModelMarker
data class PushPayload
/**
 * The JSON key notificationId becomes the primary key and inquiryId becomes the foreign key to
 * Alert. alertIdentifier is the only var among the fields.
 */
@JsonCreator
@Keep
@ContextModule constructor(
    @PrimaryKey
    @ColumnInfo(name = "pushPayloadId")
    @JsonProperty("notificationId") val pushPayloadId: String = "",
    @ColumnInfo(name = "alertIdentifier")
    @JsonProperty("inquiryId") var alertIdentifier: String = "",
    @ColumnInfo(name = "title")
    @JsonProperty("title") val title: String = "",
    @ColumnInfo(name = "body")
    @JsonProperty("body") val body: String = "",
    @Embedded(prefix = "pr_")
    @JsonProperty("preview") val preview: Preview = Preview(),
    @ColumnInfo(name = "version")
    @JsonProperty("version") val version: Int = 0,
    @ColumnInfo(name = "tracked")
    @JsonProperty("tracked") val tracked: Boolean = false,
    @ColumnInfo(name = "added")
    @JsonProperty("added") val added: Long = 0L,
    @ContextModule val payloadListings: List<PushPayloadListing> = mutableListOf()
) : Parcelable {
    override fun toString(): String =
        "$title | $pushPayloadId | $alertIdentifier"

    // Takes every stored column except payloadListings and passes an empty mutable list for it, so
    // a PushPayload can be built from the eight column values alone.
    @Keep
    @JsonCreator
    constructor(
        pushPayloadId: String,
        alertIdentifier: String,
        title: String,
        body: String,
        preview: Preview,
        version: Int,
        tracked: Boolean,
        added: Long
    ) : this(
        pushPayloadId,
        alertIdentifier,
        title,
        body,
        preview,
        version,
        tracked,
        added,
        mutableListOf()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pushPayloadId)
        writeString(alertIdentifier)
        writeString(title)
        writeString(body)
        preview.writeToParcel(this, flags)
        writeInt(version)
        // The Boolean travels as an int of 1 or 0, and the creator reads it back with readInt() !=
        // 0.
        writeInt(if (tracked) 1 else 0)
        writeLong(added)
        // The count is written before the listings so that the creator knows how many to read; an
        // empty list writes only 0.
        val payloadListingsSize = payloadListings.size
        writeInt(payloadListingsSize)

        for (i in 0 until payloadListingsSize) {
            payloadListings[i].writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PushPayloadCreator()
    }
}
