/*
 * Pair of old and new identifiers read from JSON; the no-argument constructor gives Jackson two
 * empty strings.
 */
package ch.quaravik.mobile.alerts.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SNSTokenMap(
    @JsonProperty("oldIdentifier") val oldIdentifier: String,
    @JsonProperty("newIdentifier") val newIdentifier: String,
) {
    @JsonCreator
    @Keep
    constructor() : this("", "")
}
