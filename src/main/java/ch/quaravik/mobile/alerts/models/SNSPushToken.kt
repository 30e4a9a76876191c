/*
 * Room table of push tokens, with one row per distinct token string.
 */
package ch.quaravik.mobile.alerts.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "pushToken"
)
@Keep
data class SNSPushToken(
    @ColumnInfo(name = "token")
    @PrimaryKey
    val token: String
)
