/*
 * Describes one alert. The same class is a Room row in the Alerts table, a Jackson JSON model and
 * an Android Parcelable. Each serialized field has a column and a JSON key, and the two names can
 * differ, such as pushToken and "recipient". payloadList and newId have no Room column annotation,
 * and payloadList has no JSON key. The parcel path carries every field, with payloadList written
 * as a count followed by each payload. writeToParcel and AlertParcelCreator must stay in the same
 * order.
 */
package ch.quaravik.mobile.alerts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import markers.ModelMarker
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID
import modules.ContextModule

@ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@Entity(tableName = "Alerts", indices = [Index(value = ["identifier"], unique = true)])
data class Alert(
    @field:ColumnInfo(name = "_id") @field:PrimaryKey(autoGenerate = true) val id: Long = 0,
    @field:ColumnInfo(name = "name") @JsonProperty("name") val name: String = "",
    @field:ColumnInfo(name = "pushToken") @JsonProperty("recipient") val pushToken: String = "",
    @field:ColumnInfo(name = "language") @JsonProperty("language") val language: String = "",
    @field:ColumnInfo(name = "originalQuery") @JsonProperty("query") val originalQuery: String = "",
    @field:ColumnInfo(name = "identifier") @JsonProperty("identifier") val identifier: String = UUID.randomUUID().toString(),
    @field:ColumnInfo(name = "createdAt") @JsonProperty("created_at") val createdAt: String = "",
    @field:ColumnInfo(name = "updatedAt") @JsonProperty("updated_at") val updatedAt: String = "",
    @field:ColumnInfo(name = "status") @JsonProperty("status") val status: String = SNS_INQUIRY_INACTIVE,
    @field:ColumnInfo(name = "channel") @JsonProperty("channel") val channel: String = "android",
    @field:ContextModule val payloadList: MutableList<PushPayload> = mutableListOf(),
    @JsonProperty("new_id") @field:ContextModule val newId: Boolean = true,
) : Parcelable {

    /**
     * Matches the primary constructor's defaults. It draws a new UUID on every call.
     */
    @Keep
    @ContextModule
    constructor() : this(0L, "", "", "", "", UUID.randomUUID().toString(), "", "", SNS_INQUIRY_INACTIVE, "android", mutableListOf(), true)

    /**
     * Jackson builds alerts through this constructor. It takes newId from "new_id" and always
     * starts payloadList empty.
     */
    @JsonCreator
    @Keep
    @ContextModule
    constructor(
        id: Long,
        name: String,
        pushToken: String,
        language: String,
        originalQuery: String,
        identifier: String,
        createdAt: String,
        updatedAt: String,
        status: String,
        channel: String,
        newId: Boolean
    ) : this(id, name, pushToken, language, originalQuery, identifier, createdAt, updatedAt, status, channel, mutableListOf(), newId)

    /**
     * Same as the constructor above, but without newId, which is set to true.
     */
    @Keep
    constructor(
        id: Long,
        name: String,
        pushToken: String,
        language: String,
        originalQuery: String,
        identifier: String,
        createdAt: String,
        updatedAt: String,
        status: String,
        channel: String
    ) : this(id, name, pushToken, language, originalQuery, identifier, createdAt, updatedAt, status, channel, mutableListOf(), true)

    companion object {
        // This is the default status for new alerts.
        const val SNS_INQUIRY_INACTIVE = "INACTIVE"
        const val SNS_INQUIRY_UPLOAD_FAILED = "UPLOAD_FAILED"

        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = AlertParcelCreator()
    }

    private class AlertParcelCreator : Parcelable.Creator<Alert> {
        /**
         * The reads must follow writeToParcel's order exactly. Reading the fields in any other
         * order would put values into the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): Alert {
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val pushToken = parcel.readString()!!
            val language = parcel.readString()!!
            val originalQuery = parcel.readString()!!
            val identifier = parcel.readString()!!
            val createdAt = parcel.readString()!!
            val updatedAt = parcel.readString()!!
            val status = parcel.readString()!!
            val channel = parcel.readString()!!
            val payloadList = mutableListOf<PushPayload>()
            // The payload count written by writeToParcel tells how many PushPayload records
            // follow. Each record is read with PushPayload.CREATOR.
            val payloadListSize = parcel.readInt()
            repeat(payloadListSize) {
                payloadList.add(PushPayload.CREATOR.createFromParcel(parcel))
            }
            // newId is stored as an int. Any value other than 0 reads as true.
            val newId = parcel.readInt() != 0
            return Alert(id, name, pushToken, language, originalQuery, identifier, createdAt, updatedAt, status, channel, payloadList, newId)
        }

        override fun newArray(size: Int) = arrayOfNulls<Alert?>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(pushToken)
        dest.writeString(language)
        dest.writeString(originalQuery)
        dest.writeString(identifier)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(status)
        dest.writeString(channel)
        // The count is written before the payloads so that createFromParcel knows how many to read
        // back.
        dest.writeInt(payloadList.size)
        payloadList.forEach {
            it.writeToParcel(dest, flags)
        }
        // A Boolean goes into the parcel as 1 or 0 and matches the != 0 test on read.
        dest.writeInt(if (newId) 1 else 0)
    }
}
