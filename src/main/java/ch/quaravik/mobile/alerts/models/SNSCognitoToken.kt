/*
 * Room row and JSON model for an access token with its type and an absolute expiry time in
 * milliseconds.
 */
package ch.quaravik.mobile.alerts.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Entity(
    tableName = "cognitoToken"
)
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class SNSCognitoToken {

    companion object {
        /**
         * This is a grace window in milliseconds: with expiryDate 100000, expired() is false at
         * time 120000 and true at 140000.
         */
        private const val COGNITO_TOKEN_TIMEOUT_MS = 30_000L
    }

    @JsonProperty("expires_in")
    @ColumnInfo(name = "expires_in")
    var expiresIn: Int = 0
        set(value) {
            field = value
            // The raw value is added to the millisecond clock, so whichever of expires_in and
            // expiry_date is set last decides the stored expiry.
            expiryDate = System.currentTimeMillis() + value
        }

    @JsonProperty("expiry_date")
    @ColumnInfo(name = "expiry_date")
    var expiryDate: Long = 0

    @JsonProperty("token_type")
    @ColumnInfo(name = "tokenType")
    @PrimaryKey
    var tokenType: String = ""

    @JsonProperty("access_token")
    @ColumnInfo(name = "access_token")
    var accessToken: String = ""

    // The token still counts as valid until the timeout has passed after its expiry date
    fun expired() = !(expiryDate > (System.currentTimeMillis() - COGNITO_TOKEN_TIMEOUT_MS))

    /**
     * Joins type and token with one space, so "Bearer" and "abc" give "Bearer abc".
     */
    fun httpHeader() = "$tokenType $accessToken"
}
